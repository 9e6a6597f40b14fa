/* Stand-in for the backend library it.saga.*: entity GpxDACCmpelementi, an element of a threshold: a justification and the one it changes into, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCmpelementi extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCmpsoglie cmpsoglie;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustifchg;

    public GpxDACCmpsoglie getCmpsoglie() {
        return cmpsoglie;
    }

    public void setCmpsoglie(GpxDACCmpsoglie cmpsoglie) {
        this.cmpsoglie = cmpsoglie;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public GpxDACGiustif getGiustifchg() {
        return giustifchg;
    }

    public void setGiustifchg(GpxDACGiustif giustifchg) {
        this.giustifchg = giustifchg;
    }

    /** The entity as its callers show it: its giustif and giustifchg. */
    @Override
    public String toString() {
        return giustif + " - " + giustifchg;
    }
}
