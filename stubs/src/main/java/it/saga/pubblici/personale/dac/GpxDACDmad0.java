/* Stand-in for the backend library it.saga.*: the D0 part (an employee's record) of a monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDmad0 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACUniemens uniemens;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;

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
}
