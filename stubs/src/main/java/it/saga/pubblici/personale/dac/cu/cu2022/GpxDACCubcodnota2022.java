/* Stand-in for the backend library it.saga.*: a coded note of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.pubblici.personale.dac.cu.GpxDACCubcodnotaBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubcodnota2022 extends GpxDACCubcodnotaBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2022 cub;
    private String cod055;
    private String cod054;

    public GpxDACCub2022 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2022 cub) {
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
