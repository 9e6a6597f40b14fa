/* Stand-in for the backend library it.saga.*: the parameters of an operation on many reminders at once. */
package it.saga.pubblici.pagamenti.ngRicercaSolleciti;

import it.saga.library.expressions.ExpQuery;

/** The application and the query that selects the pkids of the reminders to work on. */
public class PagSollecitiAsyncParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String appPrefix;
    private ExpQuery query;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public ExpQuery getQuery() {
        return query;
    }

    public void setQuery(ExpQuery query) {
        this.query = query;
    }
}
