/* Stand-in for the backend library it.saga.*: the business object of the tax apps' common operations. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

/** The general parameters and the statements that the callers write in SQL. */
public class TriBLGUtil extends CdtBLGPkBaseClass {

    /** The general parameters: the first row saved, or a new one that is not saved yet. */
    public TriDACParametriGenerali readParametriGenerali(AutCFGUserSession session) throws SagaException, RemoteException {
        TriDACParametriGenerali p = readFirstElement(session, "from TriDACParametriGenerali order by pkid");
        return p == null ? new TriDACParametriGenerali() : p;
    }

    /** Runs the caller's SQL statement with its positional parameters; returns the rows it changed. */
    public int executeSQL(AutCFGUserSession session, String sql, Object... params) throws SagaException, RemoteException {
        return run(s -> {
            javax.persistence.Query q = s.createNativeQuery(sql);
            for (int i = 0; params != null && i < params.length; i++) {
                q.setParameter(i + 1, params[i]);
            }
            return q.executeUpdate();
        });
    }
}
