/* Stand-in for the backend library it.saga.*: a query and its positional parameters. */
package it.saga.library.commonDataTypes;

public class CdtReadCollectionParams {

    private final String query;
    private final Object[] params;

    public CdtReadCollectionParams(String query, Object... params) {
        this.query = query;
        this.params = params;
    }

    public String getQuery() {
        return query;
    }

    public Object[] getParams() {
        return params;
    }
}
