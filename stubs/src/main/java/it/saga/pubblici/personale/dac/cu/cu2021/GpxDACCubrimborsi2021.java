/* Stand-in for the backend library it.saga.*: entity GpxDACCubrimborsi2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubrimborsi2021 extends CdtDACLogBaseClass {

    private Boolean flg706;
    private String cfs705;
    private Double imp704;
    private String cod703;
    private String cod702;
    private Integer qta701aa;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2021 cub;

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

    public GpxDACCub2021 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2021 cub) {
        this.cub = cub;
    }
}
