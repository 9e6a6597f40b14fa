package it.normenix.suite.advancedctl.lib.exp.queryMassa.dto;

import java.util.List;

/** A bulk search: the codes of its criteria with their values (a code names a property of the searched entity), and the codes of what it selects. */
public class ExpDTOQueryMassa {

    private List<String> lstCodCriteria;
    private List<String> lstCodSelection;
    private List<Object> lstCriteriaValue;

    public List<String> getLstCodCriteria() {
        return lstCodCriteria;
    }

    public void setLstCodCriteria(List<String> lstCodCriteria) {
        this.lstCodCriteria = lstCodCriteria;
    }

    public List<String> getLstCodSelection() {
        return lstCodSelection;
    }

    public void setLstCodSelection(List<String> lstCodSelection) {
        this.lstCodSelection = lstCodSelection;
    }

    public List<Object> getLstCriteriaValue() {
        return lstCriteriaValue;
    }

    public void setLstCriteriaValue(List<Object> lstCriteriaValue) {
        this.lstCriteriaValue = lstCriteriaValue;
    }
}
