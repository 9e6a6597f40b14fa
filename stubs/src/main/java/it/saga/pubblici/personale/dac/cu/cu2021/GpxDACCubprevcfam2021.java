/* Stand-in for the backend library it.saga.*: entity GpxDACCubprevcfam2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubprevcfam2021 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2021 cub;
    private Double imp421;
    private Double imp422;
    private Double imp423;
    @Transient
    private GpxDACCubprevcfamdett2021[] arrayCubprevcfamdett;

    public GpxDACCub2021 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2021 cub) {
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

    public GpxDACCubprevcfamdett2021[] getArrayCubprevcfamdett() {
        return arrayCubprevcfamdett;
    }

    public void setArrayCubprevcfamdett(GpxDACCubprevcfamdett2021[] arrayCubprevcfamdett) {
        this.arrayCubprevcfamdett = arrayCubprevcfamdett;
    }
}
