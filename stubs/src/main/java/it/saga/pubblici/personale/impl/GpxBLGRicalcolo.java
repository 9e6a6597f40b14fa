/* Stand-in for the backend library it.saga.*: the business object of the recalculations of arrears, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTprca;
import it.saga.pubblici.personale.dac.GpxDACTprcavox;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGRicalcolo extends CdtBLGGenericDBOperation {

    /** The pay items that the kind of recalculation takes in, with their item. */
    public GpxDACTprcavox[] leggiTprcavoxXTprca(AutCFGUserSession session, GpxDACTprca tprca) throws SagaException, RemoteException {
        List<GpxDACTprcavox> list = readCollection(session,
                "select a from GpxDACTprcavox a left join fetch a.voce where a.tprca.pkid = ? order by a.pkid", tprca.getPkid()).getList();
        return list.toArray(new GpxDACTprcavox[0]);
    }
}
