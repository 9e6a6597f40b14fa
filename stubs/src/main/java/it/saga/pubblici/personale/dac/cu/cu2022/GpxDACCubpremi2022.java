/* Stand-in for the backend library it.saga.*: entity GpxDACCubpremi2022, a row of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.pubblici.personale.dac.cu.GpxDACCubpremiBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubpremi2022 extends GpxDACCubpremiBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2022 cub;
    @Transient
    private GpxDACCubpremidett2022[] arrayCubpremidett;

    public GpxDACCub2022 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2022 cub) {
        this.cub = cub;
    }

    public GpxDACCubpremidett2022[] getArrayCubpremidett() {
        return arrayCubpremidett;
    }

    public void setArrayCubpremidett(GpxDACCubpremidett2022[] arrayCubpremidett) {
        this.arrayCubpremidett = arrayCubpremidett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
