/* Stand-in for the backend library it.saga.*: an employee's individual return in the monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsden extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACUniemens uniemens;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private String codTpdato;

    public GpxDACUniemens getUniemens() {
        return uniemens;
    }

    public void setUniemens(GpxDACUniemens uniemens) {
        this.uniemens = uniemens;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public String getCodTpdato() {
        return codTpdato;
    }

    public void setCodTpdato(String codTpdato) {
        this.codTpdato = codTpdato;
    }
}
