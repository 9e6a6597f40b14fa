/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubrimbaltsost entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubrimbaltsostBase extends CdtDACLogBaseClass {

    private Boolean flg713;
    private String cfs712;
    private String cfs707;
    private Double imp711;
    private String cod710;
    private String cod709;
    private Integer qta708aa;

    public Boolean getFlg713() {
        return flg713;
    }

    public void setFlg713(Boolean flg713) {
        this.flg713 = flg713;
    }

    public String getCfs712() {
        return cfs712;
    }

    public void setCfs712(String cfs712) {
        this.cfs712 = cfs712;
    }

    public String getCfs707() {
        return cfs707;
    }

    public void setCfs707(String cfs707) {
        this.cfs707 = cfs707;
    }

    public Double getImp711() {
        return imp711;
    }

    public void setImp711(Double imp711) {
        this.imp711 = imp711;
    }

    public String getCod710() {
        return cod710;
    }

    public void setCod710(String cod710) {
        this.cod710 = cod710;
    }

    public String getCod709() {
        return cod709;
    }

    public void setCod709(String cod709) {
        this.cod709 = cod709;
    }

    public Integer getQta708aa() {
        return qta708aa;
    }

    public void setQta708aa(Integer qta708aa) {
        this.qta708aa = qta708aa;
    }
}
