/* Stand-in for the backend library it.saga.*: entity GpxDACCubredest2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubredest2020 extends CdtDACLogBaseClass {

    private Double imp378;
    private Double imp377;
    private Integer qta376;
    private String cod375;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2020 cub;

    public Double getImp378() {
        return imp378;
    }

    public void setImp378(Double imp378) {
        this.imp378 = imp378;
    }

    public Double getImp377() {
        return imp377;
    }

    public void setImp377(Double imp377) {
        this.imp377 = imp377;
    }

    public Integer getQta376() {
        return qta376;
    }

    public void setQta376(Integer qta376) {
        this.qta376 = qta376;
    }

    public String getCod375() {
        return cod375;
    }

    public void setCod375(String cod375) {
        this.cod375 = cod375;
    }

    public GpxDACCub2020 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2020 cub) {
        this.cub = cub;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return cod375;
    }
}
