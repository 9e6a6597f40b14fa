/* Stand-in for the backend library it.saga.*: the self-employment section of a 2018-2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2018;

import it.saga.pubblici.personale.dac.cu.GpxDACCuauBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCuau2018 extends GpxDACCuauBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2018 cua;

    public GpxDACCua2018 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2018 cua) {
        this.cua = cua;
    }

    /** The entity as its callers show it: its cua. */
    @Override
    public String toString() {
        return String.valueOf(cua);
    }
}
