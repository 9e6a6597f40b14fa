/* Stand-in for the backend library it.saga.*: a row of the fourth section of the part A of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCucsca extends CdtDACLogBaseClass {


    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2021 cua;

    public GpxDACCua2021 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2021 cua) {
        this.cua = cua;
    }

    /** The entity as its callers show it: its cua. */
    @Override
    public String toString() {
        return String.valueOf(cua);
    }
}
