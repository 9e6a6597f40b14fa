/* Stand-in for the backend library it.saga.*: a pay item that counts in a cumulation of pay items (GpxDACVoccum). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoccumdet extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoccum voccum;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;

    public GpxDACVoccum getVoccum() {
        return voccum;
    }

    public void setVoccum(GpxDACVoccum voccum) {
        this.voccum = voccum;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    /** The entity as its callers show it: its voccum and voce. */
    @Override
    public String toString() {
        return voccum + " - " + voce;
    }
}
