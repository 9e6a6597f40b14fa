/* Stand-in for the backend library it.saga.*: an appurtenance of a building (a building that serves a main one). */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** immobilePertinenza serves immobilePrincipale; current while dataFin is null and flgCessato is 0. */
@Entity
public class TerDACPertinenzeFab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACImmobili immobilePrincipale;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACImmobili immobilePertinenza;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    private Integer flgCessato;

    public TerDACImmobili getImmobilePrincipale() {
        return immobilePrincipale;
    }

    public void setImmobilePrincipale(TerDACImmobili immobilePrincipale) {
        this.immobilePrincipale = immobilePrincipale;
    }

    public TerDACImmobili getImmobilePertinenza() {
        return immobilePertinenza;
    }

    public void setImmobilePertinenza(TerDACImmobili immobilePertinenza) {
        this.immobilePertinenza = immobilePertinenza;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Integer getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Integer flgCessato) {
        this.flgCessato = flgCessato;
    }
}
