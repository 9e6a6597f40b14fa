/* Stand-in for the backend library it.saga.*: the business object of the reports of the staffing (dotazione organica), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRepdotorg;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgdett;

import java.rmi.RemoteException;

public class GpxBLGRepdotorg extends CdtBLGGenericDBOperation {

    /** Saves a report with the rows it carries, which take the place of its stored rows; any other record as it is. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (dac instanceof GpxDACRepdotorg && ((GpxDACRepdotorg) dac).getLstRepdotorgdett() != null && saved != null) {
            executeHQL(session, "delete from GpxDACRepdotorgdett d where d.repdotorg.pkid = ?", new Object[] { saved.getPkid() });
            for (GpxDACRepdotorgdett riga : ((GpxDACRepdotorg) dac).getLstRepdotorgdett()) {
                riga.setRepdotorg((GpxDACRepdotorg) saved);
                super.save(session, riga);
            }
        }
        return saved;
    }

    /** Deletes a report with its rows; any other record as it is. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDACRepdotorg) {
            executeHQL(session, "delete from GpxDACRepdotorgdett d where d.repdotorg.pkid = ?", new Object[] { dac.getPkid() });
        }
        return super.delete(session, dac);
    }
}
