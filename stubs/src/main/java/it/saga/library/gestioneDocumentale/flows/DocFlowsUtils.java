/* Stand-in for the backend library it.saga.*: helpers of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.protocollo.ProDACProtocollo;

public final class DocFlowsUtils {

    private DocFlowsUtils() {
    }

    /** A new protocol (not registered) of the document: it carries the document and its file. */
    public static ProDACProtocollo buildProtocolloFromDocument(AutCFGUserSession session, DocDACDocumenti documento) {
        ProDACProtocollo prot = new ProDACProtocollo();
        prot.setCreated();
        prot.setElementoDocumentale(documento);
        prot.setFascicoloDocumentale(documento.getFascicolo());
        return prot;
    }
}
