/* Stand-in for the backend library it.saga.*: entity GpxDACCubrimp2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.pubblici.personale.dac.cu.GpxDACCubrimpBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubrimp2020 extends GpxDACCubrimpBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2020 cub;
    @Transient
    private GpxDACCubrimpdett2020[] arrayCubrimpdett;

    public GpxDACCub2020 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2020 cub) {
        this.cub = cub;
    }

    public GpxDACCubrimpdett2020[] getArrayCubrimpdett() {
        return arrayCubrimpdett;
    }

    public void setArrayCubrimpdett(GpxDACCubrimpdett2020[] arrayCubrimpdett) {
        this.arrayCubrimpdett = arrayCubrimpdett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
