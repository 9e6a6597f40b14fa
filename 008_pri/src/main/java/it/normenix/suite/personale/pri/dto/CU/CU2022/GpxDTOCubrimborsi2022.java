/*
 * Holds one record as a plain bean of a flag, three strings, an amount, an Integer and a cub
 * reference. Its setters store and its getters return each value unchanged, with no validation or
 * derived fields, so an unset field reads back as null.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubrimborsi2022 extends CdtDTOLogBase {
    /**
     * Three-state Boolean: null, true or false. Unboxing null in a condition throws
     * NullPointerException.
     */
    private Boolean flg706;
    /**
     * cfs705 is kept without length or format checks; null and the empty string stay distinct.
     */
    private String cfs705;
    /**
     * Double amount; null stays distinct from 0.0.
     */
    private Double imp704;
    private String cod703;
    private String cod702;
    /**
     * Nullable and unchecked Integer; any value, including negatives, is kept.
     */
    private Integer qta701aa;
    /**
     * cub holds only a CdtDTOPkLite reference, not the owning object; the setter keeps the
     * caller's instance and the getter returns it.
     */
    private CdtDTOPkLite cub;

    public void setFlg706(Boolean value) {
        this.flg706 = value;
    }

    public Boolean getFlg706() {
        return this.flg706;
    }

    public void setCfs705(String value) {
        this.cfs705 = value;
    }

    public String getCfs705() {
        return this.cfs705;
    }

    public void setImp704(Double value) {
        this.imp704 = value;
    }

    public Double getImp704() {
        return this.imp704;
    }

    public void setCod703(String value) {
        this.cod703 = value;
    }

    public String getCod703() {
        return this.cod703;
    }

    public void setCod702(String value) {
        this.cod702 = value;
    }

    public String getCod702() {
        return this.cod702;
    }

    public void setQta701aa(Integer value) {
        this.qta701aa = value;
    }

    public Integer getQta701aa() {
        return this.qta701aa;
    }

    public void setCub(CdtDTOPkLite value) {
        this.cub = value;
    }

    public CdtDTOPkLite getCub() {
        return this.cub;
    }
}
