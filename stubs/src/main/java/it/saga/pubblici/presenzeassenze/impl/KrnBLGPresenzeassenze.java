/* Stand-in for the backend library it.saga.*: the business object of attendance, its context and its operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class KrnBLGPresenzeassenze extends CdtBLGGenericDBOperation {

    /** Sets a variable of the attendance context of the user's session (null removes it). */
    public void setContextVar(AutCFGUserSession session, String key, String value) throws SagaException, RemoteException {
        session.put(1, "krn", key, value);
    }
}
