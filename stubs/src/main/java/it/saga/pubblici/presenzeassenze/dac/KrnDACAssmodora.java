/* Stand-in for the backend library it.saga.*: the working-time model that a person's card follows from a day on. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Links a card, an employment relationship and a working-time model from a validity date, with two
 * integer counts; toString joins card and relationship with " - ", printing "null" for an unset
 * one.
 */
@Entity
public class KrnDACAssmodora extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCartellino cartellino;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACModorario modorario;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaValidita;

    private Integer qtaAnno;
    private Integer qtaMese;

    public KrnDACCartellino getCartellino() {
        return cartellino;
    }

    public void setCartellino(KrnDACCartellino cartellino) {
        this.cartellino = cartellino;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public KrnDACModorario getModorario() {
        return modorario;
    }

    public void setModorario(KrnDACModorario modorario) {
        this.modorario = modorario;
    }

    public Date getDtaValidita() {
        return dtaValidita;
    }

    public void setDtaValidita(Date dtaValidita) {
        this.dtaValidita = dtaValidita;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    /** The entity as its callers show it: its cartellino and raplav. */
    @Override
    public String toString() {
        return cartellino + " - " + raplav;
    }
}
