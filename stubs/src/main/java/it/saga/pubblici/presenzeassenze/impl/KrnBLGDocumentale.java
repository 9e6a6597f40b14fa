/* Stand-in for the backend library it.saga.*: the business object of the documents of attendance, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.rmi.RemoteException;

public class KrnBLGDocumentale extends CdtBLGGenericDBOperation {

    /**
     * A document of the kind (codTipo) filed for the registry record, saved. The stand-in's documents hold neither a
     * description nor a file, so the path, description, direction and flag are not kept.
     */
    public DocDACDocumenti archiviaFileInFasc(AutCFGUserSession session, An1DACAnagrafeUnica anagUnica, String codTipo, String pathFile,
            String descrizione, String verso, boolean flg, Long idEnte) throws SagaException, RemoteException {
        DocDACDocumenti documento = new DocDACDocumenti();
        documento.setNomeTipoElemento(codTipo);
        documento.setIdOggetto(anagUnica.getPkid());
        return save(session, documento);
    }
}
