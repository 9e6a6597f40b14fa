/* Stand-in for the backend library it.saga.*: a justification as a member of a group of justifications. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACValgrgiust extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpgrgiust tpgrgiust;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    public GpxDACTpgrgiust getTpgrgiust() {
        return tpgrgiust;
    }

    public void setTpgrgiust(GpxDACTpgrgiust tpgrgiust) {
        this.tpgrgiust = tpgrgiust;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }
}
