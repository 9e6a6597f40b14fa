/* Stand-in for the backend library it.saga.*: the link of a justification of the personnel records to a justification (by its code) of the attendance system (Kronos). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGiustpa extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;
    /** The code of the attendance system's justification. */
    private String codGiustpa;

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public String getCodGiustpa() {
        return codGiustpa;
    }

    public void setCodGiustpa(String codGiustpa) {
        this.codGiustpa = codGiustpa;
    }
}
