/* Stand-in for the backend library it.saga.*: a row of the SX part of a 770 return from 2017 on; the row of section 0 carries those of section 1 when they are saved. */
package it.saga.pubblici.personale.dac.mod770.mod7702018;

import it.saga.pubblici.personale.dac.GpxDACCu770sxBase;

import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class GpxDACCu770sx2018 extends GpxDACCu770sxBase {

    @Transient
    private GpxDACCu770sx2018[] arrayCu770sx;

    public GpxDACCu770sx2018[] getArrayCu770sx() {
        return arrayCu770sx;
    }

    public void setArrayCu770sx(GpxDACCu770sx2018[] arrayCu770sx) {
        this.arrayCu770sx = arrayCu770sx;
    }
}
