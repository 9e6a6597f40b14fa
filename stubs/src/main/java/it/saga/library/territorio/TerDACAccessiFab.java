/* Stand-in for the backend library it.saga.*: an access (street number) of a building. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** An access of a building; flgPrincipale 1 for its main one, flgCessato 1 once ceased, current while dataFin is null. */
@Entity
public class TerDACAccessiFab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACImmobili immobile;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;
    private Integer flgPrincipale;
    private Integer flgCessato;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;

    public TerDACImmobili getImmobile() {
        return immobile;
    }

    public void setImmobile(TerDACImmobili immobile) {
        this.immobile = immobile;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    public Integer getFlgPrincipale() {
        return flgPrincipale;
    }

    public void setFlgPrincipale(Integer flgPrincipale) {
        this.flgPrincipale = flgPrincipale;
    }

    public Integer getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Integer flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }
}
