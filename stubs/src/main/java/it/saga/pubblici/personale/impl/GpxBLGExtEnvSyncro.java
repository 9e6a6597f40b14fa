/*
 * Stand-in for the backend library it.saga.*: the business object of the synchronisation of the
 * personnel with outside programs. The outside time-attendance program is not rebuilt (plain
 * stand-in): its workflows are the workflow classes of the database, and a sending of the
 * registries sends nothing.
 */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class GpxBLGExtEnvSyncro extends CdtBLGGenericDBOperation {

    /** The workflow classes (WkfDACClass) that the outside program's requests may follow, by description. */
    public List<?> getPPTWorkflow(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select w from WkfDACClass w order by w.description").getList();
    }

    /** Sends the registries of the entity's employees (of one relationship, if given) in the period: nothing to send to. */
    public void sendAnagraficheProiettiPlanetTime(AutCFGUserSession session, Long idEnteaz, Date dataDal, Date dataAl, Long idRaplav)
            throws SagaException, RemoteException {
    }

    /** Sends the entity's employees to the outside program: nothing to send to. */
    public void activeSyncro(AutCFGUserSession session, String codEnteaz) throws SagaException, RemoteException {
    }

    /** Sends the entity's duties to the outside program: nothing to send to. */
    public void activeSyncroMansioni(AutCFGUserSession session, String codEnteaz) throws SagaException, RemoteException {
    }

    /** Sends the entity's classes and steps of pay to the outside program: nothing to send to. */
    public void activeSyncroClassiScatti(AutCFGUserSession session, String codEnteaz) throws SagaException, RemoteException {
    }

    /** Sends the entity's offices and their staff to the outside program: nothing to send to. */
    public void activeSyncroSedeAddetti(AutCFGUserSession session, String codEnteaz) throws SagaException, RemoteException {
    }

    /** Imports the organisation chart from the outside program: nothing to import from. */
    public void importOrganigramma(AutCFGUserSession session) throws SagaException, RemoteException {
    }
}
