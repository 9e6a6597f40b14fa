/* Stand-in for the backend library it.saga.*: a pay item that a kind of recalculation of arrears takes in. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACTprcavox extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTprca tprca;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;

    public GpxDACTprca getTprca() {
        return tprca;
    }

    public void setTprca(GpxDACTprca tprca) {
        this.tprca = tprca;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    /** The entity as its callers show it: its tprca and voce. */
    @Override
    public String toString() {
        return tprca + " - " + voce;
    }
}
