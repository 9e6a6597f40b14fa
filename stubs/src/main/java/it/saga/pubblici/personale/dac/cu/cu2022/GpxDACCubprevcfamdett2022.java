/* Stand-in for the backend library it.saga.*: entity GpxDACCubprevcfamdett2022, a row of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACCubprevcfamdett2022 extends CdtDACLogBaseClass {

    private String cfs424;

    public String getCfs424() {
        return cfs424;
    }

    public void setCfs424(String cfs424) {
        this.cfs424 = cfs424;
    }
}
