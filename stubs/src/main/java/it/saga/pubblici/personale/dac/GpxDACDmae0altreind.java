/* Stand-in for the backend library it.saga.*: a row of the E0 grid of other allowances (altreind) of a DMA2 E0 row. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDmae0altreind extends CdtDACLogBaseClass {


    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDmae0 dmae0;

    public GpxDACDmae0 getDmae0() {
        return dmae0;
    }

    public void setDmae0(GpxDACDmae0 dmae0) {
        this.dmae0 = dmae0;
    }

    /** The entity as its callers show it: its dmae0. */
    @Override
    public String toString() {
        return String.valueOf(dmae0);
    }
}
