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

    /** The to-do of the params' pkid (null when there is none). */
    public it.saga.library.workflow.misc.WkfReadToDoResult readToDo(AutCFGUserSession session, it.saga.library.workflow.misc.WkfReadToDoParams params)
            throws SagaException, RemoteException {
        return new it.saga.library.workflow.misc.WkfReadToDoResult(params.getIdTodo() == null ? null : read(session, new WkfDACToDo(), params.getIdTodo()));
    }

    /** The parameters of the to-do's action as stored with it, with the to-do's workflow instance. */
    public WkfDACStateActionIOParameters getToDoActionParameters(AutCFGUserSession session, WkfDACToDo todo) throws SagaException, RemoteException {
        WkfDACStateActionIOParameters params = new WkfDACStateActionIOParameters();
        if (todo != null) {
            params.parameters.putAll(todo.readParametri());
            params.setIdInstance(todo.getInstance() == null ? null : todo.getInstance().getPkid());
        }
        return params;
    }
}
