/* Stand-in for the backend library it.saga.*: the business object of the document repository. */
package it.saga.library.repository;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

/** The document repository: documents and their content live in the database. */
public class RepBLGRepository extends CdtBLGPkBaseClass {

    /** The document of that pkid with its content, or null. */
    public RepDACDocument readDocumentWithContent(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return read(session, new RepDACDocument(), pkid);
    }
}
