/*
 * Plain holder of the print settings.
 * PagRicercaDocumentiAbstractConnector.getConfigStampaElenchiDocumenti sets the report name, the
 * parameter list and the filled flag, and leaves rptParamsClass and rptExecutionInteraction null.
 */
package it.normenix.suite.core.pagamenti.lib.ricercaDocumenti;

import it.normenix.suite.core.pagamenti.lib.dto.custom.PagDTOReportParameter;
import java.util.List;

/** How the list of the documents found is printed: the report, the class of its parameters and their values, and how the print runs. */
public class PagDTOConfigurazioneStampe {

    /**
     * Set by that connector to the app prefix followed by ".documenti.elenco"; a prefix "X" gives
     * "X.documenti.elenco".
     */
    private String reportLinkName;
    private String rptParamsClass;
    /**
     * Filled there with a single enc_query parameter that carries the encoded search query.
     */
    private List<PagDTOReportParameter> rptParamsList;
    /**
     * True there, as that connector fills the parameter list itself.
     */
    private Boolean rptParamsFilled;
    private Integer rptExecutionInteraction;

    public String getReportLinkName() {
        return reportLinkName;
    }

    public void setReportLinkName(String reportLinkName) {
        this.reportLinkName = reportLinkName;
    }

    public String getRptParamsClass() {
        return rptParamsClass;
    }

    public void setRptParamsClass(String rptParamsClass) {
        this.rptParamsClass = rptParamsClass;
    }

    public List<PagDTOReportParameter> getRptParamsList() {
        return rptParamsList;
    }

    public void setRptParamsList(List<PagDTOReportParameter> rptParamsList) {
        this.rptParamsList = rptParamsList;
    }

    public Boolean getRptParamsFilled() {
        return rptParamsFilled;
    }

    public void setRptParamsFilled(Boolean rptParamsFilled) {
        this.rptParamsFilled = rptParamsFilled;
    }

    public Integer getRptExecutionInteraction() {
        return rptExecutionInteraction;
    }

    public void setRptExecutionInteraction(Integer rptExecutionInteraction) {
        this.rptExecutionInteraction = rptExecutionInteraction;
    }
}
