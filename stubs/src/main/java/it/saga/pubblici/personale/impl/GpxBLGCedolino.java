/* Stand-in for the backend library it.saga.*: the business object of the pay slips, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGCedolino extends CdtBLGGenericDBOperation {

    /** The shares of the pay items in a contribution of a pay slip, with the contribution, the items and their pay items, by number of pay item. */
    public List<GpxDACDetsocced> queryDetVoxCed(AutCFGUserSession session, Long idSocced) throws SagaException, RemoteException {
        return readCollection(session, "select d from GpxDACDetsocced d join fetch d.socced left join fetch d.voxced v left join fetch v.voce vo "
                + "where d.socced.pkid = ? order by vo.numVoce, d.pkid", new Object[] { idSocced }).getList();
    }
}
