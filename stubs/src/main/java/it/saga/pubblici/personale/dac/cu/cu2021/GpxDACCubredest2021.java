/* Stand-in for the backend library it.saga.*: entity GpxDACCubredest2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubredest2021 extends CdtDACLogBaseClass {

    private Double imp380;
    private Double imp379;
    private Integer qta378;
    private String cod377;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2021 cub;

    public Double getImp380() {
        return imp380;
    }

    public void setImp380(Double imp380) {
        this.imp380 = imp380;
    }

    public Double getImp379() {
        return imp379;
    }

    public void setImp379(Double imp379) {
        this.imp379 = imp379;
    }

    public Integer getQta378() {
        return qta378;
    }

    public void setQta378(Integer qta378) {
        this.qta378 = qta378;
    }

    public String getCod377() {
        return cod377;
    }

    public void setCod377(String cod377) {
        this.cod377 = cod377;
    }

    public GpxDACCub2021 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2021 cub) {
        this.cub = cub;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return cod377;
    }
}
