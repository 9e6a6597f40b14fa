/* Stand-in for the backend library it.saga.*: an entity of the single registry (An1ResidenzeView). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACAn1ResidenzeView extends CdtDACPkBaseClass<An1DACAn1ResidenzeView> {

    /** The contact that is the residence of a subject. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private An1DACRecapiti residenza;

    public An1DACRecapiti getResidenza() {
        return residenza;
    }

    public void setResidenza(An1DACRecapiti residenza) {
        this.residenza = residenza;
    }

    /** Asks a read to load the residence too; the stand-in reads it when it is first used. */
    public void selResidenzaView() {
    }

    /** The entity as its callers show it: its residenza. */
    @Override
    public String toString() {
        return String.valueOf(residenza);
    }
}
