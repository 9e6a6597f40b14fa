/* Stand-in for the backend library it.saga.*: the business object of the structural tables of the personnel (kinds of work lines), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMotcurr;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGInfoStrutturali extends CdtBLGGenericDBOperation {

    /**
     * Every kind of curriculum entry, by code, each marked with whether the reason (a stored one,
     * by its pkid; none for a new one) determines it. The stand-in does not filter by the reason's
     * initial flag.
     */
    public GpxDACTpmeta[] leggiTpmetaFlag(AutCFGUserSession session, GpxDACMotcurr motcurr) throws SagaException, RemoteException {
        List<GpxDACTpmeta> tutti = readCollection(session, "select t from GpxDACTpmeta t order by t.codTpmeta, t.pkid", new Object[] {}).getList();
        List<Long> det = motcurr.getPkid() == null ? List.of()
                : readCollection(session, "select t.pkid from GpxDACMotcurr m join m.tpmetaDet t where m.pkid = ?", new Object[] { motcurr.getPkid() }).getList();
        for (GpxDACTpmeta t : tutti) {
            t.setIndDetMotCur(det.contains(t.getPkid()));
        }
        return tutti.toArray(new GpxDACTpmeta[0]);
    }
}
