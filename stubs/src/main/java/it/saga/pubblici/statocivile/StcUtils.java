/* Stand-in for the backend library it.saga.*: helpers of civil status. */
package it.saga.pubblici.statocivile;

import it.saga.library.territorio.TerDACComuni;

public final class StcUtils {

    private StcUtils() {
    }

    /** A municipality as the acts name it: its name and, in brackets, its province; empty for none. */
    public static String getDesComune(TerDACComuni comune) {
        if (comune == null || comune.getDes() == null) {
            return "";
        }
        return comune.getSiglaProvincia() == null ? comune.getDes() : comune.getDes() + " (" + comune.getSiglaProvincia() + ")";
    }

    /** The errors of that kind (StcAggregatoErrore.getTipo), in their order; none for none. */
    public static StcAggregatoErrore[] extractErrors(StcAggregatoErrore[] errori, int tipo) {
        java.util.List<StcAggregatoErrore> scelti = new java.util.ArrayList<>();
        if (errori != null) {
            for (StcAggregatoErrore errore : errori) {
                if (errore.getTipo() == tipo) {
                    scelti.add(errore);
                }
            }
        }
        return scelti.toArray(new StcAggregatoErrore[0]);
    }
    /** The part of a kind of act's code (1, 1A, 2B, 2BBIS, 3...): its leading digits; null for none. */
    public static String getParte(String codMnemo) {
        String parte = codMnemo == null ? "" : codMnemo.trim().replaceAll("^([0-9]*).*$", "$1");
        return parte.isEmpty() ? null : parte;
    }

    /** The series of a kind of act's code: what follows the part, in capitals and without blanks (A, B, BBIS, C); null for none. */
    public static String getSerie(String codMnemo) {
        String serie = codMnemo == null ? "" : codMnemo.trim().replaceAll("^[0-9]*", "").replace(" ", "").toUpperCase();
        return serie.isEmpty() ? null : serie;
    }

    /** The logic codes written in the text (separated by blanks, commas or semicolons) that the list doesn't hold yet. */
    public static java.util.List<String> stringTokenizer(String testo, java.util.List<String> presenti) {
        java.util.List<String> codici = new java.util.ArrayList<>();
        java.util.StringTokenizer st = new java.util.StringTokenizer(testo == null ? "" : testo, " ,;\t\n\r");
        while (st.hasMoreTokens()) {
            String codice = st.nextToken();
            if (!codici.contains(codice) && (presenti == null || !presenti.contains(codice))) {
                codici.add(codice);
            }
        }
        return codici;
    }

    /** A deep copy of the object, through its serialized form; null for null. */
    public static Object cloneObj(Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
                out.writeObject(obj);
            }
            try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray()))) {
                return in.readObject();
            }
        } catch (java.io.IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** The municipality where the suite is installed (the setting comune_installazione of ter). */
    public static TerDACComuni getComuneInstallazione(it.saga.library.authentication.AutCFGUserSession session) throws it.saga.library.messages.SagaException {
        return it.saga.library.territorio.TerUtils.getComuneInstallazioneEx(session);
    }

    /** The names of the variables that the act's formulas ask to hide. */
    public static java.util.List<String> getHiddenVariableNames(StcUTIControlloLessicaleESintattico controller) {
        return new java.util.ArrayList<>(controller.getVariabiliNascoste());
    }

    /** The kind of a variable from its name: the act's own parts by name, dates, municipalities, acts and numbers by their prefix, a person otherwise. */
    public static String getVariableType(String nome) {
        if (java.util.Arrays.asList("TESTATA", "EVENTO", "NASCITA", "MORTE", "MATRIMONIO", "VERBALE_PUBBLICAZIONE").contains(nome)) {
            return nome;
        }
        for (String tipo : new String[] { "PUBBLICAZIONE", "DATA", "COMUNE", "ATTO", "NUMERO", "SENTENZA" }) {
            if (nome.equals(tipo) || nome.startsWith(tipo + "_")) {
                return tipo;
            }
        }
        return "DOCUMENTI_PRESENTATI".equals(nome) ? "NUMERO" : "PERSONA";
    }

    /** A new, empty datum for a variable of that kind. */
    public static Object getNewInstance(String tipo) {
        switch (tipo) {
        case "TESTATA": return new StcDACAttiTestata();
        case "EVENTO": return new StcDACAttiEvento();
        case "NASCITA": return new StcDACAttiNascita();
        case "MORTE": return new StcDACAttiMorte();
        case "MATRIMONIO": return new StcDACAttiMatrimonio();
        case "VERBALE_PUBBLICAZIONE": return new StcDACVerbaliPubblicazione();
        case "PUBBLICAZIONE": return new StcDACEstremiPubblicazioni();
        case "DATA": return new StcDACAttiDate();
        case "COMUNE": return new StcDACAttiComuni();
        case "ATTO": return new StcDACAttiAtti();
        case "NUMERO": return new StcDACAttiNumeri();
        case "SENTENZA": return new StcDACAttiSentenze();
        default: return new StcDACAttiPersone();
        }
    }

    /**
     * Part of the stand-in of the formulas' engine: hands the variables to the engine, whose texts are
     * expanded with their data; the stand-in writes nothing back into the variables.
     */
    public static void updateWrappersIntoVars(StcUTIControlloLessicaleESintattico controller, StcDACAttiTestata testata,
            StcVariabili variabili, it.saga.library.messages.MsgDACContainer msgs) {
        controller.setVariabili(variabili);
    }

    /** The dotted notations of the variables, by name (buildWrapper of each). */
    public static StcNotazioniPuntate buildWrappers(StcVariabili variabili) {
        StcNotazioniPuntate notazioni = new StcNotazioniPuntate();
        for (StcVariabile variabile : variabili) {
            notazioni.put(variabile.getNome(), buildWrapper(variabile));
        }
        return notazioni;
    }

    /** The start day of a record that replaces one begun on precedente: the day given, without time, unless the replaced one began later. */
    public static java.util.Date getRightDataIniWithoutTime(java.util.Date precedente, java.util.Date giorno) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(precedente != null && precedente.after(giorno) ? precedente : giorno);
        return new java.util.GregorianCalendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH)).getTime();
    }

    /** The data of a string variable, for the log of an annotation. */
    public static String getDatiVariabile(StcDACAttiStringhe stringa) throws it.saga.library.messages.SagaException {
        return stringa == null ? "" : String.valueOf(stringa.getStringa());
    }

    /** The data of a variable, for the log of an annotation: all it holds. */
    public static String getDatiVariabile(it.saga.pubblici.statocivile.misc.StcLoggable dato) throws it.saga.library.messages.SagaException {
        return dato == null ? "" : dato.getDatiVariati(null);
    }

    /** The attributes that the variable offers to the formulas: the stand-in knows those that the formulas name. */
    public static StcNotazionePuntata buildWrapper(StcVariabile variabile) {
        String[] nomi = variabile.getRequestedAttrs();
        it.saga.pubblici.statocivile.wrappers.StcVARAttributo[] attributi = new it.saga.pubblici.statocivile.wrappers.StcVARAttributo[nomi.length];
        for (int i = 0; i < nomi.length; i++) {
            attributi[i] = new it.saga.pubblici.statocivile.wrappers.StcVARAttributo();
            attributi[i].setAttributo(nomi[i]);
            attributi[i].setDes(nomi[i]);
        }
        return new StcNotazionePuntata(attributi, variabile.getValore());
    }

    /** Writes the entry into the act's log, with the day it is written. */
    public static void salvaLog(it.saga.library.authentication.AutCFGUserSession session, StcDACAttiTestata testata, StcDACLog log)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        log.setAtto(testata);
        log.setDataRif(new java.util.Date());
        StcService.getBLG().save(session, log);
    }
    /** The variables that a variable needs beside it: a birth, a death or a marriage needs the act's event (its date and place). */
    public static String[] getDependencies(StcVariabile variabile) {
        return java.util.Arrays.asList("NASCITA", "MORTE", "MATRIMONIO").contains(variabile.getTipo()) ? new String[] { "EVENTO" } : new String[0];
    }

    /** The text of the act's formula with the act's data written in (the variables its text names, each read from the act). */
    public static String getTestoEspanso(it.saga.pubblici.statocivile.misc.StcSession session, StcDACAttiTestata testata, StcDACAttiFormule formula)
            throws it.saga.library.messages.SagaException {
        StcAggregatoHolder holder = new StcAggregatoHolder(formula, true);
        StcUTIControlloLessicaleESintattico controller = new StcUTIControlloLessicaleESintattico(session, new StcAggregatoHolder[] { holder });
        controller.istanziaVariabiliDaFormule(session, testata, true, null);
        controller.calcolaTestiEspansi(session, false, false, false);
        return holder.getTestoEspanso();
    }

    /** The municipality where the suite is installed, as the settings name it for every user. */
    public static TerDACComuni getComuneInstallazione() throws it.saga.library.messages.SagaException {
        return getComuneInstallazione(new it.saga.library.authentication.AutCFGUserSession(null, "stc"));
    }

    /** The norm whose code is one of the act's logic codes, or null. */
    public static StcDACNorme containsCodLogicaNorma(it.saga.library.authentication.AutCFGUserSession session, java.util.List<String> codiciLogica)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        if (codiciLogica == null || codiciLogica.isEmpty()) {
            return null;
        }
        return (StcDACNorme) StcService.getBLG().readCollection(session, "select n from StcDACNorme n where n.codice in ("
                + it.saga.library.commonDataTypes.CdtUtils.buildQuestionMark(codiciLogica.size()) + ") order by n.pkid", codiciLogica.toArray()).getFirstDAC();
    }

    /** The years between the two dates' years (the second's year less the first's). */
    public static int getAge(java.util.Date da, java.util.Date a) {
        return it.saga.library.common.CmnDateUtil.getYear(a) - it.saga.library.common.CmnDateUtil.getYear(da);
    }

    /** The formulary's annotations of a marriage and of a death on the birth act: those of the logic codes MATRIMONIO_SU_NAS and MORTE_SU_NAS. */
    public static StcDACFormule loadAnnotazioneDiMatrimonioPerNascita(it.saga.library.authentication.AutCFGUserSession session)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        return StcService.getBLGService().loadAnnotazioneByCodLogica(session, "MATRIMONIO_SU_NAS");
    }

    public static StcDACFormule loadAnnotazioneDiMortePerNascita() throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        return StcService.getBLGService().loadAnnotazioneByCodLogica(null, "MORTE_SU_NAS");
    }

    /** The text of the formula with those variables written in (the session and the act are not read by the stand-in). */
    public static String getTestoEspanso(it.saga.pubblici.statocivile.misc.StcSession session, StcDACAttiTestata testata, StcDACFormule formula,
            StcVariabili variabili) {
        return espanso(new StcAggregatoHolder(formula), variabili);
    }

    public static String getTestoEspanso(it.saga.pubblici.statocivile.misc.StcSession session, StcDACAttiTestata testata, StcDACAttiFormule formula,
            StcVariabili variabili) {
        return espanso(new StcAggregatoHolder(formula, true), variabili);
    }

    private static String espanso(StcAggregatoHolder holder, StcVariabili variabili) {
        StcUTIControlloLessicaleESintattico controller = new StcUTIControlloLessicaleESintattico(null, new StcAggregatoHolder[] { holder });
        controller.setVariabili(variabili);
        return controller.getTestoEspanso(new StcUTIControlloLessicaleESintattico.TestoEspansoParams(null).setIndiceFormula(0));
    }
}
