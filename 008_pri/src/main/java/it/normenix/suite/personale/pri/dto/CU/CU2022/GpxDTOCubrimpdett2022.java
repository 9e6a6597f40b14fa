/*
 * Carries one detail row of a 2022 CU part B section: thirteen String, Double, Integer and Date
 * values, plus the key in cubrimp. Each setter stores its argument unchanged and each getter
 * returns it, so the row has no checks, no defaults and no dependencies between fields.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOCubrimpdett2022 extends CdtDTOLogBase {
    /**
     * Links to its owner only through this CdtDTOPkLite; GpxDTOCubrimp2022 holds these items in
     * arrayCubrimpdett.
     */
    private CdtDTOPkLite cubrimp;
    /**
     * Strings are kept as given, without trimming, so null, empty and blank values stay distinct.
     */
    private String cod484;
    private Double imp485;
    private String cod486;
    private Double imp487;
    private Double imp488;
    /**
     * qta489aa and qta489mm share the number 489 but are two separate Integers; nothing checks
     * them together, so one may be set while the other stays null.
     */
    private Integer qta489aa;
    private Integer qta489mm;
    /**
     * Stored as given with no range check, so values such as 150.0 or -5.0 are accepted as they
     * come.
     */
    private Double prc490;
    private Double imp491;
    private Integer qta492;
    /**
     * java.util.Date is mutable and kept by reference, so calling setTime on the object passed in,
     * or on the one got back, changes this row's value too.
     */
    private Date dta493;
    private Date dta494;
    private String cfs495;

    public void setCubrimp(CdtDTOPkLite value) {
        this.cubrimp = value;
    }

    public CdtDTOPkLite getCubrimp() {
        return this.cubrimp;
    }

    public void setCod484(String value) {
        this.cod484 = value;
    }

    public String getCod484() {
        return this.cod484;
    }

    public void setImp485(Double value) {
        this.imp485 = value;
    }

    public Double getImp485() {
        return this.imp485;
    }

    public void setCod486(String value) {
        this.cod486 = value;
    }

    public String getCod486() {
        return this.cod486;
    }

    public void setImp487(Double value) {
        this.imp487 = value;
    }

    public Double getImp487() {
        return this.imp487;
    }

    public void setImp488(Double value) {
        this.imp488 = value;
    }

    public Double getImp488() {
        return this.imp488;
    }

    public void setQta489aa(Integer value) {
        this.qta489aa = value;
    }

    public Integer getQta489aa() {
        return this.qta489aa;
    }

    public void setQta489mm(Integer value) {
        this.qta489mm = value;
    }

    public Integer getQta489mm() {
        return this.qta489mm;
    }

    public void setPrc490(Double value) {
        this.prc490 = value;
    }

    public Double getPrc490() {
        return this.prc490;
    }

    public void setImp491(Double value) {
        this.imp491 = value;
    }

    public Double getImp491() {
        return this.imp491;
    }

    public void setQta492(Integer value) {
        this.qta492 = value;
    }

    public Integer getQta492() {
        return this.qta492;
    }

    public void setDta493(Date value) {
        this.dta493 = value;
    }

    public Date getDta493() {
        return this.dta493;
    }

    public void setDta494(Date value) {
        this.dta494 = value;
    }

    public Date getDta494() {
        return this.dta494;
    }

    public void setCfs495(String value) {
        this.cfs495 = value;
    }

    public String getCfs495() {
        return this.cfs495;
    }
}
