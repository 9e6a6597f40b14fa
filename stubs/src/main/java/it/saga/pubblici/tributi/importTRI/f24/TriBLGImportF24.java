/* Stand-in for the backend library it.saga.*: the business object of the imported F24 payments (TriDACImpF24Test, TriDACImpF24VersTest, TriDACImpF24VersDett). */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class TriBLGImportF24 extends CdtBLGPkBaseClass {

    /** Sets the state of the line of that pkid; how many lines changed (0 for an unknown pkid). */
    public Integer modificaStatoImpF24VersDettPuntuale(AutCFGUserSession session, Long pkid, Integer stato) throws SagaException {
        return update(session, "update TriDACImpF24VersDett d set d.stato = ? where d.pkid = ?", new Object[] {stato, pkid});
    }

    /** Corrects the tax code, instalment and year of the line of that pkid; how many lines changed. */
    public Integer modificaDatiImpF24VersDettPuntuale(AutCFGUserSession session, Long pkid, String codTributo, String rateazione, Integer annoRif)
            throws SagaException {
        return update(session, "update TriDACImpF24VersDett d set d.codTributo = ?, d.rateazione = ?, d.annoRif = ? where d.pkid = ?",
                new Object[] {codTributo, rateazione, annoRif, pkid});
    }

    private Integer update(AutCFGUserSession session, String hql, Object[] params) throws SagaException {
        try {
            return executeHQL(session, hql, params);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
