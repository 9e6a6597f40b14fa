/* Stand-in for the backend library it.saga.*: entity GpxDACCubprevcfamdett2022, a row of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubprevcfamdett2022 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubprevcfam2022 cubprevcfam;
    private String cfs424;

    public GpxDACCubprevcfam2022 getCubprevcfam() {
        return cubprevcfam;
    }

    public void setCubprevcfam(GpxDACCubprevcfam2022 cubprevcfam) {
        this.cubprevcfam = cubprevcfam;
    }

    public String getCfs424() {
        return cfs424;
    }

    public void setCfs424(String cfs424) {
        this.cfs424 = cfs424;
    }

    /** The entity as its callers show it: its cubprevcfam. */
    @Override
    public String toString() {
        return String.valueOf(cubprevcfam);
    }
}
