/* Stand-in for the backend library it.saga.*: the place of a payroll run in a group of runs of the pay slip books. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACElabxgrpelab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrpelabxced grpelabxced;

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public GpxDACGrpelabxced getGrpelabxced() {
        return grpelabxced;
    }

    public void setGrpelabxced(GpxDACGrpelabxced grpelabxced) {
        this.grpelabxced = grpelabxced;
    }

    /** The entity as its callers show it: its elab and grpelabxced. */
    @Override
    public String toString() {
        return elab + " - " + grpelabxced;
    }
}
