/* Stand-in for the backend library it.saga.*: how the prints of a reminder itself are stored as document elements. */
package it.saga.pubblici.pagamenti.reports;

/** As for a document, but the element is stored for the reminder, and its signed copy is an element of its own kind. */
public class PagPrintPersistenceSollecitoParams extends PagPrintPersistenceDocumentoParams {

    private static final long serialVersionUID = 1L;

    /** The kind of document element of a reminder's print of that kind (of its signed copy with firmato). */
    public static PagTipoElementoDocumentaleInfo getTipoElementoDoc(TipoStampa tipoStampa, boolean firmato) {
        return new PagTipoElementoDocumentaleInfo("PAG_SOLL_" + tipoStampa.name() + (firmato ? "_FIRMATO" : ""));
    }
}
