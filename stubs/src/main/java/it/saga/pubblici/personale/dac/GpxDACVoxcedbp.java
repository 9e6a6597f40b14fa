/* Stand-in for the backend library it.saga.*: a pay item of a forecast budget of the personnel costs, with the fields that the part's queries use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxcedbp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACBilprev bilprev;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;

    public GpxDACBilprev getBilprev() {
        return bilprev;
    }

    public void setBilprev(GpxDACBilprev bilprev) {
        this.bilprev = bilprev;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
    }
}
