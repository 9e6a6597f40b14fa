/* Stand-in for the backend library it.saga.*: a reason given with a clocking. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class KrnDACCautimbra extends CdtDACLogBaseClass {

    private Boolean flgObsoleto;
    private String desCausale;
    private String codCausale;

    public Boolean getFlgObsoleto() {
        return flgObsoleto;
    }

    public void setFlgObsoleto(Boolean flgObsoleto) {
        this.flgObsoleto = flgObsoleto;
    }

    public String getDesCausale() {
        return desCausale;
    }

    public void setDesCausale(String desCausale) {
        this.desCausale = desCausale;
    }

    public String getCodCausale() {
        return codCausale;
    }

    public void setCodCausale(String codCausale) {
        this.codCausale = codCausale;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codCausale + " - " + desCausale;
    }
}
