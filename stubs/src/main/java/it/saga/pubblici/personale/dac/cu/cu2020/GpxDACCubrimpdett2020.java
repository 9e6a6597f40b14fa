/* Stand-in for the backend library it.saga.*: entity GpxDACCubrimpdett2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.pubblici.personale.dac.cu.GpxDACCubrimpdettBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubrimpdett2020 extends GpxDACCubrimpdettBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubrimp2020 cubrimp;

    public GpxDACCubrimp2020 getCubrimp() {
        return cubrimp;
    }

    public void setCubrimp(GpxDACCubrimp2020 cubrimp) {
        this.cubrimp = cubrimp;
    }

    /** The entity as its callers show it: its cubrimp. */
    @Override
    public String toString() {
        return String.valueOf(cubrimp);
    }
}
