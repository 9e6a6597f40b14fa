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
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException, java.rmi.RemoteException {
        return conces == null || conces.getPratica() == null ? null
                : it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                        .<it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat>readCollection(session,
                                "from Ap1DACPraticheFlat f where f.idPratica = ? order by f.pkid", conces.getPratica().getPkid()).getFirstDAC();
    }

    /** The streets of the practice, in the order they were made. */
    public static java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACViacon> getListaViacon(AutCFGUserSession session,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException, java.rmi.RemoteException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                .<it.saga.pubblici.praticheEdilizie.dac.ApeDACViacon>readCollection(session, " select v from ApeDACViacon v where v.conces.pkid = ? order by v.pkid",
                        new Object[] { conces.getPkid() }).getList();
    }

    /** The persons named in the practice, in the order they were made. */
    public static java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco> getListaIntco(AutCFGUserSession session,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException, java.rmi.RemoteException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                .<it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco>readCollection(session, " select i from ApeDACIntco i where i.conces.pkid = ? order by i.pkid",
                        new Object[] { conces.getPkid() }).getList();
    }
}
