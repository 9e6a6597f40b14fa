/* Stand-in for the backend library it.saga.*: entity GpxDACCubrimpdett2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.pubblici.personale.dac.cu.GpxDACCubrimpdettBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubrimpdett2021 extends GpxDACCubrimpdettBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubrimp2021 cubrimp;

    public GpxDACCubrimp2021 getCubrimp() {
        return cubrimp;
    }

    public void setCubrimp(GpxDACCubrimp2021 cubrimp) {
        this.cubrimp = cubrimp;
    }

    /** The entity as its callers show it: its cubrimp. */
    @Override
    public String toString() {
        return String.valueOf(cubrimp);
    }
}
