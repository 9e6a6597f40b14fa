/* Stand-in for the backend library it.saga.*: entity GpxDACCubtsdett2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.pubblici.personale.dac.cu.GpxDACCubtsdettBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubtsdett2021 extends GpxDACCubtsdettBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubts2021 cubts;

    public GpxDACCubts2021 getCubts() {
        return cubts;
    }

    public void setCubts(GpxDACCubts2021 cubts) {
        this.cubts = cubts;
    }

    /** The entity as its callers show it: its cubts. */
    @Override
    public String toString() {
        return String.valueOf(cubts);
    }
}
