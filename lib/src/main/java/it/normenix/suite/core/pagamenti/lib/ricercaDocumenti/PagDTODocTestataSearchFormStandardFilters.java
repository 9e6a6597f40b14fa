/*
 * Plain holder read by PagRicercaDocumentiAbstractConnector.getConditions, where each field feeds
 * one condition.
 */
package it.normenix.suite.core.pagamenti.lib.ricercaDocumenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** The standard filters of the search of the accounting documents: the subject, the dates of the document, the application. */
public class PagDTODocTestataSearchFormStandardFilters {

    /**
     * Only its pkid is used; a null subject becomes a null value for the subject condition.
     */
    private CdtDTOPkLite anagrafica;
    /**
     * Inclusive lower bound: dataDoc >= this value.
     */
    private Date dataDocStart;
    /**
     * Inclusive upper bound: dataDoc <= this value.
     */
    private Date dataDocEnd;
    /**
     * When non-null it replaces the connector's own prefix in the condition; when null the
     * connector's prefix is used.
     */
    private String appPrefix;

    public CdtDTOPkLite getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(CdtDTOPkLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Date getDataDocStart() {
        return dataDocStart;
    }

    public void setDataDocStart(Date dataDocStart) {
        this.dataDocStart = dataDocStart;
    }

    public Date getDataDocEnd() {
        return dataDocEnd;
    }

    public void setDataDocEnd(Date dataDocEnd) {
        this.dataDocEnd = dataDocEnd;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }
}
