/* Stand-in for the backend library it.saga.*: a condition of a search, as a piece of the where clause of its HQL. */
package it.saga.library.expressions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The condition is HQL in which {alias} stands for the searched entity, with its '?' parameters in
 * the order they appear. Conditions are joined with and/or into a new one; neither is changed.
 */
public class ExpCriteria {

    private final String hql;
    private final List<Object> params;

    public ExpCriteria(String hql, List<Object> params) {
        this.hql = hql;
        this.params = params;
    }

    public ExpCriteria and(ExpCriteria other) {
        return join("and", this, other);
    }

    public ExpCriteria or(ExpCriteria other) {
        return join("or", this, other);
    }

    /** All the conditions together; null when there is none. */
    public static ExpCriteria getANDCriteria(ExpCriteria... criteria) {
        ExpCriteria all = null;
        for (ExpCriteria c : criteria) {
            all = all == null ? c : all.and(c);
        }
        return all;
    }

    /** The condition on the entity named by alias, with its parameters. */
    public ExpHQLCarrier getHQL(String alias) {
        return new ExpHQLCarrier(hql.replace("{alias}", alias), params);
    }

    /** The condition as written, its alias left as {alias}. */
    public String getHQLText() {
        return hql;
    }

    public List<Object> getParams() {
        return params;
    }

    private static ExpCriteria join(String op, ExpCriteria left, ExpCriteria right) {
        List<Object> params = new ArrayList<>(left.params);
        params.addAll(right.params);
        return new ExpCriteria("(" + left.hql + ") " + op + " (" + right.hql + ")", params);
    }

    /**
     * A subquery as a condition's operand: its own {alias} made the given one (or the alias that its
     * from clause gives its entity, when that clause names no {alias}), its parameters added to params.
     */
    public static String subquery(ExpQuery query, String alias, List<Object> params) {
        if (query.getParams() != null) {
            params.addAll(Arrays.asList(query.getParams()));
        }
        String own = query.getFromClause() == null || query.getFromClause().contains("{alias}") ? null : query.getMainAlias();
        return "(" + query.getHQLText().replace("{alias}", own != null ? own : alias) + ")";
    }

    /** No row of the subquery exists; in it {alias.up} stands for the entity of the search. */
    public static ExpCriteria notExists(ExpQuery query) {
        List<Object> params = new ArrayList<>();
        if (query.getParams() != null) {
            params.addAll(Arrays.asList(query.getParams()));
        }
        return new ExpCriteria("not exists (" + query.getHQLText().replace("{alias.up}", "{alias}") + ")", params);
    }

    /** The opposite condition. */
    public ExpCriteria not() {
        return new ExpCriteria("not (" + hql + ")", new ArrayList<>(params));
    }

    /** All the conditions of the list together; null when there is none. */
    public static ExpCriteria getANDCriteria(List<ExpCriteria> criteria) {
        return getANDCriteria(criteria.toArray(new ExpCriteria[0]));
    }

    /** The conditions that all hold for this one, as a list that may be extended: this condition alone. */
    public List<ExpCriteria> getChildren() {
        return new ArrayList<>(Arrays.asList(this));
    }

    /** Some row of the subquery exists; in it {alias.up} stands for the entity of the search. */
    public static ExpCriteria exist(ExpQuery query) {
        List<Object> params = new ArrayList<>();
        if (query.getParams() != null) {
            params.addAll(Arrays.asList(query.getParams()));
        }
        return new ExpCriteria("exists (" + query.getHQLText().replace("{alias.up}", "{alias}") + ")", params);
    }

    /** Any of the conditions; null when there is none. */
    public static ExpCriteria getORCriteria(ExpCriteria... criteria) {
        ExpCriteria any = null;
        for (ExpCriteria c : criteria) {
            any = any == null ? c : any.or(c);
        }
        return any;
    }

    /** A condition that every entity meets (no parameters); a search adds the others to it. */
    public ExpCriteria() {
        this("1 = 1", new ArrayList<>());
    }

    /** Any of the conditions of the list; null when there is none. */
    public static ExpCriteria getORCriteria(List<ExpCriteria> criteria) {
        return getORCriteria(criteria.toArray(new ExpCriteria[0]));
    }
}
