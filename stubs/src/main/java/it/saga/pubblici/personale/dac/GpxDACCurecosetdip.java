/* Stand-in for the backend library it.saga.*: an employee's set of the CU records of the work relation, of a category, with the fields that the part's queries use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCurecosetdip extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCurecocat curecoCat;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACCurecocat getCurecoCat() {
        return curecoCat;
    }

    public void setCurecoCat(GpxDACCurecocat curecoCat) {
        this.curecoCat = curecoCat;
    }

    /** The entity as its callers show it: its persona and enteaz. */
    @Override
    public String toString() {
        return persona + " - " + enteaz;
    }
}
