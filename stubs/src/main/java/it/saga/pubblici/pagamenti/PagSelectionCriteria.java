/* Stand-in for the backend library it.saga.*: the criteria by which the documents of the payments are selected. */
package it.saga.pubblici.pagamenti;

/** Where the subject lives (in the municipality of the installation, elsewhere in the country, abroad) and how much of a document is unpaid. */
public final class PagSelectionCriteria {

    public static final Integer RESIDENZA_NEL_COMUNE = 1;
    public static final Integer RESIDENZA_FUORI_COMUNE = 2;
    public static final Integer RESIDENZA_ESTERA = 3;

    /** Nothing of the document is paid. */
    public static final Integer INSOLUTO_TOTALE = 1;
    /** The document is paid in part. */
    public static final Integer INSOLUTO_PARZIALE = 2;

    /** Served (notified). */
    public static final Integer STATO_NOTIFICATI = 1;
    /** Not served yet. */
    public static final Integer STATO_NOTIFICATI_NO = 2;

    private PagSelectionCriteria() {
    }
}
