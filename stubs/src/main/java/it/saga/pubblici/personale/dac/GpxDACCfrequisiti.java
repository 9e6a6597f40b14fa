/* Stand-in for the backend library it.saga.*: entity GpxDACCfrequisiti, requirement of a training course, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACCfrequisiti extends CdtDACLogBaseClass {

    private String desRequisito;
    private String codRequisito;

    public String getDesRequisito() {
        return desRequisito;
    }

    public void setDesRequisito(String desRequisito) {
        this.desRequisito = desRequisito;
    }

    public String getCodRequisito() {
        return codRequisito;
    }

    public void setCodRequisito(String codRequisito) {
        this.codRequisito = codRequisito;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desRequisito;
    }
}
