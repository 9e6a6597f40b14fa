/* Stand-in for the backend library it.saga.*: hands out the business objects of the document flows. */
package it.saga.library.gestioneDocumentale;

import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

public final class DocService {

    private DocService() {
    }

    public static DocBLGFlows getBLGFlows() throws SagaException {
        return CdtBeanBuilder.getBlg(DocBLGFlows.class);
    }

    /** The business object of the linked documents' details. */
    public static it.saga.library.documentiCollegati.DocBLGCollegatiMaster getBLGDetails() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.library.documentiCollegati.DocBLGCollegatiMaster.class);
    }
}
