/* Stand-in for the backend library it.saga.*: entity GpxDACCmpgiust, a justification of a group, neutral or not, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCmpgiust extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCmpgruppi cmpgruppi;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;
    private Boolean flgNeutro;

    public GpxDACCmpgruppi getCmpgruppi() {
        return cmpgruppi;
    }

    public void setCmpgruppi(GpxDACCmpgruppi cmpgruppi) {
        this.cmpgruppi = cmpgruppi;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public Boolean getFlgNeutro() {
        return flgNeutro;
    }

    public void setFlgNeutro(Boolean flgNeutro) {
        this.flgNeutro = flgNeutro;
    }

    /** The entity as its callers show it: its cmpgruppi and giustif. */
    @Override
    public String toString() {
        return cmpgruppi + " - " + giustif;
    }
}
