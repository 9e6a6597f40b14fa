/* Stand-in for the backend library it.saga.*: the rows of a contract search and the query that found them. */
package it.saga.pubblici.contratti.query.web;

import it.saga.library.commonDataTypes.CdtDACQuery;
import java.util.List;

/** The rows of a contract search and the query that found them. */
public class CttWebContrattiSearchReturn {

    private List<CttWebContrattiSearchResult> contratti;
    private CdtDACQuery cdtDACQuery;

    public List<CttWebContrattiSearchResult> getContratti() {
        return contratti;
    }

    public void setContratti(List<CttWebContrattiSearchResult> contratti) {
        this.contratti = contratti;
    }

    public CdtDACQuery getCdtDACQuery() {
        return cdtDACQuery;
    }

    public void setCdtDACQuery(CdtDACQuery cdtDACQuery) {
        this.cdtDACQuery = cdtDACQuery;
    }
}
