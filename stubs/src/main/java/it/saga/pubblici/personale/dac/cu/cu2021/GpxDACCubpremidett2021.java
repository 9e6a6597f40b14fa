/* Stand-in for the backend library it.saga.*: entity GpxDACCubpremidett2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.pubblici.personale.dac.cu.GpxDACCubpremidettBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubpremidett2021 extends GpxDACCubpremidettBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubpremi2021 cubpremi;

    public GpxDACCubpremi2021 getCubpremi() {
        return cubpremi;
    }

    public void setCubpremi(GpxDACCubpremi2021 cubpremi) {
        this.cubpremi = cubpremi;
    }

    /** The entity as its callers show it: its cubpremi. */
    @Override
    public String toString() {
        return String.valueOf(cubpremi);
    }
}
