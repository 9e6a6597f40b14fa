/* Stand-in for the backend library it.saga.*: the Cucinpdap section of a 2021 single certification (CU), one row of a CU. */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCucinpdap2021 extends CdtDACLogBaseClass {

    private Integer qta017;
    private String cod012;
    private String cod013;
    private String cod014;
    private String cod015;
    private String cod016;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2021 cua;

    public Integer getQta017() {
        return qta017;
    }

    public void setQta017(Integer qta017) {
        this.qta017 = qta017;
    }

    public String getCod012() {
        return cod012;
    }

    public void setCod012(String cod012) {
        this.cod012 = cod012;
    }

    public String getCod013() {
        return cod013;
    }

    public void setCod013(String cod013) {
        this.cod013 = cod013;
    }

    public String getCod014() {
        return cod014;
    }

    public void setCod014(String cod014) {
        this.cod014 = cod014;
    }

    public String getCod015() {
        return cod015;
    }

    public void setCod015(String cod015) {
        this.cod015 = cod015;
    }

    public String getCod016() {
        return cod016;
    }

    public void setCod016(String cod016) {
        this.cod016 = cod016;
    }

    public GpxDACCua2021 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2021 cua) {
        this.cua = cua;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return cod012;
    }
}
