/* Stand-in for the backend library it.saga.*: a clock that a class of badges may use from a date, with its kind of measure. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACOrolobadge extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACOrologio orologio;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACClsbadge clsbadge;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACTpmisura tpmisura;
    private Date dtaInizio;
    private Date dtaFine;

    public KrnDACOrologio getOrologio() {
        return orologio;
    }

    public void setOrologio(KrnDACOrologio orologio) {
        this.orologio = orologio;
    }

    public KrnDACClsbadge getClsbadge() {
        return clsbadge;
    }

    public void setClsbadge(KrnDACClsbadge clsbadge) {
        this.clsbadge = clsbadge;
    }

    public KrnDACTpmisura getTpmisura() {
        return tpmisura;
    }

    public void setTpmisura(KrnDACTpmisura tpmisura) {
        this.tpmisura = tpmisura;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    /** Asks a read to load the clock too; it is read when it is first used. */
    public void selOrologio() {
    }

    /** The entity as its callers show it: its clock and class of badge. */
    @Override
    public String toString() {
        return orologio + " - " + clsbadge;
    }
}
