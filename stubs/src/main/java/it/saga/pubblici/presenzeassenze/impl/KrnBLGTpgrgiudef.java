/* Stand-in for the backend library it.saga.*: the business object of the defaults of the justification groups. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpgrgiudef;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpgrgiudet;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

public class KrnBLGTpgrgiudef extends CdtBLGGenericDBOperation {

    /** The details (a curriculum value and its group) of a default, with their values. */
    public List<KrnDACTpgrgiudet> leggiTpgrgiudet(AutCFGUserSession session, Long pkidTpgrgiudef) throws SagaException, RemoteException {
        return readCollection(session, "select d from KrnDACTpgrgiudet d left join fetch d.metaval left join fetch d.tpgrgiust"
                + " where d.tpgrgiudef.pkid = ? order by d.pkid", new Object[] { pkidTpgrgiudef }).getList();
    }

    /** A default is saved with its details (each by its CRUD; 3 deletes it) in one transaction. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof KrnDACTpgrgiudef && ((KrnDACTpgrgiudef) dac).getArrayTpgrgiudet() != null) {
            for (KrnDACTpgrgiudet detail : ((KrnDACTpgrgiudef) dac).getArrayTpgrgiudet()) {
                detail.setTpgrgiudef((KrnDACTpgrgiudef) dac);
            }
            dac.addDACsToSave(Arrays.asList(((KrnDACTpgrgiudef) dac).getArrayTpgrgiudet()));
        }
        return super.save(session, dac);
    }
}
