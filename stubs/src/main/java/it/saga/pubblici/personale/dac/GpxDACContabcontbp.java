/* Stand-in for the backend library it.saga.*: entity GpxDACContabcontbp, a contract that an accounting of a forecast budget posts for, with the fields that the part's connector uses. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACContabcontbp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContabbp contabbp;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;

    public GpxDACContabbp getContabbp() {
        return contabbp;
    }

    public void setContabbp(GpxDACContabbp contabbp) {
        this.contabbp = contabbp;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
    }

    /** The entity as its callers show it: its contabbp and contratto. */
    @Override
    public String toString() {
        return contabbp + " - " + contratto;
    }
}
