/* Stand-in for the backend library it.saga.*: entity GpxDACTpPagOccDett, detail of a kind of occasional payment (value and pay item), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACTpPagOccDett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpPagOccasio tpPagOccasio;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public GpxDACTpPagOccasio getTpPagOccasio() {
        return tpPagOccasio;
    }

    public void setTpPagOccasio(GpxDACTpPagOccasio tpPagOccasio) {
        this.tpPagOccasio = tpPagOccasio;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    /** The entity as its callers show it: its metaval and tpPagOccasio. */
    @Override
    public String toString() {
        return metaval + " - " + tpPagOccasio;
    }
}
