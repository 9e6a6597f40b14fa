/* Stand-in for the backend library it.saga.*: utilities of the advertising business objects. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class PubBLGUtil extends CdtBLGPkBaseClass {

    /** How many rows the query gives. */
    public int calcolaRighe(AutCFGUserSession session, ExpQuery query) throws SagaException, RemoteException {
        return readCollection(session, query.getHQLText(), query.getParams()).size();
    }
}
