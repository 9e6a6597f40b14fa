/* Stand-in for the backend library it.saga.*: a kind of recalculation of arrears (code and description). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACTprca extends CdtDACLogBaseClass {

    private String codTprca;
    private String desTprca;

    public String getCodTprca() {
        return codTprca;
    }

    public void setCodTprca(String codTprca) {
        this.codTprca = codTprca;
    }

    public String getDesTprca() {
        return desTprca;
    }

    public void setDesTprca(String desTprca) {
        this.desTprca = desTprca;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codTprca + " - " + desTprca;
    }
}
