/* Stand-in for the backend library it.saga.*: the business object of the 770 returns and their CU, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDAC770di;
import it.saga.pubblici.personale.dac.GpxDAC770sh;
import it.saga.pubblici.personale.dac.mod770.mod7702018.GpxDACCu770sx2018;

import java.rmi.RemoteException;

public class GpxBLGCUD770 extends CdtBLGGenericDBOperation {

    /**
     * A 770 DI or SH row that carries others in its array is only their carrier: each of them is saved by its CRUD
     * (one marked deleted is removed and stays in the array as it came), and the carrier comes back holding them as
     * saved. A row of section 0 of the SX part is saved with the rows of section 1 that it carries. Any other record
     * is saved as it is.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        CdtDACPkBaseClass<?>[] righe = dac instanceof GpxDAC770di ? ((GpxDAC770di) dac).getArray770di()
                : dac instanceof GpxDAC770sh ? ((GpxDAC770sh) dac).getArray770sh() : null;
        if (dac instanceof GpxDACCu770sx2018 && ((GpxDACCu770sx2018) dac).getArrayCu770sx() != null) {
            for (GpxDACCu770sx2018 riga : ((GpxDACCu770sx2018) dac).getArrayCu770sx())
                super.save(session, riga);
            return super.save(session, dac);
        }
        if (righe != null) {
            for (int i = 0; i < righe.length; i++) {
                if (righe[i].isDeleted()) {
                    delete(session, righe[i]);
                } else {
                    righe[i] = super.save(session, righe[i]);
                }
            }
            return dac;
        }
        return super.save(session, dac);
    }
}
