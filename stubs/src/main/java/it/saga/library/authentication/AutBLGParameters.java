/* Stand-in for the backend library it.saga.*: the business object of the applications' global parameters, with the generic database operations. */
package it.saga.library.authentication;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class AutBLGParameters extends CdtBLGGenericDBOperation {

    /**
     * Deletes the stored values of the keys in delete, then writes those of update (a key not stored
     * yet is added), each for its application and key; every scope is the global parameters' table,
     * which the session's levels share.
     */
    public void alterParameters(AutCFGUserSession session, AutDACStringParamDescriptor[] delete, AutDACStringParamDescriptor[] update)
            throws SagaException, RemoteException {
        String byKey = "from AutDACGlobalParams p where p.appPrefix = ? and p.paramKey = ?";
        for (AutDACStringParamDescriptor d : delete) {
            executeHQL(session, "delete " + byKey, new Object[] { d.getAppPrefix(), d.getParamKey() });
        }
        for (AutDACStringParamDescriptor d : update) {
            AutDACGlobalParams param = readFirstElement(session, new CdtReadCollectionParams<AutDACGlobalParams>(byKey,
                    new Object[] { d.getAppPrefix(), d.getParamKey() }));
            if (param == null) {
                param = new AutDACGlobalParams();
                param.setAppPrefix(d.getAppPrefix());
                param.setParamKey(d.getParamKey());
            }
            param.setParamValue(d.getParamValue());
            save(session, param);
        }
    }
}
