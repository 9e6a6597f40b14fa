/* Stand-in for the backend library it.saga.*: a linked document (detail) with the practice's document it belongs to. */
package it.saga.pubblici.pratiche;

import it.saga.library.documentiCollegati.DocDACCollegatiDetails;

public class PraPraticaDocumentoCollDetail {

    private final DocDACCollegatiDetails detail;
    private final PraDACPraticheDocumenti praticaDocumento;

    public PraPraticaDocumentoCollDetail(DocDACCollegatiDetails detail, PraDACPraticheDocumenti praticaDocumento) {
        this.detail = detail;
        this.praticaDocumento = praticaDocumento;
    }

    public PraPraticaDocumentoCollDetail(DocDACCollegatiDetails detail) {
        this(detail, null);
    }

    public DocDACCollegatiDetails getDetail() {
        return detail;
    }

    public PraDACPraticheDocumenti getPraticaDocumento() {
        return praticaDocumento;
    }

    /** The protocol registration of the practice's document, if any. */
    public it.saga.pubblici.protocollo.ProDACProtocollo getProtocollo() {
        return praticaDocumento == null ? null : praticaDocumento.getProtocollo();
    }

    /** The document element of the practice's document, if any. */
    public it.saga.library.gestioneDocumentale.flows.DocDACDocumenti getElementoDocumentale() {
        return praticaDocumento == null ? null : praticaDocumento.getElementoDocumentale();
    }
}
