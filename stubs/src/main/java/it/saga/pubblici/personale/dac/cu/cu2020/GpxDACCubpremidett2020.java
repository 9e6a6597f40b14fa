/* Stand-in for the backend library it.saga.*: entity GpxDACCubpremidett2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.pubblici.personale.dac.cu.GpxDACCubpremidettBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubpremidett2020 extends GpxDACCubpremidettBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCubpremi2020 cubpremi;
    private Double imp621;

    public GpxDACCubpremi2020 getCubpremi() {
        return cubpremi;
    }

    public void setCubpremi(GpxDACCubpremi2020 cubpremi) {
        this.cubpremi = cubpremi;
    }

    public Double getImp621() {
        return imp621;
    }

    public void setImp621(Double imp621) {
        this.imp621 = imp621;
    }

    /** The entity as its callers show it: its cubpremi. */
    @Override
    public String toString() {
        return String.valueOf(cubpremi);
    }
}
