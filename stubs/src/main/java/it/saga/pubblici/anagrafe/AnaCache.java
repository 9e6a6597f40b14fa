/* Stand-in for the backend library it.saga.*: the reference data of the registry of residents, read from the database. */
package it.saga.pubblici.anagrafe;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public final class AnaCache {

    private AnaCache() {
    }

    /** The civil statuses, in the order they were stored, each read for that sex. */
    public static List<AnaDACStatoCivile> getStatiCiv(AutCFGUserSession session, int sesso) throws SagaException {
        try {
            List<AnaDACStatoCivile> stati = CdtBeanBuilder.getBlg(CdtBLGPkBaseClass.class).<AnaDACStatoCivile>readCollection(session,
                    "select s from AnaDACStatoCivile s order by s.pkid", new Object[0]).getList();
            for (AnaDACStatoCivile stato : stati) {
                stato.setSesso(sesso);
            }
            return stati;
        } catch (RemoteException e) {
            throw new SagaException(e.getMessage());
        }
    }

    /** As above, with the obsolete statuses only when asked for. */
    public static List<AnaDACStatoCivile> getStatiCiv(AutCFGUserSession session, Integer sesso, boolean obsoleti) throws SagaException {
        List<AnaDACStatoCivile> stati = getStatiCiv(session, sesso == null ? 0 : sesso);
        if (!obsoleti) {
            stati.removeIf(stato -> Boolean.TRUE.equals(stato.getFlgObs()));
        }
        return stati;
    }
}
