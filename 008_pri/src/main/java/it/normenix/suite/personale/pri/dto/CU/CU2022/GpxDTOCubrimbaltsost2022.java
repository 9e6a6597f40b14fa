/*
 * Holds seven values of one 2022 CU part B row (one Boolean, four Strings, one Double and one
 * Integer) plus the CdtDTOPkLite key in cub. Each setter stores its argument unchanged and each
 * getter returns it, with no checks, no defaults and no required order of calls.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubrimbaltsost2022 extends CdtDTOLogBase {
    /**
     * A boxed Boolean, so it is null until set and then true or false; unboxing it into a boolean
     * while it is unset throws NullPointerException.
     */
    private Boolean flg713;
    private String cfs712;
    private String cfs707;
    private Double imp711;
    private String cod710;
    private String cod709;
    /**
     * Null means never set; the setter takes zero or negative values as they come.
     */
    private Integer qta708aa;
    private CdtDTOPkLite cub;

    public void setFlg713(Boolean value) {
        this.flg713 = value;
    }

    public Boolean getFlg713() {
        return this.flg713;
    }

    public void setCfs712(String value) {
        this.cfs712 = value;
    }

    public String getCfs712() {
        return this.cfs712;
    }

    public void setCfs707(String value) {
        this.cfs707 = value;
    }

    public String getCfs707() {
        return this.cfs707;
    }

    public void setImp711(Double value) {
        this.imp711 = value;
    }

    public Double getImp711() {
        return this.imp711;
    }

    public void setCod710(String value) {
        this.cod710 = value;
    }

    public String getCod710() {
        return this.cod710;
    }

    public void setCod709(String value) {
        this.cod709 = value;
    }

    public String getCod709() {
        return this.cod709;
    }

    public void setQta708aa(Integer value) {
        this.qta708aa = value;
    }

    public Integer getQta708aa() {
        return this.qta708aa;
    }

    public void setCub(CdtDTOPkLite value) {
        this.cub = value;
    }

    public CdtDTOPkLite getCub() {
        return this.cub;
    }
}
