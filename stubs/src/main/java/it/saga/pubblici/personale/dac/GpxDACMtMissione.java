/* Stand-in for the backend library it.saga.*: a mission (business trip) of a person. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMtMissione extends CdtDACLogBaseClass {

    /** The state of the mission in its workflow. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtStato mtstato;

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selMtstato() {
    }

    public GpxDACMtStato getMtstato() {
        return mtstato;
    }

    public void setMtstato(GpxDACMtStato mtstato) {
        this.mtstato = mtstato;
    }

}
