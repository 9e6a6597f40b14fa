/* Stand-in for the backend library it.saga.*: a pension category of the institutes (code and description). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACCategprev extends CdtDACLogBaseClass {

    private String codCategprev;
    private String desCategprev;

    public String getCodCategprev() {
        return codCategprev;
    }

    public void setCodCategprev(String codCategprev) {
        this.codCategprev = codCategprev;
    }

    public String getDesCategprev() {
        return desCategprev;
    }

    public void setDesCategprev(String desCategprev) {
        this.desCategprev = desCategprev;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codCategprev + " - " + desCategprev;
    }
}
