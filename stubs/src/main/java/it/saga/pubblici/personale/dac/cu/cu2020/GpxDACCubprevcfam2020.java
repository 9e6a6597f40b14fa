/* Stand-in for the backend library it.saga.*: entity GpxDACCubprevcfam2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.pubblici.personale.dac.cu.GpxDACCubprevcfamBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubprevcfam2020 extends GpxDACCubprevcfamBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2020 cub;
    @Transient
    private GpxDACCubprevcfamdett2020[] arrayCubprevcfamdett;

    public GpxDACCub2020 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2020 cub) {
        this.cub = cub;
    }

    public GpxDACCubprevcfamdett2020[] getArrayCubprevcfamdett() {
        return arrayCubprevcfamdett;
    }

    public void setArrayCubprevcfamdett(GpxDACCubprevcfamdett2020[] arrayCubprevcfamdett) {
        this.arrayCubprevcfamdett = arrayCubprevcfamdett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
