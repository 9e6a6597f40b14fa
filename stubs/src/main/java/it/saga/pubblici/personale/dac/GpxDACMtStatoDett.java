/* Stand-in for the backend library it.saga.*: entity GpxDACMtStatoDett, a passage of the workflow of a mission from a state to another, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACMtStatoDett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtStato mtstatoda;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtStato mtstatoa;

    public GpxDACMtStato getMtstatoda() {
        return mtstatoda;
    }

    public void setMtstatoda(GpxDACMtStato mtstatoda) {
        this.mtstatoda = mtstatoda;
    }

    public GpxDACMtStato getMtstatoa() {
        return mtstatoa;
    }

    public void setMtstatoa(GpxDACMtStato mtstatoa) {
        this.mtstatoa = mtstatoa;
    }

    /** The entity as its callers show it: its mtstatoda and mtstatoa. */
    @Override
    public String toString() {
        return mtstatoda + " - " + mtstatoa;
    }
}
