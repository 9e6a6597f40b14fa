/* Stand-in for the backend library it.saga.*: entity GpxDACCubprevcfondi2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubprevcfondi2020 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2020 cub;
    private String cfs425;
    private String cfs426;
    private String cfs427;

    public GpxDACCub2020 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2020 cub) {
        this.cub = cub;
    }

    public String getCfs425() {
        return cfs425;
    }

    public void setCfs425(String cfs425) {
        this.cfs425 = cfs425;
    }

    public String getCfs426() {
        return cfs426;
    }

    public void setCfs426(String cfs426) {
        this.cfs426 = cfs426;
    }

    public String getCfs427() {
        return cfs427;
    }

    public void setCfs427(String cfs427) {
        this.cfs427 = cfs427;
    }
}
