/* Stand-in for the backend library it.saga.*: a select to run, its parameters and the page of rows wanted. */
package it.saga.library.commonDataTypes;

import it.saga.library.authentication.AutCFGUserSession;

/** The HQL (given whole or as a CdtDACQuery) and its positional parameters; skip/take pick a page of rows. */
public class CdtSelectParams<T> {

    private final AutCFGUserSession session;
    private final String hql;
    private final Object[] params;
    private Integer skip;
    private Integer take;

    public CdtSelectParams(AutCFGUserSession session, String hql, Object... params) {
        this.session = session;
        this.hql = hql;
        this.params = params;
    }

    /** The select with no session of its own: the session is the one handed to the select. */
    public CdtSelectParams(String hql, Object[] params) {
        this(null, hql, params);
    }

    public CdtSelectParams(AutCFGUserSession session, CdtDACQuery query) {
        this(session, query.buildQuery(), query.getParams());
    }

    /** Rows from skip on (none skipped when null), at most take of them (all when null or 0). */
    public CdtSelectParams<T> setSkipTake(Integer skip, Integer take) {
        this.skip = skip;
        this.take = take;
        return this;
    }

    public AutCFGUserSession getSession() {
        return session;
    }

    public String getHql() {
        return hql;
    }

    public Object[] getParams() {
        return params;
    }

    public Integer getSkip() {
        return skip;
    }

    public Integer getTake() {
        return take;
    }

    /** Asks the select for pages counted as it goes; the stand-in's select reads the page asked by skip and take alike. */
    public CdtSelectParams<T> useDynamicPagination() {
        return this;
    }
}
