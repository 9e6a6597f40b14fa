/* Stand-in for the backend library it.saga.*: the grid of a building practice's cadastral references: the zones, constraints and titles of a reference. */
package it.saga.pubblici.praticheEdilizie.plugin.pagination;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACRelCat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTitcat;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public final class ApeG6catPaginatorPlugin {

    private ApeG6catPaginatorPlugin() {
    }

    /** The reference's links to the zones (a zone of the zoning), in the order they were made. */
    public static List<ApeDACRelCat> getListaRelCatZone(AutCFGUserSession session, ApeDACG6cat g6cat) throws SagaException {
        return leggi(session, " select r from ApeDACRelCat r where r.rifcat.pkid = ? and r.azona is not null order by r.pkid", g6cat);
    }

    /** The reference's links to the constraints, in the order they were made. */
    public static List<ApeDACRelCat> getListaRelCatVincoli(AutCFGUserSession session, ApeDACG6cat g6cat) throws SagaException {
        return leggi(session, " select r from ApeDACRelCat r where r.rifcat.pkid = ? and r.avincolo is not null order by r.pkid", g6cat);
    }

    /** The titles on the reference, in the order they were made. */
    public static List<ApeDACTitcat> getListaTmpTitcat(AutCFGUserSession session, ApeDACG6cat g6cat) throws SagaException {
        return leggi(session, " select t from ApeDACTitcat t where t.g6cat.pkid = ? order by t.pkid", g6cat);
    }

    private static <T> List<T> leggi(AutCFGUserSession session, String hql, ApeDACG6cat g6cat) throws SagaException {
        if (g6cat == null || g6cat.getPkid() == null) {
            return new ArrayList<T>();
        }
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<T>readCollection(session, hql, new Object[] { g6cat.getPkid() }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
