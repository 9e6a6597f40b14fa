/* Stand-in for the backend library it.saga.*: a person's family unit for the family allowance (ANF) (GpxDACNucfamAbstract). */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACNucfam extends GpxDACNucfamAbstract {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    /** The entity as its callers show it: its persona. */
    @Override
    public String toString() {
        return String.valueOf(persona);
    }
}
