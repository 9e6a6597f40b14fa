/* Stand-in for the backend library it.saga.*: a registry datum of a person of the pay slip book, by kind of meta value. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACAnacedolone extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPerscedolone perscedolone;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;

    public GpxDACPerscedolone getPerscedolone() {
        return perscedolone;
    }

    public void setPerscedolone(GpxDACPerscedolone perscedolone) {
        this.perscedolone = perscedolone;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }
}
