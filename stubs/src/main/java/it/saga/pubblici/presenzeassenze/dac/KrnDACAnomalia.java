/* Stand-in for the backend library it.saga.*: an anomaly that the calculation found on a card, of a kind of error. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class KrnDACAnomalia extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCartellino cartellino;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACErrore errore;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAnomalia;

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

    public Date getDtaAnomalia() {
        return dtaAnomalia;
    }

    public void setDtaAnomalia(Date dtaAnomalia) {
        this.dtaAnomalia = dtaAnomalia;
    }
}
