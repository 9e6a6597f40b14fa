/* Stand-in for the backend library it.saga.*: entity GpxDACCu770ss, the summary data (SS part) of an entity's 770 return of a year; its figures are the payroll engine's. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCu770ss extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCu770 cu770;

    public GpxDACCu770 getCu770() {
        return cu770;
    }

    public void setCu770(GpxDACCu770 cu770) {
        this.cu770 = cu770;
    }

    /** The entity as its callers show it: its cu770. */
    @Override
    public String toString() {
        return String.valueOf(cu770);
    }
}
