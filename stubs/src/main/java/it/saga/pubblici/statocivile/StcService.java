/* Stand-in for the backend library it.saga.*: the entry point of the civil status business objects. */
package it.saga.pubblici.statocivile;

import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

/** Hands out the business objects of civil status, as CdtBeanBuilder does. */
public final class StcService {

    private StcService() {
    }

    public static StcBLG getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(StcBLG.class);
    }

    public static StcBLGService getBLGService() throws SagaException {
        return CdtBeanBuilder.getBlg(StcBLGService.class);
    }

    /** The registers, the internal ones or the others (a register with no flag is not internal), by code. */
    public static java.util.List<StcDACRegistri> getRegistri(it.saga.library.authentication.AutCFGUserSession session, Boolean interni)
            throws SagaException {
        try {
            return getBLG().<StcDACRegistri>readCollection(session,
                    "select r from StcDACRegistri r where coalesce(r.flgInterno, false) = ? order by r.codMnemo",
                    Boolean.TRUE.equals(interni)).getList();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    public static it.saga.pubblici.statocivile.statistiche.StcBLGStatistiche getBLGStatistiche() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.pubblici.statocivile.statistiche.StcBLGStatistiche.class);
    }
}
