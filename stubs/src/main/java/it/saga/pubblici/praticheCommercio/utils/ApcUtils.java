/* Stand-in for the backend library it.saga.*: helpers of the commerce practices. */
package it.saga.pubblici.praticheCommercio.utils;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;

import java.rmi.RemoteException;

public final class ApcUtils {

    private ApcUtils() {
    }

    /**
     * The area of the activities that no macro-type names: the first value (tipo) of the coded
     * table of the commerce areas (PC001), of the application or of all; null without one.
     */
    public static Long getFirstTipTabellatoAltreAttivita(AutCFGUserSession session, String appPrefix) throws SagaException, RemoteException {
        return (Long) CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(session, new CdtReadCollectionParams(
                " select a.tipo from PraDACTabellati a where a.codice = 'PC001' and (a.appPrefix is null or a.appPrefix = ?) order by a.nordine, a.tipo ",
                appPrefix));
    }

    /** Whether the sigla of the concession's procedure holds that letter. */
    public static boolean isStateInSigla(AutCFGUserSession session, String lettera, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) {
        it.saga.pubblici.pratiche.PraDACProcedimenti procedimento = conces == null ? null : conces.getProcedimentoCache(session);
        return procedimento != null && procedimento.getSigla() != null && lettera != null && procedimento.getSigla().toUpperCase().contains(lettera.toUpperCase());
    }
}
