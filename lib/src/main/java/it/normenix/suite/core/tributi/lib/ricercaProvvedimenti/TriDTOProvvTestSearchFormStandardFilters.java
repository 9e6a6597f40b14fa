/*
 * Holds the standard filters of the provvedimenti search, which
 * TriRicercaProvvedimentiAbstractConnector turns into query conditions.
 */
package it.normenix.suite.core.tributi.lib.ricercaProvvedimenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The standard filters of the search of the provvedimenti: the subject and the tax years they cover. */
public class TriDTOProvvTestSearchFormStandardFilters {

    /**
     * Only its pkid is read, as the subject condition.
     */
    private CdtDTOPkLite anagrafica;
    /**
     * Inclusive bounds on any one of the provvedimento's years: start 2019 and end 2021 match a
     * provvedimento having year 2020.
     */
    private Integer annoImpostaStart;
    private Integer annoImpostaEnd;

    public CdtDTOPkLite getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(CdtDTOPkLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Integer getAnnoImpostaStart() {
        return annoImpostaStart;
    }

    public void setAnnoImpostaStart(Integer annoImpostaStart) {
        this.annoImpostaStart = annoImpostaStart;
    }

    public Integer getAnnoImpostaEnd() {
        return annoImpostaEnd;
    }

    public void setAnnoImpostaEnd(Integer annoImpostaEnd) {
        this.annoImpostaEnd = annoImpostaEnd;
    }
}
