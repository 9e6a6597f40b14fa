/* Stand-in for the backend library it.saga.*: the configurator of the manual activities of the workflow (desktop client; only the codes of the actions an activity offers). */
package it.saga.pubblici.praticheEdilizie.actions;

public class ApeFRMAttivitaManualeConfigurator {

    /** The codes of the actions (azioni_cod_N) that a manual activity offers. */
    public static final String AZIONE_APRI_PRATICA_COD = "APRI_PRATICA";
    public static final String AZIONE_ANTEPRIMA_COD = "ANTEPRIMA";
    public static final String AZIONE_STAMPA_RPA_COD = "STAMPA_RPA";
    public static final String AZIONE_VISUALIZZA_ITER_COD = "VISUALIZZA_ITER";
    public static final String AZIONE_APRI_PRA_DOC_COD = "APRI_PRA_DOC";
    public static final String AZIONE_INTEGR_MUDE_COD = "INTEGR_MUDE";
    public static final String AZIONE_ESITI_PARERI_COD = "ESITI_PARERI";
    public static final String AZIONE_NOTA_ESITO_PARERI_COD = "NOTA_ESITO_PARERI";
}
