/* Stand-in for the backend library it.saga.*: entity GpxDACCubprevcfam2022, a row of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.pubblici.personale.dac.cu.GpxDACCubprevcfamBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubprevcfam2022 extends GpxDACCubprevcfamBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2022 cub;
    @Transient
    private GpxDACCubprevcfamdett2022[] arrayCubprevcfamdett;

    public GpxDACCub2022 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2022 cub) {
        this.cub = cub;
    }

    public GpxDACCubprevcfamdett2022[] getArrayCubprevcfamdett() {
        return arrayCubprevcfamdett;
    }

    public void setArrayCubprevcfamdett(GpxDACCubprevcfamdett2022[] arrayCubprevcfamdett) {
        this.arrayCubprevcfamdett = arrayCubprevcfamdett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
