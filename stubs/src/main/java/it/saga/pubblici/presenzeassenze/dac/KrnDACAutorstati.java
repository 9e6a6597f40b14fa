/* Stand-in for the backend library it.saga.*: a state of the authorisation of a request (clocking or justification). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class KrnDACAutorstati extends CdtDACLogBaseClass {

    private String codStato;
    private String desStato;
    /** Whether a request in this state waits for authorisation. */
    private Boolean flgAttesaautoriz;
    private String wkfclassname;

    /** Asks a read to load the access list too; it is read when it is first used. */
    public void selAcl() {
    }

    @Override
    public String toString() {
        return codStato + " - " + desStato;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public String getDesStato() {
        return desStato;
    }

    public void setDesStato(String desStato) {
        this.desStato = desStato;
    }

    public String getWkfclassname() {
        return wkfclassname;
    }

    public void setWkfclassname(String wkfclassname) {
        this.wkfclassname = wkfclassname;
    }

    public Boolean getFlgAttesaautoriz() {
        return flgAttesaautoriz;
    }

    public void setFlgAttesaautoriz(Boolean flgAttesaautoriz) {
        this.flgAttesaautoriz = flgAttesaautoriz;
    }
}
