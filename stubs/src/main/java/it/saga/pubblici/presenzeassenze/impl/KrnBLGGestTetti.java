/* Stand-in for the backend library it.saga.*: the business object of the ceilings (accumulators) of justifications, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumdett;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumgiust;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumsoglie;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnBLGGestTetti extends CdtBLGGenericDBOperation {

    /**
     * A ceiling is saved with the details, thresholds and justifications it carries, each by its CRUD and pointing
     * at the ceiling as stored, in one transaction; any other entity as the generic save does.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof KrnDACAccumpa) {
            KrnDACAccumpa tetto = (KrnDACAccumpa) dac;
            List<CdtDACPkBaseClass<?>> figli = new ArrayList<>();
            if (tetto.getLstAccumdett() != null) {
                for (KrnDACAccumdett dett : tetto.getLstAccumdett()) {
                    dett.setAccumpa(tetto);
                    figli.add(dett);
                }
            }
            if (tetto.getLstAccumgiust() != null) {
                for (KrnDACAccumgiust giust : tetto.getLstAccumgiust()) {
                    giust.setAccumpa(tetto);
                    figli.add(giust);
                }
            }
            if (tetto.getLstAccumsoglie() != null) {
                for (KrnDACAccumsoglie soglia : tetto.getLstAccumsoglie()) {
                    soglia.setAccumpa(tetto);
                    figli.add(soglia);
                }
            }
            tetto.addDACsToSave(figli);
        }
        return super.save(session, dac);
    }
}
