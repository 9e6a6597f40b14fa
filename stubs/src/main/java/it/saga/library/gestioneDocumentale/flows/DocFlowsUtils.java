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

    /** The document made new, of that document type (not stored; the caller saves it). */
    public static DocDACDocumenti creazioneNuovoDocumento(Object context, DocDACTipiDocumento tipoDocumento, DocDACDocumenti documento, boolean avviaWorkflow) {
        documento.setTipoDocumento(tipoDocumento);
        documento.setStartWorkflow(avviaWorkflow);
        if (documento.getPkid() == null) {
            documento.setCreated();
        }
        return documento;
    }
}
