/* Stand-in for the backend library it.saga.*: entity GpxDACSocaltra, a social security row of another employment income, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACSocaltra extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACAltraretr altraretr;

    public GpxDACAltraretr getAltraretr() {
        return altraretr;
    }

    public void setAltraretr(GpxDACAltraretr altraretr) {
        this.altraretr = altraretr;
    }

    /** The entity as its callers show it: its altraretr. */
    @Override
    public String toString() {
        return String.valueOf(altraretr);
    }
}
