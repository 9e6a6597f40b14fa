/* Stand-in for the backend library it.saga.*: a row of the collaborator's record of a monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsage extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsccc inpsccc;

    public GpxDACInpsccc getInpsccc() {
        return inpsccc;
    }

    public void setInpsccc(GpxDACInpsccc inpsccc) {
        this.inpsccc = inpsccc;
    }

    /** The entity as its callers show it: its inpsccc. */
    @Override
    public String toString() {
        return String.valueOf(inpsccc);
    }
}
