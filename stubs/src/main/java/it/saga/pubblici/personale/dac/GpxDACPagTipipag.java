/* Stand-in for the backend library it.saga.*: a payment type of the catalogue (code, description, in use or not). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACPagTipipag extends CdtDACLogBaseClass {

    private String codTipipag;
    private String desTipipag;
    private Boolean flgAttivo;

    public String getCodTipipag() {
        return codTipipag;
    }

    public void setCodTipipag(String codTipipag) {
        this.codTipipag = codTipipag;
    }

    public String getDesTipipag() {
        return desTipipag;
    }

    public void setDesTipipag(String desTipipag) {
        this.desTipipag = desTipipag;
    }

    public Boolean getFlgAttivo() {
        return flgAttivo;
    }

    public void setFlgAttivo(Boolean flgAttivo) {
        this.flgAttivo = flgAttivo;
    }

    @Override
    public String toString() {
        return codTipipag + " - " + desTipipag;
    }
}
