/* Stand-in for the backend library it.saga.*: entity GpxDACCubprevcfamdett2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubprevcfamdett2020 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubprevcfam2020 cubprevcfam;

    private String cfs424;

    public String getCfs424() {
        return cfs424;
    }

    public void setCfs424(String cfs424) {
        this.cfs424 = cfs424;
    }

    /** The entity as its callers show it: its cfs424. */
    @Override
    public String toString() {
        return cfs424;
    }
}
