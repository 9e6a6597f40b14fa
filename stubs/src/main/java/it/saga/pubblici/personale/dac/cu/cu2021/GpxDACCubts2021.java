/* Stand-in for the backend library it.saga.*: entity GpxDACCubts2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.pubblici.personale.dac.cu.GpxDACCubtsBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubts2021 extends GpxDACCubtsBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2021 cub;
    @Transient
    private GpxDACCubtsdett2021[] arrayCubtsdett;

    public GpxDACCub2021 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2021 cub) {
        this.cub = cub;
    }

    public GpxDACCubtsdett2021[] getArrayCubtsdett() {
        return arrayCubtsdett;
    }

    public void setArrayCubtsdett(GpxDACCubtsdett2021[] arrayCubtsdett) {
        this.arrayCubtsdett = arrayCubtsdett;
    }

    /** The entity as its callers show it: its cub. */
    @Override
    public String toString() {
        return String.valueOf(cub);
    }
}
