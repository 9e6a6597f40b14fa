package it.normenix.suite.core.tributi.lib.queryMassa;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.library.messages.SagaException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Helpers of the tax apps' bulk searches (query massa). */
public final class ExpQueryMassaUtils {

    private ExpQueryMassaUtils() {
    }

    /**
     * The criteria of a search that offers the values of the bulk search's criterion criteriaCod
     * (a relation of the group's entity): the rows that the criterion names on the rows of the group
     * that the context (its class name, made for the session) keeps. index is the criterion's
     * position in the bulk search, which has no bearing on the values offered.
     */
    public static ExpCriteria getSearchInfoCriteria(AutCFGUserSession session, String queryContextPath, String appPrefix, String group,
            String criteriaCod, Integer index) throws SagaException {
        ExpQueryContext context;
        try {
            context = (ExpQueryContext) Class.forName(queryContextPath).getConstructor(AutCFGUserSession.class).newInstance(session);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new SagaException(e);
        }
        if (!criteriaCod.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
            throw new SagaException("Criterio non valido: " + criteriaCod);
        }
        String alias = context.getAlias(group);
        String condition = context.getCondition(group);
        List<Object> params = new ArrayList<>(Arrays.asList(context.getConditionParams(group)));
        String hql = "{alias}.pkid in (select " + alias + "." + criteriaCod + ".pkid from " + context.getEntity(group) + " " + alias
                + (condition == null ? "" : " where " + condition.replace("{a}", alias)) + ")";
        return new ExpCriteria(hql, params);
    }
}
