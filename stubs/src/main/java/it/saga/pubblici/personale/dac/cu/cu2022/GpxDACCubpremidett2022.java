/* Stand-in for the backend library it.saga.*: entity GpxDACCubpremidett2022, a row of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.pubblici.personale.dac.cu.GpxDACCubpremidettBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubpremidett2022 extends GpxDACCubpremidettBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubpremi2022 cubpremi;

    public GpxDACCubpremi2022 getCubpremi() {
        return cubpremi;
    }

    public void setCubpremi(GpxDACCubpremi2022 cubpremi) {
        this.cubpremi = cubpremi;
    }

    /** The entity as its callers show it: its cubpremi. */
    @Override
    public String toString() {
        return String.valueOf(cubpremi);
    }
}
