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

    /** The document element of that pkid, or null. */
    public static it.saga.library.gestioneDocumentale.flows.DocDACDocumenti readDocumento(it.saga.library.authentication.AutCFGUserSession session, Long pkid)
            throws SagaException {
        return leggi(session, new it.saga.library.gestioneDocumentale.flows.DocDACDocumenti(), pkid);
    }

    /** The folder of that pkid, or null. */
    public static it.saga.library.gestioneDocumentale.flows.DocDACFascicoli readFascicolo(it.saga.library.authentication.AutCFGUserSession session, Long pkid)
            throws SagaException {
        return leggi(session, new it.saga.library.gestioneDocumentale.flows.DocDACFascicoli(), pkid);
    }

    private static <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T leggi(it.saga.library.authentication.AutCFGUserSession session, T dac, Long pkid)
            throws SagaException {
        if (pkid == null) {
            return null;
        }
        try {
            return CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).read(session, dac, pkid);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
