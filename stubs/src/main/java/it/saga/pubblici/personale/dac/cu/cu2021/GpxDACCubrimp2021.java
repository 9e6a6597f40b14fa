/* Stand-in for the backend library it.saga.*: entity GpxDACCubrimp2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.pubblici.personale.dac.cu.GpxDACCubrimpBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubrimp2021 extends GpxDACCubrimpBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2021 cub;
    @Transient
    private GpxDACCubrimpdett2021[] arrayCubrimpdett;

    public GpxDACCub2021 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2021 cub) {
        this.cub = cub;
    }

    public GpxDACCubrimpdett2021[] getArrayCubrimpdett() {
        return arrayCubrimpdett;
    }

    public void setArrayCubrimpdett(GpxDACCubrimpdett2021[] arrayCubrimpdett) {
        this.arrayCubrimpdett = arrayCubrimpdett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
