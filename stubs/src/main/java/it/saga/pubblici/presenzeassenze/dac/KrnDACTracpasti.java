/* Stand-in for the backend library it.saga.*: the layout of a file of meals consumed, to import. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class KrnDACTracpasti extends CdtDACLogBaseClass {

    private String codTracpasti;
    private String desTracpasti;

    public String getCodTracpasti() {
        return codTracpasti;
    }

    public void setCodTracpasti(String codTracpasti) {
        this.codTracpasti = codTracpasti;
    }

    public String getDesTracpasti() {
        return desTracpasti;
    }

    public void setDesTracpasti(String desTracpasti) {
        this.desTracpasti = desTracpasti;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codTracpasti + " - " + desTracpasti;
    }
}
