/* Stand-in for the backend library it.saga.*: entity GpxDACCubdett2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubdett2020 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2020 cub;

    private String cfs443;

    public String getCfs443() {
        return cfs443;
    }

    public void setCfs443(String cfs443) {
        this.cfs443 = cfs443;
    }

    /** The entity as its callers show it: its cfs443. */
    @Override
    public String toString() {
        return cfs443;
    }
}
