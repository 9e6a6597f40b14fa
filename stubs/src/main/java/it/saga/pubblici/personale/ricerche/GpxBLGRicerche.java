/* Stand-in for the backend library it.saga.*: the business object of the personnel's searches and their work tables, with the generic database operations. */
package it.saga.pubblici.personale.ricerche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class GpxBLGRicerche extends CdtBLGGenericDBOperation {

    /** Empties the user's rows of a work table (the entity named), which hold what the user's last run found. */
    public void clearData(AutCFGUserSession session, String entityName) throws SagaException, RemoteException {
        if (!entityName.matches("[A-Za-z][A-Za-z0-9]*")) {
            throw new SagaException("not an entity: " + entityName);
        }
        executeHQL(session, "delete from " + entityName + " t where t.idUtenteIns = ?", new Object[] { session.getLogonUser().getPkid() });
    }
}
