/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubrimborsi entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubrimborsiBase extends CdtDACLogBaseClass {

    private Boolean flg706;
    private String cfs705;
    private Double imp704;
    private String cod703;
    private String cod702;
    private Integer qta701aa;

    public Boolean getFlg706() {
        return flg706;
    }

    public void setFlg706(Boolean flg706) {
        this.flg706 = flg706;
    }

    public String getCfs705() {
        return cfs705;
    }

    public void setCfs705(String cfs705) {
        this.cfs705 = cfs705;
    }

    public Double getImp704() {
        return imp704;
    }

    public void setImp704(Double imp704) {
        this.imp704 = imp704;
    }

    public String getCod703() {
        return cod703;
    }

    public void setCod703(String cod703) {
        this.cod703 = cod703;
    }

    public String getCod702() {
        return cod702;
    }

    public void setCod702(String cod702) {
        this.cod702 = cod702;
    }

    public Integer getQta701aa() {
        return qta701aa;
    }

    public void setQta701aa(Integer qta701aa) {
        this.qta701aa = qta701aa;
    }
}
