/* Stand-in for the backend library it.saga.*: entity GpxDACCubprevcfam2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.pubblici.personale.dac.cu.GpxDACCubprevcfamBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubprevcfam2021 extends GpxDACCubprevcfamBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2021 cub;
    @Transient
    private GpxDACCubprevcfamdett2021[] arrayCubprevcfamdett;

    public GpxDACCub2021 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2021 cub) {
        this.cub = cub;
    }

    public GpxDACCubprevcfamdett2021[] getArrayCubprevcfamdett() {
        return arrayCubprevcfamdett;
    }

    public void setArrayCubprevcfamdett(GpxDACCubprevcfamdett2021[] arrayCubprevcfamdett) {
        this.arrayCubprevcfamdett = arrayCubprevcfamdett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
