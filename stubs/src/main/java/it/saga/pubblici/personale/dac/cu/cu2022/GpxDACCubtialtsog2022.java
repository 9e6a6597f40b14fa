/* Stand-in for the backend library it.saga.*: entity GpxDACCubtialtsog2022, a row of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubtialtsog2022 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2022 cub;
    private String cod397;
    private Double imp398;
    private Double imp399;
    private Double imp400;
    private String cfs403;

    public GpxDACCub2022 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2022 cub) {
        this.cub = cub;
    }

    public String getCod397() {
        return cod397;
    }

    public void setCod397(String cod397) {
        this.cod397 = cod397;
    }

    public Double getImp398() {
        return imp398;
    }

    public void setImp398(Double imp398) {
        this.imp398 = imp398;
    }

    public Double getImp399() {
        return imp399;
    }

    public void setImp399(Double imp399) {
        this.imp399 = imp399;
    }

    public Double getImp400() {
        return imp400;
    }

    public void setImp400(Double imp400) {
        this.imp400 = imp400;
    }

    public String getCfs403() {
        return cfs403;
    }

    public void setCfs403(String cfs403) {
        this.cfs403 = cfs403;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return cod397;
    }
}
