/* Stand-in for the backend library it.saga.*: a criterion of application of an amount of a kind of expense of the missions: a kind of meta value of the personnel file. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMtfiltri extends CdtDACLogBaseClass {

    /** The amount it belongs to. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttpspesaimp mttpspesaimp;
    /** The kind of meta value that the amount applies to. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;

    public GpxDACMttpspesaimp getMttpspesaimp() {
        return mttpspesaimp;
    }

    public void setMttpspesaimp(GpxDACMttpspesaimp mttpspesaimp) {
        this.mttpspesaimp = mttpspesaimp;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    /** The entity as its callers show it: its tpmeta. */
    @Override
    public String toString() {
        return String.valueOf(tpmeta);
    }
}
