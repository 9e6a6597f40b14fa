/* Stand-in for the backend library it.saga.*: entity GpxDACCubtialtsog, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubtialtsog extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2021 cub;
    private String cod405;
    private Double imp406;
    private Double imp407;
    private Double imp408;
    private Double imp409;
    private String cfs410;

    public GpxDACCub2021 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2021 cub) {
        this.cub = cub;
    }

    public String getCod405() {
        return cod405;
    }

    public void setCod405(String cod405) {
        this.cod405 = cod405;
    }

    public Double getImp406() {
        return imp406;
    }

    public void setImp406(Double imp406) {
        this.imp406 = imp406;
    }

    public Double getImp407() {
        return imp407;
    }

    public void setImp407(Double imp407) {
        this.imp407 = imp407;
    }

    public Double getImp408() {
        return imp408;
    }

    public void setImp408(Double imp408) {
        this.imp408 = imp408;
    }

    public Double getImp409() {
        return imp409;
    }

    public void setImp409(Double imp409) {
        this.imp409 = imp409;
    }

    public String getCfs410() {
        return cfs410;
    }

    public void setCfs410(String cfs410) {
        this.cfs410 = cfs410;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return cod405;
    }
}
