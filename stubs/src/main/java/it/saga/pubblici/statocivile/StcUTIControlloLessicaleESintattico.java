/*
 * Stand-in for the backend library it.saga.*: the check of the text of formulas. Plain stand-in of
 * the formulas' language engine: it checks only the variables written between < and > (each opened
 * and closed, not nested, with a name); the commands and the variables' declarations are not parsed.
 */
package it.saga.pubblici.statocivile;

import it.saga.pubblici.statocivile.misc.StcSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StcUTIControlloLessicaleESintattico {

    /** Kind of error: syntax. */
    public static final int ERRORE_SINTASSI = 0;
    /** Kind of error: name of a variable. */
    public static final int ERRORE_NOME = 2;

    private final StcSession session;
    /** The aggregates whose texts make the act, and the variables they ask to hide. */
    private final List<StcAggregatoHolder> aggregati = new ArrayList<>();
    private final java.util.Set<String> variabiliNascoste = new java.util.LinkedHashSet<>();
    /** The variables whose data the texts are expanded with (handed in by StcUtils.updateWrappersIntoVars or made from the formulas). */
    private StcVariabili variabili = new StcVariabili();

    public StcUTIControlloLessicaleESintattico(StcSession session, Object aggregati) {
        this.session = session;
        if (aggregati instanceof StcAggregatoHolder[]) {
            this.aggregati.addAll(Arrays.asList((StcAggregatoHolder[]) aggregati));
        }
    }

    public StcAggregatoHolder[] getAggregati() {
        return aggregati.toArray(new StcAggregatoHolder[0]);
    }

    /** The names written between < and > in the aggregates' texts (and in the extra ones), each as written (NAME or NAME.ATTRIBUTE). */
    private List<String> nomiUsati(StcAggregatoHolder[] altri) {
        List<String> nomi = new ArrayList<>();
        List<StcAggregatoHolder> tutti = new ArrayList<>(aggregati);
        if (altri != null) {
            tutti.addAll(Arrays.asList(altri));
        }
        java.util.regex.Matcher m;
        for (StcAggregatoHolder aggregato : tutti) {
            m = java.util.regex.Pattern.compile("<\\s*([A-Za-z0-9_.]+)\\s*>").matcher(aggregato.getTesto() == null ? "" : aggregato.getTesto());
            while (m.find()) {
                nomi.add(m.group(1).toUpperCase());
            }
        }
        return nomi;
    }

    /** Whether a text names the attribute; a pattern's * stands for any rest of the name. The first argument is not used by the stand-in. */
    public boolean isAttributeUsed(Object contesto, String attributo) {
        String regex = java.util.regex.Pattern.quote(attributo.toUpperCase()).replace("*", "\\E.*\\Q");
        for (String nome : nomiUsati(null)) {
            if (nome.matches(regex)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The variables that the texts name (NAME of NAME.ATTRIBUTE), of the kind their name tells, each with the attributes
     * named. When aggiornaDaDBMS and the act is saved, each takes its datum from the act (StcBLG.getDatoVariabile); else an
     * empty one. The header is always a variable.
     */
    public StcVariabili istanziaVariabiliDaFormule(StcSession session, StcDACAttiTestata testata, boolean aggiornaDaDBMS,
            StcAggregatoHolder[] annotazioni) throws it.saga.library.messages.SagaException {
        StcVariabili variabili = new StcVariabili();
        List<String> nomi = nomiUsati(annotazioni);
        nomi.add(0, "TESTATA");
        for (String usato : nomi) {
            String nome = usato.contains(".") ? usato.substring(0, usato.indexOf('.')) : usato;
            StcVariabile variabile = variabili.get(nome);
            if (variabile == null) {
                String tipo = StcUtils.getVariableType(nome);
                Object valore = null;
                if ("TESTATA".equals(tipo) && testata != null) {
                    valore = testata;
                } else if (aggiornaDaDBMS && testata != null && testata.getPkid() != null) {
                    try {
                        valore = StcService.getBLG().getDatoVariabile(session.getUserSession(), testata.getPkid(), tipo, nome);
                    } catch (java.rmi.RemoteException e) {
                        throw new it.saga.library.messages.SagaException(e);
                    }
                }
                variabile = new StcVariabile(nome, tipo, tipo, valore != null ? valore : StcUtils.getNewInstance(tipo));
                variabili.put(variabile);
            }
            if (usato.contains(".")) {
                variabile.addToRequestedAttrs(new String[] { usato.substring(usato.indexOf('.') + 1) });
            }
        }
        // The engine keeps the variables in a set of its own: the caller may take some out of the one returned.
        this.variabili = new StcVariabili();
        this.variabili.put(variabili);
        return variabili;
    }

    /** The global aliases that the texts declare: the stand-in parses no declaration, so there are none. */
    public List<StcVariabile> getAliasGlobali() {
        return new ArrayList<>();
    }

    public StcVariabile getVariabile(String nome) {
        return null;
    }

    public String[] getAliasesFor(String nome) {
        return new String[0];
    }

    /** Shows or hides the variable; true when that changes anything. */
    public boolean visualizzaNascondiVariabile(String nome, boolean visualizza) {
        return visualizza ? variabiliNascoste.remove(nome) : variabiliNascoste.add(nome);
    }

    public java.util.Set<String> getVariabiliNascoste() {
        return variabiliNascoste;
    }

    /** Adds the aggregates of the case whose formula has that logic code (not those already there); idModulo and the act are not used by the stand-in. */
    public void aggiungiAggregatiPerCodiceLogica(StcSession session, Long pkidCaso, Long idModulo, StcDACAttiTestata testata, String codLogica)
            throws it.saga.library.messages.SagaException {
        try {
            for (StcDACAggregati aggregato : StcService.getBLG().getAggregatiCaso(session.getUserSession(), pkidCaso, idModulo)) {
                boolean presente = false;
                for (StcAggregatoHolder h : aggregati) {
                    presente = presente || h.getAggregato() != null && aggregato.getPkid().equals(h.getAggregato().getPkid());
                }
                if (!presente && aggregato.getFormula() != null && codLogica != null && codLogica.equals(aggregato.getFormula().getCodLogica())) {
                    aggregati.add(new StcAggregatoHolder(aggregato));
                }
            }
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** Takes away the aggregates whose formula has that logic code. */
    public void rimuoviAggregatiPerCodiceLogica(StcSession session, String codLogica) {
        aggregati.removeIf(h -> codLogica != null && codLogica.equals(h.getCodLogica()));
    }

    /** The aggregates become these; the text of each is checked and given the errors found. */
    public void setAggregati(StcSession session, StcAggregatoHolder[] aggregati) {
        this.aggregati.clear();
        for (StcAggregatoHolder aggregato : aggregati) {
            String testo = aggregato.getTesto();
            aggregato.setErrori(controlla(testo == null ? "" : testo));
            this.aggregati.add(aggregato);
        }
    }

    public void setVariabili(StcVariabili variabili) {
        this.variabili = variabili == null ? new StcVariabili() : variabili;
    }

    private static final java.util.regex.Pattern VARIABILE = java.util.regex.Pattern.compile("<\\s*([A-Za-z0-9_]+)(?:\\.([A-Za-z0-9_]+))?\\s*>");

    /**
     * The value of an attribute of a datum: the getter named as the attribute in camel case
     * (DATA_NAS: getDataNas); with no attribute, the text, number or date of a string, number or
     * date variable. NO_ATTR when the datum has no such attribute.
     */
    static final Object NO_ATTR = new Object();

    static Object valoreAttributo(Object dato, String attributo) {
        if (dato == null) {
            return NO_ATTR;
        }
        String proprieta;
        if (attributo == null) {
            proprieta = dato instanceof StcDACAttiStringhe ? "Stringa" : dato instanceof StcDACAttiNumeri ? "Numero"
                    : dato instanceof StcDACAttiDate ? "Data" : null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (String parte : attributo.toLowerCase().split("_")) {
                sb.append(parte.isEmpty() ? "" : Character.toUpperCase(parte.charAt(0)) + parte.substring(1));
            }
            proprieta = sb.toString();
        }
        if (proprieta == null) {
            return NO_ATTR;
        }
        try {
            return dato.getClass().getMethod("get" + proprieta).invoke(dato);
        } catch (NoSuchMethodException e) {
            return NO_ATTR;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String testo(Object valore) {
        if (valore instanceof java.util.Date) {
            return new java.text.SimpleDateFormat("dd/MM/yyyy").format((java.util.Date) valore);
        }
        if (valore instanceof it.saga.library.territorio.TerDACComuni) {
            it.saga.library.territorio.TerDACComuni comune = (it.saga.library.territorio.TerDACComuni) valore;
            // A municipality named by its pkid alone (an act's event as the client sends it) is written from its stored row.
            try {
                return StcUtils.getDesComune(comune.getDes() == null && comune.getPkid() != null ? StcService.getBLG().read(null, comune, comune.getPkid()) : comune);
            } catch (it.saga.library.messages.SagaException | java.rmi.RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
        return String.valueOf(valore);
    }

    /** The text with each variable between < and > that has a value written in; the others stay as written. */
    private String espandi(String testo) {
        return espandi(testo, false);
    }

    /** As above; with puntini, the variables with no value are written as dots. */
    private String espandi(String testo, boolean puntini) {
        if (testo == null) {
            return null;
        }
        java.util.regex.Matcher m = VARIABILE.matcher(testo);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            StcVariabile variabile = variabili.get(m.group(1).toUpperCase());
            Object valore = variabile == null ? NO_ATTR : valoreAttributo(variabile.getValore(), m.group(2));
            String sostituto = valore == NO_ATTR || valore == null ? (puntini ? PUNTINI : m.group()) : testo(valore);
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(sostituto));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** Writes the variables' values into the aggregates' texts for good: each text becomes its expanded text (the flags are not read by the stand-in). */
    public void espandiTestoPerSempre(StcSession session, boolean attoBianco, boolean flag) {
        for (StcAggregatoHolder aggregato : aggregati) {
            String testo = espandi(aggregato.getTesto());
            if (aggregato.getAggregato() != null) {
                aggregato.getAggregato().setVariabile(testo);
            } else if (aggregato.getAttoAggregato() != null) {
                aggregato.getAttoAggregato().setVariabile(testo);
            }
            aggregato.setTestoEspanso(testo);
        }
    }

    /** Gives each aggregate its text with the variables' values written in (the flags are not read by the stand-in). */
    public void calcolaTestiEspansi(StcSession session, boolean flag1, Boolean flgTestoLibero, boolean flag3) {
        for (StcAggregatoHolder aggregato : aggregati) {
            aggregato.setTestoEspanso(espandi(aggregato.getTesto()));
        }
    }

    /** What the expanded text is asked for: one aggregate (its place), or all when none is given; whether a variable with no value is written as dots. */
    public static class TestoEspansoParams {

        private final StcSession session;
        private Integer indiceFormula;
        private boolean puntiniSeNull;

        public TestoEspansoParams(StcSession session) {
            this.session = session;
        }

        public TestoEspansoParams setIndiceFormula(Integer indiceFormula) {
            this.indiceFormula = indiceFormula;
            return this;
        }

        public TestoEspansoParams setPuntiniSeNull(boolean puntiniSeNull) {
            this.puntiniSeNull = puntiniSeNull;
            return this;
        }
    }

    /** The dots written for a variable with no value. */
    public static final String PUNTINI = "..........";

    /** As getTestoEspanso; the search mode is not read by the stand-in. */
    public String getTestoEspanso(TestoEspansoParams params, String searchMode) {
        return getTestoEspanso(params);
    }

    /** Whether the engine works on an annotation, and analyses the variables of every text: flags the stand-in's analysis does not read. */
    private boolean modoAnnotazione;
    private boolean forzaAnalisiVariabili;

    public void setModoAnnotazione(boolean modoAnnotazione) {
        this.modoAnnotazione = modoAnnotazione;
    }

    public void setForzaAnalisiVariabili(boolean forzaAnalisiVariabili) {
        this.forzaAnalisiVariabili = forzaAnalisiVariabili;
    }

    /** As istanziaVariabiliDaFormule for the act (the case is not read by the stand-in). */
    public StcVariabili istanziaVariabiliDaFormule(StcSession session, StcDACAttiTestata testata, StcDACCasi caso, boolean aggiornaDaDBMS)
            throws it.saga.library.messages.SagaException {
        return istanziaVariabiliDaFormule(session, testata, aggiornaDaDBMS, null);
    }

    /** The variables that the formula in that place declares as its own: the stand-in parses no declaration, so none. */
    public StcVariabili getVariabiliLocali(int indiceFormula) {
        return new StcVariabili();
    }

    /** The variable's datum, through its dotted notation, for the texts (the place of the formula is not read: the stand-in's variables serve every text). */
    public void setNotazionePuntataVariabile(int indiceFormula, String nome, StcNotazionePuntata notazione) {
        Object dato = notazione == null ? null : notazione.getDato();
        StcVariabile variabile = variabili.get(nome);
        if (variabile == null) {
            String tipo = StcUtils.getVariableType(nome);
            variabili.put(new StcVariabile(nome, tipo, tipo, dato));
        } else {
            variabile.setValore(dato);
        }
    }

    /** The expanded text of the aggregate asked for, or of all of them one a line. */
    public String getTestoEspanso(TestoEspansoParams params) {
        if (params.indiceFormula != null) {
            return espandi(aggregati.get(params.indiceFormula).getTesto(), params.puntiniSeNull);
        }
        StringBuilder sb = new StringBuilder();
        for (StcAggregatoHolder aggregato : aggregati) {
            sb.append(sb.length() > 0 ? "\n" : "").append(espandi(aggregato.getTesto(), params.puntiniSeNull));
        }
        return sb.toString();
    }

    /** The values that the list of a variable offers: they are declared in the formulas, which the stand-in doesn't parse, so none. */
    public it.saga.library.controls.CtlComboBoxElement[] getValoriERappresentazioniCombo(int livello, String nome) {
        return new it.saga.library.controls.CtlComboBoxElement[0];
    }

    /** The attributes of the variable that the texts name and its datum leaves empty; none for a variable the engine doesn't hold. */
    public String[] getAttributiNonValorizzatiVariabile(String nome) {
        StcVariabile variabile = variabili.get(nome);
        List<String> vuoti = new ArrayList<>();
        if (variabile == null) {
            return new String[0];
        }
        for (String usato : nomiUsati(null)) {
            int punto = usato.indexOf('.');
            if (punto > 0 && usato.substring(0, punto).equals(nome) && !vuoti.contains(usato.substring(punto + 1))) {
                Object valore = valoreAttributo(variabile.getValore(), usato.substring(punto + 1));
                if (valore == null || "".equals(valore)) {
                    vuoti.add(usato.substring(punto + 1));
                }
            }
        }
        return vuoti.toArray(new String[0]);
    }

    private static StcAggregatoErrore[] controlla(String testo) {
        List<StcAggregatoErrore> errori = new ArrayList<>();
        int aperta = -1;
        for (int i = 0; i < testo.length(); i++) {
            char c = testo.charAt(i);
            if (c == '<') {
                if (aperta >= 0) {
                    errori.add(new StcAggregatoErrore(ERRORE_SINTASSI, aperta, i));
                }
                aperta = i;
            } else if (c == '>') {
                if (aperta < 0) {
                    errori.add(new StcAggregatoErrore(ERRORE_SINTASSI, i, i + 1));
                } else if (testo.substring(aperta + 1, i).trim().isEmpty()) {
                    errori.add(new StcAggregatoErrore(ERRORE_NOME, aperta, i + 1));
                }
                aperta = c == '>' ? -1 : aperta;
            }
        }
        if (aperta >= 0) {
            errori.add(new StcAggregatoErrore(ERRORE_SINTASSI, aperta, testo.length()));
        }
        return errori.toArray(new StcAggregatoErrore[0]);
    }

    /**
     * The items of the menu of what a formula may name: [0] the menu's sections (act's attributes,
     * global variables, local variables); [1] the kinds of variables, the global and the local
     * variables; [2] the attributes of each of them. The stand-in knows the kinds of variables and
     * no variable.
     */
    public List<Object> getVociMenuFormula(int livello) {
        List<Object> tipi = new ArrayList<>(Arrays.asList("PERSONA", "EVENTO", "DATA", "COMUNE", "ATTO"));
        List<Object> nomi = Arrays.asList(tipi, new ArrayList<>(), new ArrayList<>());
        List<Object> attributi = Arrays.asList(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        return Arrays.asList(Arrays.asList("Attributi di atto", "Variabili globali", "Variabili locali"), nomi, attributi);
    }
}
