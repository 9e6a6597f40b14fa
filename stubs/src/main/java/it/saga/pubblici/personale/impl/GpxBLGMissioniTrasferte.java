/* Stand-in for the backend library it.saga.*: the business object of the missions and transfers of the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtStatoDett;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGMissioniTrasferte extends CdtBLGGenericDBOperation {

    /** The passages of the missions' workflow out of that state, with the state they lead to, in the order saved. */
    public List<GpxDACMtStatoDett> ReadStatiMissioneDett(AutCFGUserSession session, Long pkidMtstato) throws SagaException, RemoteException {
        return readCollection(session, "select d from GpxDACMtStatoDett d join fetch d.mtstatoda left join fetch d.mtstatoa where d.mtstatoda.pkid = ? order by d.pkid",
                new Object[] { pkidMtstato }).getList();
    }

    /** The workflow classes a state may start, by name. */
    public List listaWkfValidi(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select w from WkfDACClass w order by w.name", new Object[] {}).getList();
    }
}
