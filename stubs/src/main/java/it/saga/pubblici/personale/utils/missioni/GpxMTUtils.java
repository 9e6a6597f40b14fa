/* Stand-in for the backend library it.saga.*: the missions' shared readings. */
package it.saga.pubblici.personale.utils.missioni;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtMissioneVar;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;

import java.rmi.RemoteException;
import java.util.List;

public final class GpxMTUtils {

    private GpxMTUtils() {
    }

    /** The changes of state of the mission, with their states, from the first made. */
    public static List<GpxDACMtMissioneVar> getVariazioniStato(AutCFGUserSession session, Long idMissione) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                "select v from GpxDACMtMissioneVar v left join fetch v.statoold left join fetch v.statonew where v.mtMissione.pkid = ? order by v.dataIns, v.pkid",
                new Object[] { idMissione }).getList();
    }
}
