/* Stand-in for the backend library it.saga.*: entity GpxDACCubrimpdett2022, a row of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.pubblici.personale.dac.cu.GpxDACCubrimpdettBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubrimpdett2022 extends GpxDACCubrimpdettBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubrimp2022 cubrimp;

    public GpxDACCubrimp2022 getCubrimp() {
        return cubrimp;
    }

    public void setCubrimp(GpxDACCubrimp2022 cubrimp) {
        this.cubrimp = cubrimp;
    }

    /** The entity as its callers show it: its cubrimp. */
    @Override
    public String toString() {
        return String.valueOf(cubrimp);
    }
}
