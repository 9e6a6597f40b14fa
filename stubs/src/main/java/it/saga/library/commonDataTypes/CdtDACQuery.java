/* Stand-in for the backend library it.saga.*: an HQL query built by its clauses, with its positional parameters. */
package it.saga.library.commonDataTypes;

import it.saga.library.expressions.ExpQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * select / from / where / group by / order by kept apart, so that a caller can change one clause
 * (e.g. drop the select and the fetch joins to count) before the text is built. The parameters
 * bind to the '?' placeholders in the order they are given.
 */
public class CdtDACQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String select;
    private String from;
    private String where;
    private String groupBy;
    /** No order is the empty clause, which a caller may append to the query as it is. */
    private String orderBy = "";
    private List<Object> params = new ArrayList<Object>();
    /** Whether the query gives each row once (select distinct). */
    private boolean distinct;

    public CdtDACQuery() {
    }

    /** The query of these clauses (each given with or without its keyword); having is kept in the group by. */
    public CdtDACQuery(String select, String from, String where, String groupBy, String having, String orderBy,
            Object[] params, String mainAlias) {
        this.select = strip(select, "select");
        this.from = strip(from, "from");
        this.where = strip(where, "where");
        this.groupBy = strip(groupBy, "group by") + (isEmpty(having) ? "" : " having " + strip(having, "having"));
        this.orderBy = strip(orderBy, "order by");
        setParams(params);
    }

    public CdtDACQuery(ExpQuery query, String mainAlias) {
        this(query.getSelectClause(), query.getFromClause(), query.getWhereClause(), "", "", query.getOrderbyClause(),
                query.getParams(), mainAlias);
    }

    public CdtDACQuery select(String select) {
        this.select = select;
        return this;
    }

    public CdtDACQuery from(String from) {
        this.from = from;
        return this;
    }

    public CdtDACQuery where(String where) {
        this.where = where;
        return this;
    }

    public CdtDACQuery groupBy(String groupBy) {
        this.groupBy = groupBy;
        return this;
    }

    public CdtDACQuery orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /** Adds the having clause (without its keyword) after the group by. */
    public CdtDACQuery having(String having) {
        groupBy = (isEmpty(groupBy) ? "" : groupBy) + " having " + having;
        return this;
    }

    /** Adds a parameter after those there are. */
    public CdtDACQuery addParam(Object param) {
        params.add(param);
        return this;
    }

    public CdtDACQuery withParams(Object... params) {
        setParams(params);
        return this;
    }

    /** Adds the clause to the where, joined with AND, and its parameters after those there are. */
    public CdtDACQuery addWhere(String clause, Object... clauseParams) {
        where = isEmpty(where) ? clause : "(" + where + ") and (" + clause + ")";
        if (clauseParams != null) {
            params.addAll(Arrays.asList(clauseParams));
        }
        return this;
    }

    public CdtDACQuery addAndClauseInWhere(String clause) {
        return addWhere(clause);
    }

    public CdtDACQuery addAndClauseInWhere(String clause, Object[] clauseParams) {
        return addWhere(clause, clauseParams);
    }

    public CdtDACQuery addAndClauseInWhere(String clause, Object clauseParam) {
        return addWhere(clause, new Object[] { clauseParam });
    }

    /** The from clause with its joins made plain joins (a count or a select of columns can't fetch). */
    public CdtDACQuery removeFetch() {
        if (from != null) {
            from = from.replaceAll("(?i)\\bjoin\\s+fetch\\b", "join");
        }
        return this;
    }

    /** Names the main alias; the stand-in reads it from the from clause, so the query stays as it is. */
    public CdtDACQuery withAlias(String mainAlias) {
        return this;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    /** The same as withAlias, under the name some callers use. */
    public void setMainAlias(String mainAlias) {
        withAlias(mainAlias);
    }

    /** The alias of the first entity of the from clause. */
    public String getMainAlias() {
        String[] words = from.trim().split("\\s+");
        return words.length > 1 && !words[1].equalsIgnoreCase("join") && !words[1].equalsIgnoreCase("inner")
                && !words[1].equalsIgnoreCase("left") ? ("as".equalsIgnoreCase(words[1]) ? words[2] : words[1]) : words[0];
    }

    /** The HQL of the query, as buildQuery makes it (callers hand it on as the query's text). */
    @Override
    public String toString() {
        return buildQuery();
    }

    public String buildQuery() {
        return buildQueryWithOutOrderBy() + (isEmpty(orderBy) ? "" : " order by " + orderBy);
    }

    public String buildQueryWithOutOrderBy() {
        StringBuilder hql = new StringBuilder();
        if (!isEmpty(select)) {
            hql.append(distinct ? "select distinct " : "select ").append(select).append(' ');
        }
        hql.append("from ").append(from);
        if (!isEmpty(where)) {
            hql.append(" where ").append(where);
        }
        if (!isEmpty(groupBy)) {
            hql.append(" group by ").append(groupBy);
        }
        return hql.toString();
    }

    private static String strip(String clause, String keyword) {
        String text = clause == null ? "" : clause.trim();
        return text.toLowerCase().startsWith(keyword + " ") ? text.substring(keyword.length()).trim() : text;
    }

    private static boolean isEmpty(String clause) {
        return clause == null || clause.trim().isEmpty();
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public Object[] getParams() {
        return params.toArray();
    }

    public void setParams(Object[] params) {
        this.params = params == null ? new ArrayList<Object>() : new ArrayList<Object>(Arrays.asList(params));
    }
}
