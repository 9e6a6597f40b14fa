/* Stand-in for the backend library it.saga.*: the context of a bulk search (query massa): the entity that a group of searches runs on. */
package it.saga.library.expressions.query;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.ExpQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A group of searches (e.g. documents, payments) runs on one entity, under the condition the
 * context keeps (e.g. the documents of its application). A criterion of the search is named by a
 * property of that entity and matches the rows where the property equals its value.
 */
public class ExpQueryContext {

    protected final AutCFGUserSession session;
    private final String entity;
    private final String alias;
    private final String appPrefix;

    /** A context whose searches run on the entity (by its alias), on the rows of that application where appPrefix is not null. */
    protected ExpQueryContext(AutCFGUserSession session, Class<?> entity, String alias, String appPrefix) {
        this.session = session;
        this.entity = entity.getName();
        this.alias = alias;
        this.appPrefix = appPrefix;
    }

    /** The entity (class name) that the group's searches run on. */
    public String getEntity(String group) {
        return entity;
    }

    public String getAlias(String group) {
        return alias;
    }

    /** The condition that every search of the group keeps ({a} standing for the alias): the rows of the context's application. */
    public String getCondition(String group) {
        return appPrefix == null ? null : "{a}.appPrefix = ?";
    }

    public Object[] getConditionParams(String group) {
        return appPrefix == null ? new Object[0] : new Object[] { appPrefix };
    }

    /**
     * The search of the group: the select given ({a} standing for the alias), the context's
     * condition, one condition per criterion and the other conditions given, each with its one
     * parameter (a condition whose value is null is left out).
     */
    public ExpQuery getQuery(String group, String select, List<String> codCriteria, List<?> criteriaValues, Map<String, Object> conditions) {
        String alias = getAlias(group);
        List<String> where = new ArrayList<>();
        List<Object> params = new ArrayList<>();
        if (getCondition(group) != null) {
            where.add(getCondition(group));
            params.addAll(java.util.Arrays.asList(getConditionParams(group)));
        }
        for (int i = 0; codCriteria != null && i < codCriteria.size() && criteriaValues != null && i < criteriaValues.size(); i++) {
            where.add("{a}." + codCriteria.get(i) + " = ?");
            params.add(criteriaValues.get(i));
        }
        for (Map.Entry<String, Object> condition : conditions.entrySet()) {
            if (condition.getValue() != null) {
                where.add(condition.getKey());
                params.add(condition.getValue());
            }
        }
        String whereClause = where.isEmpty() ? "" : "where (" + String.join(") and (", where) + ")";
        return new ExpQuery("select " + select.replace("{a}", alias), "from " + getEntity(group) + " " + alias,
                whereClause.replace("{a}", alias), params.toArray());
    }
}
