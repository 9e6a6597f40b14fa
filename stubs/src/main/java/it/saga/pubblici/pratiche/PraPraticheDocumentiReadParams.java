/* Stand-in for the backend library it.saga.*: what a read of a practice's documents asks for (the query, whether the protocol's pointers and the files come too). */
package it.saga.pubblici.pratiche;

import it.saga.library.expressions.ExpQuery;

public class PraPraticheDocumentiReadParams {

    private final ExpQuery query;
    private boolean updatePuntatoriProtocollo;
    private boolean loadFiles;

    public PraPraticheDocumentiReadParams(ExpQuery query) {
        this.query = query;
    }

    public ExpQuery getQuery() {
        return query;
    }

    public PraPraticheDocumentiReadParams updatePuntatoriProtocollo() {
        this.updatePuntatoriProtocollo = true;
        return this;
    }

    public PraPraticheDocumentiReadParams loadFiles() {
        this.loadFiles = true;
        return this;
    }

    public boolean isUpdatePuntatoriProtocollo() {
        return updatePuntatoriProtocollo;
    }

    public void setUpdatePuntatoriProtocollo(boolean updatePuntatoriProtocollo) {
        this.updatePuntatoriProtocollo = updatePuntatoriProtocollo;
    }

    public boolean isLoadFiles() {
        return loadFiles;
    }
}
