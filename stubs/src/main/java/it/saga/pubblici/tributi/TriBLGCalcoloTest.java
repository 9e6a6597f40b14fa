/* Stand-in for the backend library it.saga.*: the business object of the calculations of the enrolments. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

/** The calculations (TriDACCalcoloTest), their sub-periods and items. */
public class TriBLGCalcoloTest extends CdtBLGPkBaseClass {

    /**
     * Deletes the calculations of the period, with their sub-periods and items: of codTipo 1 those
     * not made into a document yet, of 2 those that were, of any other every one.
     */
    public void eliminaCalcoli(AutCFGUserSession session, Long pkidPeriodo, Integer codTipo) throws SagaException, RemoteException {
        String condition = Integer.valueOf(1).equals(codTipo) ? " and t.documento is null"
                : Integer.valueOf(2).equals(codTipo) ? " and t.documento is not null" : "";
        String calcoli = "select t.pkid from TriDACCalcoloTest t where t.periodoCalcolo.pkid = ?" + condition;
        Object[] params = new Object[] {pkidPeriodo};
        executeHQL(session, "delete from TriDACCalcoloVoci v where v.sottoPeriodo.pkid in (select s.pkid from TriDACCalcoloSottoPeriodi s where s.testata.pkid in ("
                + calcoli + "))", params);
        executeHQL(session, "delete from TriDACCalcoloSottoPeriodi s where s.testata.pkid in (" + calcoli + ")", params);
        executeHQL(session, "delete from TriDACCalcoloTest t where t.periodoCalcolo.pkid = ?" + condition, params);
    }
}
