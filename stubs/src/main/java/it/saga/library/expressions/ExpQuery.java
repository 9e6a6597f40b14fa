/* Stand-in for the backend library it.saga.*: an HQL query held as its clauses (each with its keyword), with its positional parameters. */
package it.saga.library.expressions;

public class ExpQuery implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String selectClause;
    private String fromClause;
    private String whereClause;
    private String orderbyClause = "";
    private Object[] params;

    /** A query without a where clause. */
    /** An empty query, whose clauses are set one by one. */
    public ExpQuery() {
        this(null, null, null, null);
    }

    public ExpQuery(String selectClause, String fromClause) {
        this(selectClause, fromClause, null, null);
    }

    public ExpQuery(String selectClause, String fromClause, String whereClause) {
        this(selectClause, fromClause, whereClause, null);
    }

    public ExpQuery(String selectClause, String fromClause, String whereClause, Object[] params) {
        this.selectClause = selectClause;
        this.fromClause = fromClause;
        this.whereClause = whereClause;
        this.params = params;
    }

    public String getSelectClause() {
        return selectClause;
    }

    public void setSelectClause(String selectClause) {
        this.selectClause = selectClause;
    }

    public String getFromClause() {
        return fromClause;
    }

    public void setFromClause(String fromClause) {
        this.fromClause = fromClause;
    }

    public String getWhereClause() {
        return whereClause;
    }

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    public String getOrderbyClause() {
        return orderbyClause;
    }

    public void setOrderbyClause(String orderbyClause) {
        this.orderbyClause = orderbyClause;
    }

    public Object[] getParams() {
        return params;
    }

    public void setParams(Object[] params) {
        this.params = params;
    }

    /** The alias of the first entity of the from clause ("from PagDACDocTestata t join ..." gives t). */
    public String getMainAlias() {
        String[] words = fromClause.trim().split("[\\s,]+");
        return words.length > 2 ? words[2] : null;
    }

    /** The whole query: its clauses in order. */
    public String getHQLText() {
        StringBuilder hql = new StringBuilder();
        for (String clause : new String[] { selectClause, fromClause, whereClause, orderbyClause }) {
            if (clause != null && !clause.trim().isEmpty()) {
                hql.append(hql.length() == 0 ? "" : " ").append(clause.trim());
            }
        }
        return hql.toString();
    }

    /** Adds the text (with its own "where" or "and") to the where clause. */
    public void addToWhere(String text) {
        whereClause = (whereClause == null ? "" : whereClause) + " " + text;
    }

    /** The query as JSON: its clauses and parameters. */
    public it.saga.library.repository.misc.json.JSONObject toJSon() throws it.saga.library.messages.SagaException {
        return new it.saga.library.repository.misc.json.JSONObject((Object) this);
    }

    /** Drops the "fetch" of the from clause's joins, which a query selecting other than its entity may not hold. */
    public void removeFetch() {
        fromClause = fromClause == null ? null : fromClause.replaceAll("(?i)\\bjoin\\s+fetch\\b", "join");
    }

    /** The positional parameters as a list (empty without any). */
    public java.util.List<Object> getParamsList() {
        return params == null ? new java.util.ArrayList<Object>() : new java.util.ArrayList<Object>(java.util.Arrays.asList(params));
    }

    /** Sets the select clause (with its keyword) and gives the query, so the clauses may be chained. */
    public ExpQuery select(String selectClause) {
        setSelectClause(selectClause);
        return this;
    }

    public ExpQuery from(String fromClause) {
        setFromClause(fromClause);
        return this;
    }

    public ExpQuery where(String whereClause) {
        setWhereClause(whereClause);
        return this;
    }

    /** The query that toJSon wrote: its clauses and parameters read back. */
    public static ExpQuery fromJSon(it.saga.library.repository.misc.json.JSONObject json) {
        ExpQuery query = new ExpQuery(text(json, "selectClause"), text(json, "fromClause"), text(json, "whereClause"), null);
        query.setOrderbyClause(text(json, "orderbyClause"));
        if (json.has("params") && !json.isNull("params")) {
            it.saga.library.repository.misc.json.JSONArray<Object> params = json.getJSONArray("params");
            Object[] values = new Object[params.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = params.get(i);
            }
            query.setParams(values);
        }
        return query;
    }

    private static String text(it.saga.library.repository.misc.json.JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.getString(key) : null;
    }

    /**
     * The query of that HQL text, cut into its select, from, where (with any group by and having)
     * and order by where those words stand outside parentheses, with its parameters.
     */
    public static ExpQuery parse(String hql, Object[] params) {
        String lower = hql.toLowerCase();
        int[] at = { 0, -1, -1, -1 };
        String[] words = { "select ", "from ", "where ", "order by " };
        int depth = 0;
        for (int i = 0; i < hql.length(); i++) {
            char ch = hql.charAt(i);
            depth += ch == '(' ? 1 : ch == ')' ? -1 : 0;
            for (int w = 1; w < words.length; w++) {
                if (depth == 0 && at[w] < 0 && lower.startsWith(words[w], i) && (i == 0 || Character.isWhitespace(hql.charAt(i - 1)))) {
                    at[w] = i;
                }
            }
        }
        String[] clauses = new String[4];
        for (int w = 0; w < 4; w++) {
            int end = hql.length();
            for (int n = w + 1; n < 4; n++) {
                if (at[n] >= 0) {
                    end = at[n];
                    break;
                }
            }
            clauses[w] = at[w] < 0 ? "" : hql.substring(at[w], end).trim();
        }
        ExpQuery query = new ExpQuery(clauses[0], clauses[1], clauses[2], params);
        query.setOrderbyClause(clauses[3]);
        return query;
    }
}
