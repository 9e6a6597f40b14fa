/* Stand-in for the backend library it.saga.*: entity GpxDACCubtfrdett2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubtfrdett2020 extends CdtDACLogBaseClass {

    private Double prc917;
    private String cfs916;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubtfr2020 cubtfr;

    public Double getPrc917() {
        return prc917;
    }

    public void setPrc917(Double prc917) {
        this.prc917 = prc917;
    }

    public String getCfs916() {
        return cfs916;
    }

    public void setCfs916(String cfs916) {
        this.cfs916 = cfs916;
    }

    public GpxDACCubtfr2020 getCubtfr() {
        return cubtfr;
    }

    public void setCubtfr(GpxDACCubtfr2020 cubtfr) {
        this.cubtfr = cubtfr;
    }

    /** The entity as its callers show it: its cubtfr. */
    @Override
    public String toString() {
        return String.valueOf(cubtfr);
    }
}
