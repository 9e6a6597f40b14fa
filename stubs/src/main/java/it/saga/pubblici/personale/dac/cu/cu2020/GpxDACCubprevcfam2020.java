/* Stand-in for the backend library it.saga.*: entity GpxDACCubprevcfam2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubprevcfam2020 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2020 cub;
    private Double imp421;
    private Double imp422;
    private Double imp423;
    @Transient
    private GpxDACCubprevcfamdett2020[] arrayCubprevcfamdett;

    public GpxDACCub2020 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2020 cub) {
        this.cub = cub;
    }

    public Double getImp421() {
        return imp421;
    }

    public void setImp421(Double imp421) {
        this.imp421 = imp421;
    }

    public Double getImp422() {
        return imp422;
    }

    public void setImp422(Double imp422) {
        this.imp422 = imp422;
    }

    public Double getImp423() {
        return imp423;
    }

    public void setImp423(Double imp423) {
        this.imp423 = imp423;
    }

    public GpxDACCubprevcfamdett2020[] getArrayCubprevcfamdett() {
        return arrayCubprevcfamdett;
    }

    public void setArrayCubprevcfamdett(GpxDACCubprevcfamdett2020[] arrayCubprevcfamdett) {
        this.arrayCubprevcfamdett = arrayCubprevcfamdett;
    }
}
