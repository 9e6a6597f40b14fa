/*
 * Holds one deadline reason as a code and description pair, with the log fields of CdtDTOLogBase.
 * Neither value is checked.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A reason of a deadline. */
public class CttDTOCausaliScadenze extends CdtDTOLogBase {

    private String cod;
    private String des;

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
