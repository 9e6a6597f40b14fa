/* Stand-in for the backend library it.saga.*: entity GpxDACCubcodnota2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.pubblici.personale.dac.cu.GpxDACCubcodnotaBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubcodnota2020 extends GpxDACCubcodnotaBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2020 cub;
    private String cod055;
    private String cod054;

    public GpxDACCub2020 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2020 cub) {
        this.cub = cub;
    }

    public String getCod055() {
        return cod055;
    }

    public void setCod055(String cod055) {
        this.cod055 = cod055;
    }

    public String getCod054() {
        return cod054;
    }

    public void setCod054(String cod054) {
        this.cod054 = cod054;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return cod055;
    }
}
