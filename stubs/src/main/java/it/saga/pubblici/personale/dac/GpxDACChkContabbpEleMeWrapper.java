/* Stand-in for the backend library it.saga.*: the rows of the check of a forecast budget's accounting by element, of an accounting group over several entities. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACChkContabbpEleMeWrapper extends GpxDACChkContabbpBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    /** The entity as its callers show it: its enteaz. */
    @Override
    public String toString() {
        return String.valueOf(enteaz);
    }
}
