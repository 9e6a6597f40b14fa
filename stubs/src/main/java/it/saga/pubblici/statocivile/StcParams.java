/* Stand-in for the backend library it.saga.*: the configuration values of civil status. */
package it.saga.pubblici.statocivile;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

/**
 * The configuration values of civil status, each read from the session's parameters of "stc"
 * (level 4) under its name in lower case, as the configuration's connectors write them.
 */
public final class StcParams {

    private static final String APP = "stc";
    private static final int LEVEL = 4;

    public StcParams() {
    }

    /** The text stored under the key, or null when none is; with no session, the value stored for every user. */
    private static String text(AutCFGUserSession session, String key) throws SagaException {
        Object value = (session == null ? new AutCFGUserSession(null, APP) : session).get(LEVEL, APP, key.toLowerCase());
        return value == null ? null : value.toString();
    }

    public static String getMSG_NAS_1A_GIORNI(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_1A_GIORNI");
    }

    public static String getMSG_NAS_ADDETTO_DIREZIONE_SANITARIA(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_ADDETTO_DIREZIONE_SANITARIA");
    }

    public static String getMSG_NAS_ADDETTO_DIREZIONE_SANITARIA_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_ADDETTO_DIREZIONE_SANITARIA_PREGRESSO");
    }

    public static String getMSG_NAS_CELEBRANTE(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_CELEBRANTE");
    }

    public static String getMSG_NAS_CELEBRANTE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_CELEBRANTE_PREGRESSO");
    }

    public static String getMSG_NAS_COMPARENTE(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_COMPARENTE");
    }

    public static String getMSG_NAS_COMPARENTE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_COMPARENTE_PREGRESSO");
    }

    public static String getMSG_NAS_CONIUGE(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_CONIUGE");
    }

    public static String getMSG_NAS_CONIUGE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_CONIUGE_PREGRESSO");
    }

    public static String getMSG_NAS_MADRE(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_MADRE");
    }

    public static String getMSG_NAS_MADRE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_MADRE_PREGRESSO");
    }

    public static String getMSG_NAS_MINISTRO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_MINISTRO");
    }

    public static String getMSG_NAS_MINISTRO_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_MINISTRO_PREGRESSO");
    }

    public static String getMSG_NAS_NUBENDA(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_NUBENDA");
    }

    public static String getMSG_NAS_NUBENDA_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_NUBENDA_PREGRESSO");
    }

    public static String getMSG_NAS_NUBENDO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_NUBENDO");
    }

    public static String getMSG_NAS_NUBENDO_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_NUBENDO_PREGRESSO");
    }

    public static String getMSG_NAS_PADRE(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_PADRE");
    }

    public static String getMSG_NAS_PADRE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_PADRE_PREGRESSO");
    }

    public static String getMSG_NAS_SOGGETTO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_SOGGETTO");
    }

    public static String getMSG_NAS_SOGGETTO_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_SOGGETTO_PREGRESSO");
    }

    public static String getMSG_NAS_SPOSA(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_SPOSA");
    }

    public static String getMSG_NAS_SPOSA_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_SPOSA_PREGRESSO");
    }

    public static String getMSG_NAS_SPOSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_SPOSO");
    }

    public static String getMSG_NAS_SPOSO_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_SPOSO_PREGRESSO");
    }

    public static String getMSG_NAS_TESTIMONE(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_TESTIMONE");
    }

    public static String getMSG_NAS_TESTIMONE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_TESTIMONE_PREGRESSO");
    }

    public static String getMSG_NAS_UFFICIALE(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_UFFICIALE");
    }

    public static String getMSG_NAS_UFFICIALE_ATTO_ORIGINALE(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_UFFICIALE_ATTO_ORIGINALE");
    }

    public static String getMSG_NAS_UFFICIALE_ATTO_ORIGINALE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_UFFICIALE_ATTO_ORIGINALE_PREGRESSO");
    }

    public static String getMSG_NAS_UFFICIALE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_NAS_UFFICIALE_PREGRESSO");
    }

    public static String getMSG_OSPEDALE_NASCITA(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_OSPEDALE_NASCITA");
    }

    public static String getMSG_STACIV_SOGGETTO_MORTE(AutCFGUserSession session) throws SagaException {
        return text(session, "MSG_STACIV_SOGGETTO_MORTE");
    }

    public static String getOK_REG_PRIMA_EVENTO(AutCFGUserSession session) throws SagaException {
        return text(session, "OK_REG_PRIMA_EVENTO");
    }

    public static String getSCH_ADDETTO_DIREZIONE_SANITARIA(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_ADDETTO_DIREZIONE_SANITARIA");
    }

    public static String getSCH_ADDETTO_DIREZIONE_SANITARIA_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_ADDETTO_DIREZIONE_SANITARIA_PREGRESSO");
    }

    public static String getSCH_CELEBRANTE(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_CELEBRANTE");
    }

    public static String getSCH_CELEBRANTE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_CELEBRANTE_PREGRESSO");
    }

    public static String getSCH_COMPARENTE(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_COMPARENTE");
    }

    public static String getSCH_COMPARENTE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_COMPARENTE_PREGRESSO");
    }

    public static String getSCH_CONIUGE(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_CONIUGE");
    }

    public static String getSCH_CONIUGE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_CONIUGE_PREGRESSO");
    }

    public static String getSCH_MADRE(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_MADRE");
    }

    public static String getSCH_MADRE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_MADRE_PREGRESSO");
    }

    public static String getSCH_MINISTRO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_MINISTRO");
    }

    public static String getSCH_MINISTRO_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_MINISTRO_PREGRESSO");
    }

    public static String getSCH_NUBENDA(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_NUBENDA");
    }

    public static String getSCH_NUBENDA_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_NUBENDA_PREGRESSO");
    }

    public static String getSCH_NUBENDO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_NUBENDO");
    }

    public static String getSCH_NUBENDO_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_NUBENDO_PREGRESSO");
    }

    public static String getSCH_PADRE(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_PADRE");
    }

    public static String getSCH_PADRE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_PADRE_PREGRESSO");
    }

    public static String getSCH_SOGGETTO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_SOGGETTO");
    }

    public static String getSCH_SOGGETTO_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_SOGGETTO_PREGRESSO");
    }

    public static String getSCH_SPOSA(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_SPOSA");
    }

    public static String getSCH_SPOSA_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_SPOSA_PREGRESSO");
    }

    public static String getSCH_SPOSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_SPOSO");
    }

    public static String getSCH_SPOSO_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_SPOSO_PREGRESSO");
    }

    public static String getSCH_TESTIMONE(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_TESTIMONE");
    }

    public static String getSCH_TESTIMONE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_TESTIMONE_PREGRESSO");
    }

    public static String getSCH_UFFICIALE(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_UFFICIALE");
    }

    public static String getSCH_UFFICIALE_ATTO_ORIGINALE(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_UFFICIALE_ATTO_ORIGINALE");
    }

    public static String getSCH_UFFICIALE_ATTO_ORIGINALE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_UFFICIALE_ATTO_ORIGINALE_PREGRESSO");
    }

    public static String getSCH_UFFICIALE_PREGRESSO(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_UFFICIALE_PREGRESSO");
    }

    public static String getSCH_UFFICIALE_RICHIEDENTE(AutCFGUserSession session) throws SagaException {
        return text(session, "SCH_UFFICIALE_RICHIEDENTE");
    }

    /** The date from which the statistics are made, stored as dd/MM/yyyy or yyyy-MM-dd; null when none is. */
    public static java.util.Date getSTAT_SOGLIA_INIZIO(AutCFGUserSession session) throws SagaException {
        String value = text(session, "STAT_SOGLIA_INIZIO");
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String pattern = value.contains("/") ? "dd/MM/yyyy" : "yyyy-MM-dd";
        try {
            return new java.text.SimpleDateFormat(pattern).parse(value.trim());
        } catch (java.text.ParseException e) {
            throw new SagaException(e);
        }
    }

    /** Whether the incomplete death cards are shown: true only when the stored text is "true"; off when it can't be read. */
    public static boolean getSHOW_INCOMPLETE_D4D5(AutCFGUserSession session) {
        try {
            return Boolean.parseBoolean(text(session, "SHOW_INCOMPLETE_D4D5"));
        } catch (SagaException e) {
            return false;
        }
    }
    /** The ways of taking an act's number (impegna_numero_solo_in_stampa_cod): when it is drafted, or only when it is printed. */
    public static final Integer _IMPEGNO_NUMERO_NORMALE = 0;
    public static final Integer _IMPEGNO_NUMERO_SOLO_IN_STAMPA = 1;

    /** How an act takes its number, as the act's parameters store it; when it is drafted, if none is stored. */
    public static Integer getIMPEGNA_NUMERO_SOLO_IN_STAMPA(AutCFGUserSession session) throws SagaException {
        String value = text(session, "IMPEGNA_NUMERO_SOLO_IN_STAMPA_COD");
        return value == null || value.trim().isEmpty() ? _IMPEGNO_NUMERO_NORMALE : Integer.valueOf(value.trim());
    }

    /** The code of the printer of the municipality's forms (FA4: its own A4 sheets). */
    public static String getTIPOGRAFO_COMUNE(AutCFGUserSession session) throws SagaException {
        return text(session, "TIPOGRAFO_COMUNE");
    }

    /** The library of the repository that holds the documents of civil status, kept in the session's parameters. */
    public static void setLIBRERIA_REPOSITORY(AutCFGUserSession session, String libreria) throws SagaException {
        session.put(LEVEL, APP, "libreria_repository", libreria);
    }

    public static Boolean getCOMPILAZIONE_AUTOMATICA_COMMENTI_A_MARGINE(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "COMPILAZIONE_AUTOMATICA_COMMENTI_A_MARGINE"));
    }

    /** Whether the act's form lets the user write this datum (office, volume or tome, of a register or of the past acts): true only when "true" is stored. */
    public static boolean getUFFICI_NASCITA(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "UFFICI_NASCITA"));
    }

    public static boolean getVOLUMI_NASCITA(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "VOLUMI_NASCITA"));
    }

    public static boolean getTOMI_NASCITA(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "TOMI_NASCITA"));
    }

    public static boolean getUFFICI_MATRIMONIO(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "UFFICI_MATRIMONIO"));
    }

    public static boolean getVOLUMI_MATRIMONIO(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "VOLUMI_MATRIMONIO"));
    }

    public static boolean getTOMI_MATRIMONIO(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "TOMI_MATRIMONIO"));
    }

    public static boolean getUFFICI_MORTE(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "UFFICI_MORTE"));
    }

    public static boolean getVOLUMI_MORTE(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "VOLUMI_MORTE"));
    }

    public static boolean getTOMI_MORTE(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "TOMI_MORTE"));
    }

    public static boolean getUFFICI_CITTADINANZA(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "UFFICI_CITTADINANZA"));
    }

    public static boolean getVOLUMI_CITTADINANZA(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "VOLUMI_CITTADINANZA"));
    }

    public static boolean getTOMI_CITTADINANZA(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "TOMI_CITTADINANZA"));
    }

    public static boolean getUFFICI_UNIONE_CIVILE(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "UFFICI_UNIONE_CIVILE"));
    }

    public static boolean getVOLUMI_UNIONE_CIVILE(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "VOLUMI_UNIONE_CIVILE"));
    }

    public static boolean getTOMI_UNIONE_CIVILE(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "TOMI_UNIONE_CIVILE"));
    }

    public static boolean getPREGRESSO_UFFICIO_NAS(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_UFFICIO_NAS"));
    }

    public static boolean getPREGRESSO_VOLUME_NAS(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_VOLUME_NAS"));
    }

    public static boolean getPREGRESSO_TOMO_NAS(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_TOMO_NAS"));
    }

    public static boolean getPREGRESSO_UFFICIO_MAT(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_UFFICIO_MAT"));
    }

    public static boolean getPREGRESSO_VOLUME_MAT(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_VOLUME_MAT"));
    }

    public static boolean getPREGRESSO_TOMO_MAT(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_TOMO_MAT"));
    }

    public static boolean getPREGRESSO_UFFICIO_MOR(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_UFFICIO_MOR"));
    }

    public static boolean getPREGRESSO_VOLUME_MOR(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_VOLUME_MOR"));
    }

    public static boolean getPREGRESSO_TOMO_MOR(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_TOMO_MOR"));
    }

    public static boolean getPREGRESSO_UFFICIO_UCI(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_UFFICIO_UCI"));
    }

    public static boolean getPREGRESSO_VOLUME_UCI(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_VOLUME_UCI"));
    }

    public static boolean getPREGRESSO_TOMO_UCI(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PREGRESSO_TOMO_UCI"));
    }

    /** The levels of the fulfilments of the deposit of acts: none, the province's municipalities, or all. */
    public static final Long ADEMPIMENTI_DEPOSITO_ATTI_LEVEL_OFF = 0L;
    public static final Long ADEMPIMENTI_DEPOSITO_ATTI_LEVEL_PROV = 1L;
    public static final Long ADEMPIMENTI_DEPOSITO_ATTI_LEVEL_ALL = 2L;

    /** The level of the fulfilments of the deposit of acts, as the act's parameters store it; none when none is stored. */
    public static Long getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(AutCFGUserSession session) throws SagaException {
        String value = text(session, "ADEMPIMENTI_DEPOSITO_ATTI_LEVEL");
        return value == null || value.trim().isEmpty() ? null : Long.valueOf(value.trim());
    }

    /** Whether the cumulative certificate is asked for among the publication's documents: true only when "true" is stored. */
    public static boolean getVERIFICA_CERTIFICATO_CUMULATIVO(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "VERIFICA_CERTIFICATO_CUMULATIVO"));
    }

    /** Whether the annotations are written in their international text too: true only when "true" is stored. */
    public static Boolean getGESTIONE_ANNOTAZIONE_INTERNAZIONALE(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "GESTIONE_ANNOTAZIONE_INTERNAZIONALE"));
    }

    /** Whether the publications are laid out graphically: true only when "true" is stored. */
    public static boolean getPUBBLICAZIONE_GRAFICA(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PUBBLICAZIONE_GRAFICA"));
    }

    /** Whether the graphical publications take the improvements of their layout: true only when "true" is stored. */
    public static boolean getPUBBLICAZIONE_GRAFICA_MIGLIORIE(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "PUBBLICAZIONE_GRAFICA_MIGLIORIE"));
    }

    /** Whether the forms have the millennium of the dates printed: true only when "true" is stored. */
    public static boolean getMILLENNIO_PRESTAMPATO(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "MILLENNIO_PRESTAMPATO"));
    }

    /** Whether the words that overflow a field are hyphenated: true only when "true" is stored. */
    public static boolean getABILITA_SILLABATORE(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "ABILITA_SILLABATORE"));
    }

    /** Whether the empty rest of a field is struck through: true only when "true" is stored. */
    public static boolean getABILITA_TRATTEGGIO_ATTO(AutCFGUserSession session) throws SagaException {
        return Boolean.parseBoolean(text(session, "ABILITA_TRATTEGGIO_ATTO"));
    }

    /** Whether true is stored under the key. */
    private static boolean flag(AutCFGUserSession session, String key) throws SagaException {
        return Boolean.parseBoolean(text(session, key));
    }

    /** The number stored under the key; the default when none is. */
    private static double numero(AutCFGUserSession session, String key, double predefinito) throws SagaException {
        String value = text(session, key);
        return value == null || value.trim().isEmpty() ? predefinito : Double.parseDouble(value.trim());
    }

    /** The whole number stored under the key, or null when none is. */
    private static Long intero(AutCFGUserSession session, String key) throws SagaException {
        String value = text(session, key);
        return value == null || value.trim().isEmpty() ? null : Long.valueOf(value.trim());
    }

    /** Stores the value under the key, for every user (with no session, as the session of the suite's user). */
    private static void store(AutCFGUserSession session, String key, Object value) throws SagaException {
        (session == null ? new AutCFGUserSession(null, APP) : session).put(LEVEL, APP, key.toLowerCase(), value == null ? null : value.toString());
    }

    /** Whether a blank act of births, marriages, deaths, civil unions or citizenship starts each print on a new sheet (not on the rows left). */
    public static boolean getATTO_BIANCO_NAS_A_PAGINA_NUOVA(AutCFGUserSession session) throws SagaException {
        return flag(session, "ATTO_BIANCO_NAS_A_PAGINA_NUOVA");
    }

    public static boolean getATTO_BIANCO_MAT_A_PAGINA_NUOVA(AutCFGUserSession session) throws SagaException {
        return flag(session, "ATTO_BIANCO_MAT_A_PAGINA_NUOVA");
    }

    public static boolean getATTO_BIANCO_MOR_A_PAGINA_NUOVA(AutCFGUserSession session) throws SagaException {
        return flag(session, "ATTO_BIANCO_MOR_A_PAGINA_NUOVA");
    }

    public static boolean getATTO_BIANCO_UCI_A_PAGINA_NUOVA(AutCFGUserSession session) throws SagaException {
        return flag(session, "ATTO_BIANCO_UCI_A_PAGINA_NUOVA");
    }

    public static boolean getATTO_BIANCO_CIT_A_PAGINA_NUOVA(AutCFGUserSession session) throws SagaException {
        return flag(session, "ATTO_BIANCO_CIT_A_PAGINA_NUOVA");
    }

    /** The fewest rows a blank act's sheet must have left to go on on it; none when none is stored. */
    public static Long getATTO_BIANCO_RIGHE_MINIME(AutCFGUserSession session) throws SagaException {
        return intero(session, "ATTO_BIANCO_RIGHE_MINIME");
    }

    /** The row after the last one printed on the sheet of the blank acts of each register (null: none printed yet). */
    public static Long getULTIMA_RIGA_CITTADINANZA(AutCFGUserSession session) throws SagaException {
        return intero(session, "ULTIMA_RIGA_CITTADINANZA");
    }

    public static void setULTIMA_RIGA_CITTADINANZA(AutCFGUserSession session, Long riga) throws SagaException {
        store(session, "ULTIMA_RIGA_CITTADINANZA", riga);
    }

    public static Long getULTIMA_RIGA_MATRIMONIO_2_C(AutCFGUserSession session) throws SagaException {
        return intero(session, "ULTIMA_RIGA_MATRIMONIO_2_C");
    }

    public static void setULTIMA_RIGA_MATRIMONIO_2_C(AutCFGUserSession session, Long riga) throws SagaException {
        store(session, "ULTIMA_RIGA_MATRIMONIO_2_C", riga);
    }

    public static Long getULTIMA_RIGA_MORTE_2_C(AutCFGUserSession session) throws SagaException {
        return intero(session, "ULTIMA_RIGA_MORTE_2_C");
    }

    public static void setULTIMA_RIGA_MORTE_2_C(AutCFGUserSession session, Long riga) throws SagaException {
        store(session, "ULTIMA_RIGA_MORTE_2_C", riga);
    }

    public static Long getULTIMA_RIGA_NASCITA_2_B(AutCFGUserSession session) throws SagaException {
        return intero(session, "ULTIMA_RIGA_NASCITA_2_B");
    }

    public static void setULTIMA_RIGA_NASCITA_2_B(AutCFGUserSession session, Long riga) throws SagaException {
        store(session, "ULTIMA_RIGA_NASCITA_2_B", riga);
    }

    public static Long getULTIMA_RIGA_UNIONI(AutCFGUserSession session) throws SagaException {
        return intero(session, "ULTIMA_RIGA_UNIONI");
    }

    public static void setULTIMA_RIGA_UNIONI(AutCFGUserSession session, Long riga) throws SagaException {
        store(session, "ULTIMA_RIGA_UNIONI", riga);
    }

    /** Whether the acts are printed graphically (on the form's image) rather than by characters. */
    public static boolean getATTI_GRAFICI(AutCFGUserSession session) throws SagaException {
        return flag(session, "ATTI_GRAFICI");
    }

    /** The rows per inch of a print by characters, and of the graphical prints of each kind: 6 when none is stored. */
    public static double getNUMERO_RIGHE_PER_POLLICE(AutCFGUserSession session) throws SagaException {
        return numero(session, "NUMERO_RIGHE_PER_POLLICE", 6);
    }

    public static double getNUMERO_RIGHE_GRAFICHE_PER_POLLICE(AutCFGUserSession session) throws SagaException {
        return numero(session, "NUMERO_RIGHE_GRAFICHE_PER_POLLICE", 6);
    }

    public static double getNUMERO_RIGHE_GRAFICHE_PER_POLLICE_ATTO(AutCFGUserSession session) throws SagaException {
        return numero(session, "NUMERO_RIGHE_GRAFICHE_PER_POLLICE_ATTO", 6);
    }

    public static double getNUMERO_RIGHE_GRAFICHE_PER_POLLICE_RICHIESTA_UCI(AutCFGUserSession session) throws SagaException {
        return numero(session, "NUMERO_RIGHE_GRAFICHE_PER_POLLICE_RICHIESTA_UCI", 6);
    }

    public static double getNUMERO_RIGHE_GRAFICHE_PER_POLLICE_VELINA_A4(AutCFGUserSession session) throws SagaException {
        return numero(session, "NUMERO_RIGHE_GRAFICHE_PER_POLLICE_VELINA_A4", 6);
    }

    public static double getNUMERO_RIGHE_GRAFICHE_PER_POLLICE_VELINA_FA4(AutCFGUserSession session) throws SagaException {
        return numero(session, "NUMERO_RIGHE_GRAFICHE_PER_POLLICE_VELINA_FA4", 6);
    }

    public static double getNUMERO_RIGHE_GRAFICHE_PER_POLLICE_VELINA_A3(AutCFGUserSession session) throws SagaException {
        return numero(session, "NUMERO_RIGHE_GRAFICHE_PER_POLLICE_VELINA_A3", 6);
    }

    /** The copy of an act (velina): its sheet (A4, A3), when it is printed and attached as PDF, with the officer's signatures and the authentication. */
    public static boolean getVELINA_FORMATO_A4(AutCFGUserSession session) throws SagaException {
        return flag(session, "VELINA_FORMATO_A4");
    }

    public static boolean getVELINA_FORMATO_A3(AutCFGUserSession session) throws SagaException {
        return flag(session, "VELINA_FORMATO_A3");
    }

    public static boolean getVELINA_STAMPA_SEMPRE(AutCFGUserSession session) throws SagaException {
        return flag(session, "VELINA_STAMPA_SEMPRE");
    }

    public static boolean getVELINA_STAMPA_DA_TRASCRIVERE(AutCFGUserSession session) throws SagaException {
        return flag(session, "VELINA_STAMPA_DA_TRASCRIVERE");
    }

    public static boolean getVELINA_STAMPA_CARTACEO(AutCFGUserSession session) throws SagaException {
        return flag(session, "VELINA_STAMPA_CARTACEO");
    }

    public static boolean getVELINA_ALLEGA_PDF(AutCFGUserSession session) throws SagaException {
        return flag(session, "VELINA_ALLEGA_PDF");
    }

    public static boolean getVELINA_ALLEGA_PDF_DICITURA_MARGINALE(AutCFGUserSession session) throws SagaException {
        return flag(session, "VELINA_ALLEGA_PDF_DICITURA_MARGINALE");
    }

    public static boolean getVELINA_STAMPA_FIRMATI(AutCFGUserSession session) throws SagaException {
        return flag(session, "VELINA_STAMPA_FIRMATI");
    }

    public static boolean getVELINA_STAMPA_AUTENTICA(AutCFGUserSession session) throws SagaException {
        return flag(session, "VELINA_STAMPA_AUTENTICA");
    }

    public static boolean getVELINA_STAMPA_AUTENTICA_SU_PDF(AutCFGUserSession session) throws SagaException {
        return flag(session, "VELINA_STAMPA_AUTENTICA_SU_PDF");
    }

    /** The characters per inch of the act's print: 12 when none is stored. */
    public static double getNUMERO_CARATTERI_PER_POLLICE(AutCFGUserSession session) throws SagaException {
        String value = text(session, "NUMERO_CARATTERI_PER_POLLICE");
        return value == null || value.trim().isEmpty() ? 12 : Double.parseDouble(value.trim());
    }
}
