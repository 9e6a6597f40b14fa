/* Stand-in for the backend library it.saga.*: entity GpxDACCubprevcfamdett2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubprevcfamdett2021 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubprevcfam2021 cubprevcfam;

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
