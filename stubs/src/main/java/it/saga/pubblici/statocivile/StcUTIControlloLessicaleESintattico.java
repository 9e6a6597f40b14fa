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

    /** Checks the text of each aggregate and gives it the errors found. */
    public void setAggregati(StcSession session, StcAggregatoHolder[] aggregati) {
        for (StcAggregatoHolder aggregato : aggregati) {
            String testo = aggregato.getAggregato() == null ? null : aggregato.getAggregato().getVariabile();
            aggregato.setErrori(controlla(testo == null ? "" : testo));
        }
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
