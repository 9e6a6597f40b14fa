/* Stand-in for the backend library it.saga.*: the business object of the groupings of the pay items (kinds, values, the versions of the items in each value), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGrpvox;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGGrpvox extends CdtBLGGenericDBOperation {

    /** The versions of pay items placed in that value, of that entity (of no entity when none is given), in the order saved. */
    public GpxDACGrpvox[] leggiGrpvoxDiValgrvox(AutCFGUserSession session, GpxDACValgrvox valgrvox, Long pkidEnte) throws SagaException, RemoteException {
        List<GpxDACGrpvox> righe = pkidEnte == null
                ? readCollection(session, "select g from GpxDACGrpvox g where g.valgrvox.pkid = ? and g.enteaz is null order by g.pkid",
                        new Object[] { valgrvox.getPkid() }).getList()
                : readCollection(session, "select g from GpxDACGrpvox g where g.valgrvox.pkid = ? and g.enteaz.pkid = ? order by g.pkid",
                        new Object[] { valgrvox.getPkid(), pkidEnte }).getList();
        return righe.toArray(new GpxDACGrpvox[0]);
    }
}
