/* Stand-in for the backend library it.saga.*: the justification group of a curriculum value, in a group default. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACTpgrgiudet extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACTpgrgiudef tpgrgiudef;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpgrgiust tpgrgiust;

    public KrnDACTpgrgiudef getTpgrgiudef() {
        return tpgrgiudef;
    }

    public void setTpgrgiudef(KrnDACTpgrgiudef tpgrgiudef) {
        this.tpgrgiudef = tpgrgiudef;
    }

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public GpxDACTpgrgiust getTpgrgiust() {
        return tpgrgiust;
    }

    public void setTpgrgiust(GpxDACTpgrgiust tpgrgiust) {
        this.tpgrgiust = tpgrgiust;
    }

    /** The entity as its callers show it: its tpgrgiudef and metaval. */
    @Override
    public String toString() {
        return tpgrgiudef + " - " + metaval;
    }
}
