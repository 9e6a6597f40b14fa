/* Stand-in for the backend library it.saga.*: entity GpxDACContabelab, a payroll run that a run of the accounting postings takes in. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACContabelab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContab contab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;

    public GpxDACContab getContab() {
        return contab;
    }

    public void setContab(GpxDACContab contab) {
        this.contab = contab;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    /** The entity as its callers show it: its contab and elab. */
    @Override
    public String toString() {
        return contab + " - " + elab;
    }
}
