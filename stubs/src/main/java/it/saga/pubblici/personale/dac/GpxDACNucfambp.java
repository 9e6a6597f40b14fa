/* Stand-in for the backend library it.saga.*: a family unit of a person of a forecast budget for the family allowance (ANF) (GpxDACNucfamAbstract). */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACNucfambp extends GpxDACNucfamAbstract {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonabp persona;

    public GpxDACPersonabp getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersonabp persona) {
        this.persona = persona;
    }
}
