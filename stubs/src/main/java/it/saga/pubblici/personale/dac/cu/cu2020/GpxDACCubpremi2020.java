/* Stand-in for the backend library it.saga.*: entity GpxDACCubpremi2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.pubblici.personale.dac.cu.GpxDACCubpremiBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubpremi2020 extends GpxDACCubpremiBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2020 cub;
    @Transient
    private GpxDACCubpremidett2020[] arrayCubpremidett;

    public GpxDACCub2020 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2020 cub) {
        this.cub = cub;
    }

    public GpxDACCubpremidett2020[] getArrayCubpremidett() {
        return arrayCubpremidett;
    }

    public void setArrayCubpremidett(GpxDACCubpremidett2020[] arrayCubpremidett) {
        this.arrayCubpremidett = arrayCubpremidett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
