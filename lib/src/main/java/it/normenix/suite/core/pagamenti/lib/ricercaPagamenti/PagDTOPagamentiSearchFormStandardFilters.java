/*
 * Plain holder read by PagRicercaPagamentiAbstractConnector.getConditions, one condition per
 * field. There is no prefix field, so the app prefix always comes from the connector.
 */
package it.normenix.suite.core.pagamenti.lib.ricercaPagamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The standard filters of the search of the payments: the subject, spontaneous payments or not, the tax years. */
public class PagDTOPagamentiSearchFormStandardFilters {

    /**
     * Matched through its pkid against the payment's anagrafe reference; a null subject gives a
     * null value.
     */
    private CdtDTOPkLite anagrafica;
    /**
     * Compared with the flgVersSpontaneo column; null gives a null value for that condition.
     */
    private Boolean versamentoSpontaneo;
    /**
     * Inclusive bounds on annoImposta: start uses >= and end uses <=.
     */
    private Integer annoImpostaStart;
    private Integer annoImpostaEnd;

    public CdtDTOPkLite getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(CdtDTOPkLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Boolean getVersamentoSpontaneo() {
        return versamentoSpontaneo;
    }

    public void setVersamentoSpontaneo(Boolean versamentoSpontaneo) {
        this.versamentoSpontaneo = versamentoSpontaneo;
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
