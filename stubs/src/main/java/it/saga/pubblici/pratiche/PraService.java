/* Stand-in for the backend library it.saga.*: hands out the business object of the practices. */
package it.saga.pubblici.pratiche;

import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

public final class PraService {

    private PraService() {
    }

    public static PraBLG getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(PraBLG.class);
    }

    /** The number of a register given to the document element of the practice's document (the last one), or null. */
    public static it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri getDocElementiNumeri(it.saga.library.authentication.AutCFGUserSession session,
            PraDACPraticheDocumenti praDoc) throws SagaException {
        if (praDoc == null || praDoc.getElementoDocumentale() == null) {
            return null;
        }
        try {
            return getBLG().<it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri>readCollection(session,
                    "from DocDACElementiNumeri n where n.documento.pkid = ? order by n.pkid desc", praDoc.getElementoDocumentale().getPkid()).getFirstDAC();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The document element of the practice's document; one is made, stored and linked (the practice's document saved) when it has none. */
    public static it.saga.library.gestioneDocumentale.flows.DocDACDocumenti getOrCreateElementoDocumentale(it.saga.library.authentication.AutCFGUserSession session,
            PraDACPraticheDocumenti praDoc) throws SagaException {
        if (praDoc.getElementoDocumentale() != null) {
            return praDoc.getElementoDocumentale();
        }
        try {
            it.saga.library.gestioneDocumentale.flows.DocDACDocumenti documento = getBLG().save(session, getBLG().createDocumento(session, praDoc, new java.util.Date()));
            praDoc.setElementoDocumentale(documento);
            getBLG().save(session, praDoc);
            return documento;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The completion state that the documents of the practice start from: its procedure's, or null. */
    public static Integer getStatoCompletamentoDefault(it.saga.library.authentication.AutCFGUserSession session, PraDACPratiche pratica) {
        return pratica == null || pratica.getProcedimento() == null ? null : pratica.getProcedimento().getStatoCompletamentoDefault();
    }

    /** The helpers of the practices' web pages. */
    public static PraWebBLG getWebBLG() {
        return new PraWebBLG();
    }

    /** The helpers of the practices' web pages. */
    public static class PraWebBLG {

        /** The text with the characters that HTML reads as markup (& < > " ') escaped. */
        public String getHtmlEscapedString(String text) {
            if (text == null) {
                return null;
            }
            return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
        }
    }

    /** The business object of the copies of the practices. */
    public static it.saga.pubblici.praticheEdilizie.server.ApeBLGCopiaPratica getBLGCopiaPratica() throws SagaException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.praticheEdilizie.server.ApeBLGCopiaPratica.class);
    }
}
