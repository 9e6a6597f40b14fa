/* Stand-in for the backend library it.saga.*: entity GpxDACCubpremi2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.pubblici.personale.dac.cu.GpxDACCubpremiBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubpremi2021 extends GpxDACCubpremiBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2021 cub;
    @Transient
    private GpxDACCubpremidett2021[] arrayCubpremidett;

    public GpxDACCub2021 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2021 cub) {
        this.cub = cub;
    }

    public GpxDACCubpremidett2021[] getArrayCubpremidett() {
        return arrayCubpremidett;
    }

    public void setArrayCubpremidett(GpxDACCubpremidett2021[] arrayCubpremidett) {
        this.arrayCubpremidett = arrayCubpremidett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
