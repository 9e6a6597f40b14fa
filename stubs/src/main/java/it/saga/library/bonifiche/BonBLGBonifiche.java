/* Stand-in for the backend library it.saga.*: a business object; the generic operations run the callers' HQL. */
package it.saga.library.bonifiche;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class BonBLGBonifiche extends CdtBLGPkBaseClass {

    /**
     * Cleans the objects in one transaction: each new object is saved in place of the old one, as an update of the
     * stored object it names.
     */
    public void bonificaStessaTransazione(it.saga.library.authentication.AutCFGUserSession session, BonDacWrapper[] wrappers)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        java.util.List<it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> dacs = new java.util.ArrayList<>();
        for (BonDacWrapper wrapper : wrappers) {
            it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> nuovo = (it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>) wrapper.getNewDac();
            nuovo.setUpdated();
            dacs.add(nuovo);
        }
        updateCollection(session, dacs);
    }
}
