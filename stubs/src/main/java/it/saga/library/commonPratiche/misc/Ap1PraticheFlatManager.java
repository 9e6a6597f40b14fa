/* Stand-in for the backend library it.saga.*: whether an application keeps the flat table of its practices. */
package it.saga.library.commonPratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.messages.SagaException;

public final class Ap1PraticheFlatManager {

    private Ap1PraticheFlatManager() {
    }

    /** The application's setting gestione_pratiche_flat. */
    public static boolean hasGestionePraticheFlat(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "gestione_pratiche_flat");
    }

    /** The flat row (the practices' flat view) of the concession's practice, or null. */
    public static it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat getPraticheFlat(AutCFGUserSession session,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException {
        try {
            return conces == null || conces.getPratica() == null ? null
                    : it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                            .<it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat>readCollection(session,
                                    "from Ap1DACPraticheFlat f where f.idPratica = ? order by f.pkid", conces.getPratica().getPkid()).getFirstDAC();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
