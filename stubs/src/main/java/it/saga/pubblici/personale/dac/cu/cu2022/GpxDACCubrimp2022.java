/* Stand-in for the backend library it.saga.*: entity GpxDACCubrimp2022, a row of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.pubblici.personale.dac.cu.GpxDACCubrimpBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubrimp2022 extends GpxDACCubrimpBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2022 cub;
    @Transient
    private GpxDACCubrimpdett2022[] arrayCubrimpdett;

    public GpxDACCub2022 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2022 cub) {
        this.cub = cub;
    }

    public GpxDACCubrimpdett2022[] getArrayCubrimpdett() {
        return arrayCubrimpdett;
    }

    public void setArrayCubrimpdett(GpxDACCubrimpdett2022[] arrayCubrimpdett) {
        this.arrayCubrimpdett = arrayCubrimpdett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
