/* Stand-in for the backend library it.saga.*: entity GpxDACVoxprofmeta, the meta value (a professional profile) that a pay item of a light transcoding stands for. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxprofmeta extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTrascodlight trascodlight;

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public GpxDACTrascodlight getTrascodlight() {
        return trascodlight;
    }

    public void setTrascodlight(GpxDACTrascodlight trascodlight) {
        this.trascodlight = trascodlight;
    }
}
