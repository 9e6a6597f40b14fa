/* Stand-in for the backend library it.saga.*: the business object of the workflow, here only what the to-do list opens with. */
package it.saga.library.workflow;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.workflow.misc.WkfGetFRMToDoListStartupDataParams;
import it.saga.library.workflow.misc.WkfGetFRMToDoListStartupDataResult;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.utentiruoli.UtrDACSostituzioni;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class WkfBLG extends CdtBLGPkBaseClass {

    /**
     * The stand-ins the logon user holds today (UtrDACSostituzioni of which it is the sostituto,
     * today within their dates) and the offices of the organigram it is responsible for.
     */
    public WkfGetFRMToDoListStartupDataResult getFRMToDoListStartupData(AutCFGUserSession session, WkfGetFRMToDoListStartupDataParams params)
            throws SagaException, RemoteException {
        Long user = session.getLogonUser().getPkid();
        Date oggi = new Date();
        List<UtrDACSostituzioni> sostituzioni = readCollection(session, " from UtrDACSostituzioni s where s.sostituto.pkid = ? "
                + " and (s.dataInizio is null or s.dataInizio <= ?) and (s.dataFine is null or s.dataFine >= ?) order by s.pkid ",
                new Object[] { user, oggi, oggi }).getList();
        List<OrgDACOrganigramma> uffici = readCollection(session, " from OrgDACOrganigramma o where o.responsabile.pkid = ? order by o.pkid ",
                new Object[] { user }).getList();
        return new WkfGetFRMToDoListStartupDataResult(sostituzioni.toArray(new UtrDACSostituzioni[0]), uffici.toArray(new OrgDACOrganigramma[0]));
    }
}
