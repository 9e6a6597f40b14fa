/* Stand-in for the backend library it.saga.*: the business object of the kinds of declaration and assessment. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

/** The generic operations on the kinds of declaration and assessment (TriDACTipiDicAcc). */
public class TriBLGTipiDicAcc extends CdtBLGPkBaseClass {

    /** A kind is saved with the penalties of its list (each by its CRUD), which are made to point at it. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof TriDACTipiDicAcc && ((TriDACTipiDicAcc) dac).getLstSanzioni() != null) {
            TriDACTipiDicAcc tipo = (TriDACTipiDicAcc) dac;
            List<TriDACTipiDicAccSanz> sanzioni = tipo.getLstSanzioni();
            tipo.setLstSanzioni(null);
            for (TriDACTipiDicAccSanz sanzione : sanzioni) {
                sanzione.setTipoDicAcc(tipo);
            }
            tipo.addDACsToSave(sanzioni);
        }
        return super.save(session, dac);
    }
}
