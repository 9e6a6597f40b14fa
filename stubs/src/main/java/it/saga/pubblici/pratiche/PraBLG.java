/* Stand-in for the backend library it.saga.*: the business object of the practices (generic database operations). */
package it.saga.pubblici.pratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class PraBLG extends CdtBLGGenericDBOperation {

    /** The procedure of that pkid, or null. */
    public PraDACProcedimenti readProcedimento(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return read(session, new PraDACProcedimenti(), pkid);
    }
}
