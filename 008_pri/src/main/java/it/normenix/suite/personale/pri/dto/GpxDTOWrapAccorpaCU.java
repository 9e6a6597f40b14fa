package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A person with more than one CU of a year to merge: the person, the tax code (cfs001), the
 * surname and name (des002, des003) and the number of CUs.
 */
public class GpxDTOWrapAccorpaCU extends CdtDTOLogBase {

    private CdtDTOPkLite persona;
    private String cfs001;
    private String des002;
    private String des003;
    private Integer qtaCu;

    public CdtDTOPkLite getPersona() {
        return persona;
    }

    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }

    public String getCfs001() {
        return cfs001;
    }

    public void setCfs001(String cfs001) {
        this.cfs001 = cfs001;
    }

    public String getDes002() {
        return des002;
    }

    public void setDes002(String des002) {
        this.des002 = des002;
    }

    public String getDes003() {
        return des003;
    }

    public void setDes003(String des003) {
        this.des003 = des003;
    }

    public Integer getQtaCu() {
        return qtaCu;
    }

    public void setQtaCu(Integer qtaCu) {
        this.qtaCu = qtaCu;
    }
}
