package it.normenix.suite.search.lib.sinfo;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.messages.SagaException;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * A search that a part builds: the part is handed the search asked for, with the data of the form
 * that asks, and sets its conditions. The search then gives the pkids of the rows of its entity
 * that meet the system and the user criteria, in pkid order. The searched row is "als", the name
 * that the parts' subqueries give it.
 */
public abstract class SchWebSearchInfoBuilder {

    public abstract SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException;

    @POST
    @Path("search")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<Long> search(SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        String entity = schParams.getSearchParams().getSearchInfo().getEntity();
        if (entity == null || !entity.matches("[\\w.]+")) {
            throw new WebException("The search names no entity: " + entity);
        }
        SchSearchInfo info = buildSearchInfo(session, schParams);
        List<Object> params = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        for (ExpCriteria c : new ExpCriteria[] { info.getSystemCriteria(), info.getUserCriteria() }) {
            if (c != null) {
                where.append(where.length() == 0 ? " where (" : " and (").append(c.getHQL("als")).append(")");
                params.addAll(c.getParams());
            }
        }
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)
                    .readCollection(session, "select als.pkid from " + entity + " als" + where + " order by als.pkid", params.toArray()).getList();
        } catch (SagaException | RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
