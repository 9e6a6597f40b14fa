/* Stand-in for the backend library it.saga.*: a collective labour contract of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACContratto extends CdtDACLogBaseClass {

    private String codContratto;
    private String desContratto;

    public String getCodContratto() {
        return codContratto;
    }

    public void setCodContratto(String codContratto) {
        this.codContratto = codContratto;
    }

    public String getDesContratto() {
        return desContratto;
    }

    public void setDesContratto(String desContratto) {
        this.desContratto = desContratto;
    }
}
