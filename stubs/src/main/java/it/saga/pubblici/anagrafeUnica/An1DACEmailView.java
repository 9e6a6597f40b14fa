/* Stand-in for the backend library it.saga.*: an entity of the single registry (EmailView). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/**
 * An e-mail address of a subject: of one of its accounting positions, a certified one (PEC), or
 * one from the national register of digital addresses (flgAde).
 */
@Entity
public class An1DACEmailView extends CdtDACPkBaseClass<An1DACEmailView> {

    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.pagamenti.PagDACPosizioniContabili posContabile;
    private String email;
    private Boolean flgPec;
    private Boolean flgAde;

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public it.saga.pubblici.pagamenti.PagDACPosizioniContabili getPosContabile() {
        return posContabile;
    }

    public void setPosContabile(it.saga.pubblici.pagamenti.PagDACPosizioniContabili posContabile) {
        this.posContabile = posContabile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getFlgPec() {
        return flgPec;
    }

    public void setFlgPec(Boolean flgPec) {
        this.flgPec = flgPec;
    }

    public Boolean getFlgAde() {
        return flgAde;
    }

    public void setFlgAde(Boolean flgAde) {
        this.flgAde = flgAde;
    }
}
