/* Stand-in for the backend library it.saga.*: the desktop client's form of a complex manual activity of the workflow (this program runs no desktop client; only its codes and its query of a practice's documents, which the web callers share). */
package it.saga.pubblici.praticheEdilizie.actions;

public class ApeFRMAttivitaManualeComplessa {

    /** The checks (tipo_controllo) that an activity asks of a practice before it goes on. */
    public static final Long CONTROLLO_INTESTATARI_VAL = 1L;
    public static final Long CONTROLLO_TITOLARE_VAL = 2L;
    public static final Long CONTROLLO_DATI_PROGETTO_VAL = 3L;
    public static final Long CONTROLLO_DATI_PROGETTO_AVANZATO_VAL = 4L;
    public static final Long CONTROLLO_ESERCIZIO_COMMERCIALE_VAL = 5L;
    public static final Long CONTROLLO_ESERCIZIO_COMMERCIALE_AVANZATO_VAL = 6L;
    public static final Long CONTROLLO_ANAGRAFE_TRIBUTARIA_VAL = 7L;
    public static final Long CONTROLLO_DATI_DOMANDA_VAL = 8L;
    public static final Long CONTROLLO_DATI_DOMANDA_PC_VAL = 9L;
    public static final Long CONTROLLO_VALIDAZIONE_PROCEDIMENTO_VAL = 10L;
    public static final Long CONTROLLO_VALIDAZIONE_PROCEDIMENTO_PC_VAL = 11L;
    public static final Long CONTROLLO_INIZIO_LAVORI_VAL = 12L;
    public static final Long CONTROLLO_FINE_LAVORI_VAL = 13L;
    public static final Long CONTROLLO_DOCUMENTO_INSERITO_VAL = 14L;
    public static final Long CONTROLLO_DOCUMENTO_PROTOCOLLATO_VAL = 15L;
    public static final Long CONTROLLO_ESITO_PARERE_INSERITO_VAL = 16L;
    public static final Long CONTROLLO_ESITO_PARERE_INSERITO_NOTE_VAL = 17L;
    public static final Long CONTROLLO_ESITO_PARERE_INSERITO_ALLEGATO_NOTE_VAL = 18L;

    /** The start of the query of a practice's documents (alias p) that the checks complete with their conditions. */
    public static final String SELECT_PRADOC = " select p from PraDACPraticheDocumenti p left join fetch p.tipologiaDocumento left join fetch p.protocollo ";
}
