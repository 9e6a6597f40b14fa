/* Stand-in for the backend library it.saga.*: the business object of the calculation of a forecast budget's pay slips: its list of relationships, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class GpxBLGAttivaCABP extends CdtBLGGenericDBOperation {

    /** Deletes the listed relationship. */
    public void delLstcedbpId(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACLstcedbp l where l.pkid = ?", new Object[] { pkid });
    }

    /** Deletes the entity's listed relationships whose calculation ended in error (state E). */
    public void delLstcedbpConErrore(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACLstcedbp l where l.codStatoelab = ? and l.raplav.pkid in (select r.pkid from GpxDACRaplavbp r where r.persona.enteaz.pkid = ?)",
                new Object[] { "E", idEnte });
    }

    /** Plain stand-in: the listing of the chosen relationships for the calculation of a forecast budget is the payroll engine's, so it answers with an error. */
    public String caricaLstcedBPFromTmpelrlav(AutCFGUserSession session, Long idContratto, java.util.Map<?, ?> infoEsecCalcolo) throws SagaException, RemoteException {
        throw new SagaException("The calculation of a forecast budget is the payroll engine's, not available here");
    }
}
