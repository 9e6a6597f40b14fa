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
}
