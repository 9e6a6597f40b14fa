/* Stand-in for the backend library it.saga.*: the cached readings of civil status (the registry's residents and their details); the stand-in reads them each time. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafe.AnaDACPersone;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.rmi.RemoteException;
import java.util.List;

public final class StcDACCache {

    private StcDACCache() {
    }

    /** The resident of the registry who is that person of the single registry; null when there is none. */
    public static AnaDACPersone getPersonaInAnagrafe(An1DACAnagrafeUnica anagrafe) throws SagaException, RemoteException {
        return anagrafe == null || anagrafe.getPkid() == null ? null : (AnaDACPersone) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)
                .readCollection(anagrafe.getUserSession(), "select p from AnaDACPersone p where p.anagrafeUnica.pkid = ? order by p.pkid", anagrafe.getPkid()).getFirstDAC();
    }

    /** The details of that kind (civil statuses, citizenships) of the resident, the latest recorded first. */
    @SuppressWarnings("rawtypes")
    public static List loadDetailList(AnaDACPersone persona, Class<?> dettaglio) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readCollection(persona.getUserSession(),
                "select d from " + dettaglio.getSimpleName() + " d where d.persona.pkid = ? order by d.pkid desc", persona.getPkid()).getList();
    }

    /** Whether the person of the act is a resident of the registry. */
    public static boolean isInAnagrafe(StcDACAttiPersone persona) throws SagaException, RemoteException {
        return persona != null && getPersonaInAnagrafe(persona.getAnagrafeUnica()) != null;
    }
}
