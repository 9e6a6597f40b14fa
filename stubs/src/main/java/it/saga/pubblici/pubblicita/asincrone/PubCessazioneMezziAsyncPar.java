/* Stand-in for the backend library it.saga.*: what the asynchronous cessation of the advertising media is handed. */
package it.saga.pubblici.pubblicita.asincrone;

import it.saga.library.expressions.ExpQuery;

import java.io.Serializable;
import java.util.Date;

/** The query of the pkids of the media to cease and the date of their cessation. */
public class PubCessazioneMezziAsyncPar implements Serializable {

    private static final long serialVersionUID = 1L;

    private ExpQuery query;
    private Date dataCessa;

    public ExpQuery getQuery() {
        return query;
    }

    public void setQuery(ExpQuery query) {
        this.query = query;
    }

    public Date getDataCessa() {
        return dataCessa;
    }

    public void setDataCessa(Date dataCessa) {
        this.dataCessa = dataCessa;
    }
}
