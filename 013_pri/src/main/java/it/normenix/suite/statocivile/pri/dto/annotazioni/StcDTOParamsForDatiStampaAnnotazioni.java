/*
 * Input for fetching annotation print data: the formula id, the act-header id and a list of
 * variables in manVars. It has no base class, and every field starts as null.
 */
package it.normenix.suite.statocivile.pri.dto.annotazioni;

import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;

import java.util.List;

public class StcDTOParamsForDatiStampaAnnotazioni {

    /*
     * Id della Formula
     */
    private Long pkidFormula;

    /*
     * Id della Testata
     */
    private Long pkidTestata;

    /**
     * These variables travel alongside the two ids and stay null when the caller sets none.
     */
    private List<StcDTOVariabile> manVars;

    public Long getPkidFormula() {
        return pkidFormula;
    }

    public void setPkidFormula(Long pkidFormula) {
        this.pkidFormula = pkidFormula;
    }

    public Long getPkidTestata() {
        return pkidTestata;
    }

    public void setPkidTestata(Long pkidTestata) {
        this.pkidTestata = pkidTestata;
    }

    public List<StcDTOVariabile> getManVars() {
        return manVars;
    }

    public void setManVars(List<StcDTOVariabile> manVars) {
        this.manVars = manVars;
    }

}
