/* Stand-in for the backend library it.saga.*: entity GpxDACCubts2022, a row of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.pubblici.personale.dac.cu.GpxDACCubtsBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubts2022 extends GpxDACCubtsBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2022 cub;
    @Transient
    private GpxDACCubtsdett2022[] arrayCubtsdett;

    public GpxDACCub2022 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2022 cub) {
        this.cub = cub;
    }

    public GpxDACCubtsdett2022[] getArrayCubtsdett() {
        return arrayCubtsdett;
    }

    public void setArrayCubtsdett(GpxDACCubtsdett2022[] arrayCubtsdett) {
        this.arrayCubtsdett = arrayCubtsdett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
