/* Stand-in for the backend library it.saga.*: entity GpxDACCubts2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.pubblici.personale.dac.cu.GpxDACCubtsBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubts2020 extends GpxDACCubtsBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2020 cub;
    @Transient
    private GpxDACCubtsdett2020[] arrayCubtsdett;

    public GpxDACCub2020 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2020 cub) {
        this.cub = cub;
    }

    public GpxDACCubtsdett2020[] getArrayCubtsdett() {
        return arrayCubtsdett;
    }

    public void setArrayCubtsdett(GpxDACCubtsdett2020[] arrayCubtsdett) {
        this.arrayCubtsdett = arrayCubtsdett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
