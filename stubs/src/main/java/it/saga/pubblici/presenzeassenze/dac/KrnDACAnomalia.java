/* Stand-in for the backend library it.saga.*: an anomaly that the calculation found on a card, of a kind of error. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class KrnDACAnomalia extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCartellino cartellino;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACErrore errore;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaValidita;

    /** The justification of the span of the anomaly, and the one of its day. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustiffas;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustifgiu;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;

    /** The quantity of the anomaly, in minutes. */
    private Double qtaAnom;

    /** The relationship of the card as a summary reads it; not stored. */
    @Transient
    private GpxDACRaplav raplav;

    public KrnDACCartellino getCartellino() {
        return cartellino;
    }

    public void setCartellino(KrnDACCartellino cartellino) {
        this.cartellino = cartellino;
    }

    public KrnDACErrore getErrore() {
        return errore;
    }

    public void setErrore(KrnDACErrore errore) {
        this.errore = errore;
    }

    public Date getDtaValidita() {
        return dtaValidita;
    }

    public void setDtaValidita(Date dtaValidita) {
        this.dtaValidita = dtaValidita;
    }

    public GpxDACGiustif getGiustiffas() {
        return giustiffas;
    }

    public void setGiustiffas(GpxDACGiustif giustiffas) {
        this.giustiffas = giustiffas;
    }

    public GpxDACGiustif getGiustifgiu() {
        return giustifgiu;
    }

    public void setGiustifgiu(GpxDACGiustif giustifgiu) {
        this.giustifgiu = giustifgiu;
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

    public Double getQtaAnom() {
        return qtaAnom;
    }

    public void setQtaAnom(Double qtaAnom) {
        this.qtaAnom = qtaAnom;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    /** The quantity as hours and minutes (90 minutes: 1.30); null without a quantity. */
    public Double getQtaAnomToHour() {
        if (qtaAnom == null) {
            return null;
        }
        long minuti = Math.round(qtaAnom);
        return (minuti / 60) + (minuti % 60) / 100d;
    }
}
