/* Stand-in for the backend library it.saga.*: the business object of the relationships that a user chose for an operation (GpxDACTmpelrlav), kept until the operation takes them. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class GpxBLGTmpelrlav extends CdtBLGGenericDBOperation {

    /** Deletes the relationships chosen for the operation of that code, once it has taken them. */
    public void clearAllTmpelrlav(AutCFGUserSession session, int codOperazione) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACTmpelrlav t where t.codOperazione = ?", new Object[] { codOperazione });
    }
}
