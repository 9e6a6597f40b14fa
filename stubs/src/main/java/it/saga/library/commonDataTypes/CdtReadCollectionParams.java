/* Stand-in for the backend library it.saga.*: a query and its positional parameters, and the page of rows to read. */
package it.saga.library.commonDataTypes;

public class CdtReadCollectionParams<T> {

    private final String text;
    private final Object[] params;
    private final CdtDACQuery query;
    private int pageSize;
    private int pageNr;

    public CdtReadCollectionParams(String query, Object... params) {
        this.text = query;
        this.params = params;
        this.query = null;
    }

    public CdtReadCollectionParams(CdtDACQuery query) {
        this.text = null;
        this.params = null;
        this.query = query;
    }

    /** The query built by its clauses, or null when it was given as text. */
    public CdtDACQuery getQuery() {
        return query;
    }

    /** The text of the query as it is run. */
    public String getHQL() {
        return query != null ? query.buildQuery() : text;
    }

    public Object[] getParams() {
        return query != null ? query.getParams() : params;
    }

    /** Reads only page pageNr (from 1) of pageSize rows. */
    public void setPageSizePageNr(int pageSize, int pageNr) {
        this.pageSize = pageSize;
        this.pageNr = pageNr;
    }

    /** The page of a grid (skip rows, then take rows) as this page size and number; no take reads all. */
    public CdtReadCollectionParams<T> setSkipTake(Integer skip, Integer take) {
        if (take != null && take > 0) {
            setPageSizePageNr(take, (skip == null ? 0 : skip) / take + 1);
        }
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNr() {
        return pageNr;
    }
}
