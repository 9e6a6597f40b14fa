/* Stand-in for the backend library it.saga.*: entity GpxDACMtAltriPartecip, another person taking part in a mission, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACMtAltriPartecip extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMissione mtMissione;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica partecip;

    public GpxDACMtMissione getMtMissione() {
        return mtMissione;
    }

    public void setMtMissione(GpxDACMtMissione mtMissione) {
        this.mtMissione = mtMissione;
    }

    public An1DACAnagrafeUnica getPartecip() {
        return partecip;
    }

    public void setPartecip(An1DACAnagrafeUnica partecip) {
        this.partecip = partecip;
    }

    /** The entity as its callers show it: its mtMissione and partecip. */
    @Override
    public String toString() {
        return mtMissione + " - " + partecip;
    }
}
