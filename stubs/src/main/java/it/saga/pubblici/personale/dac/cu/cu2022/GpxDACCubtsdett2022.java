/* Stand-in for the backend library it.saga.*: entity GpxDACCubtsdett2022, a row of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.pubblici.personale.dac.cu.GpxDACCubtsdettBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubtsdett2022 extends GpxDACCubtsdettBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubts2022 cubts;

    public GpxDACCubts2022 getCubts() {
        return cubts;
    }

    public void setCubts(GpxDACCubts2022 cubts) {
        this.cubts = cubts;
    }

    /** The entity as its callers show it: its cubts. */
    @Override
    public String toString() {
        return String.valueOf(cubts);
    }
}
