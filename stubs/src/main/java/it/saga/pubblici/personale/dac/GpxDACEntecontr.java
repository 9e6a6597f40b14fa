/* Stand-in for the backend library it.saga.*: a labour contract that an entity applies. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACEntecontr extends CdtDACLogBaseClass {

    /** The stored one of that pkid, or null when there is none. */
    public static GpxDACEntecontr read(Long pkid) throws it.saga.library.messages.SagaException {
        return read(new GpxDACEntecontr(), pkid);
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
    }

    /** Asks a read to load the contract too; it is read when it is first used. */
    public void selContratto() {
    }

    /** The pay items that carry the rounding of the net: the previous pay slip's (taken back) and this one's. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voxarrprec;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voxarrot;

    public GpxDACVoce getVoxarrprec() {
        return voxarrprec;
    }

    public void setVoxarrprec(GpxDACVoce voxarrprec) {
        this.voxarrprec = voxarrprec;
    }

    public GpxDACVoce getVoxarrot() {
        return voxarrot;
    }

    public void setVoxarrot(GpxDACVoce voxarrot) {
        this.voxarrot = voxarrot;
    }

    /** Its description (the contract's), as the lists show it. */
    @Override
    public String toString() {
        return contratto == null ? null : contratto.getDesContratto();
    }
}
