/* Stand-in for the backend library it.saga.*: entity GpxDACCubtsdett2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.pubblici.personale.dac.cu.GpxDACCubtsdettBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubtsdett2020 extends GpxDACCubtsdettBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubts2020 cubts;

    public GpxDACCubts2020 getCubts() {
        return cubts;
    }

    public void setCubts(GpxDACCubts2020 cubts) {
        this.cubts = cubts;
    }

    /** The entity as its callers show it: its cubts. */
    @Override
    public String toString() {
        return String.valueOf(cubts);
    }
}
