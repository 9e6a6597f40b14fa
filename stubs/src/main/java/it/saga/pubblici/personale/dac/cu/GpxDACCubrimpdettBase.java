/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubrimpdett entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubrimpdettBase extends CdtDACLogBaseClass {

    private String cod484;
    private Double imp485;
    private String cod486;
    private Double imp487;
    private Double imp488;
    private Integer qta489aa;
    private Integer qta489mm;
    private Double prc490;
    private Double imp491;
    private Integer qta492;
    private Date dta493;
    private Date dta494;
    private String cfs495;

    public String getCod484() {
        return cod484;
    }

    public void setCod484(String cod484) {
        this.cod484 = cod484;
    }

    public Double getImp485() {
        return imp485;
    }

    public void setImp485(Double imp485) {
        this.imp485 = imp485;
    }

    public String getCod486() {
        return cod486;
    }

    public void setCod486(String cod486) {
        this.cod486 = cod486;
    }

    public Double getImp487() {
        return imp487;
    }

    public void setImp487(Double imp487) {
        this.imp487 = imp487;
    }

    public Double getImp488() {
        return imp488;
    }

    public void setImp488(Double imp488) {
        this.imp488 = imp488;
    }

    public Integer getQta489aa() {
        return qta489aa;
    }

    public void setQta489aa(Integer qta489aa) {
        this.qta489aa = qta489aa;
    }

    public Integer getQta489mm() {
        return qta489mm;
    }

    public void setQta489mm(Integer qta489mm) {
        this.qta489mm = qta489mm;
    }

    public Double getPrc490() {
        return prc490;
    }

    public void setPrc490(Double prc490) {
        this.prc490 = prc490;
    }

    public Double getImp491() {
        return imp491;
    }

    public void setImp491(Double imp491) {
        this.imp491 = imp491;
    }

    public Integer getQta492() {
        return qta492;
    }

    public void setQta492(Integer qta492) {
        this.qta492 = qta492;
    }

    public Date getDta493() {
        return dta493;
    }

    public void setDta493(Date dta493) {
        this.dta493 = dta493;
    }

    public Date getDta494() {
        return dta494;
    }

    public void setDta494(Date dta494) {
        this.dta494 = dta494;
    }

    public String getCfs495() {
        return cfs495;
    }

    public void setCfs495(String cfs495) {
        this.cfs495 = cfs495;
    }
}
