/* Stand-in for the backend library it.saga.*: a person with more than one CU of a year to merge (the person, the tax code, the name and the number of CUs), as the merge's list reads them; built by GpxBLGCU, not stored. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

public class GpxDACWrapAccorpaCU extends CdtDACLogBaseClass {

    private GpxDACPersona persona;
    private String cfs001;
    private String des002;
    private String des003;
    private Integer qtaCu;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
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

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des002;
    }
}
