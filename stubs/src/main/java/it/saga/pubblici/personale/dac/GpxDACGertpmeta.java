/* Stand-in for the backend library it.saga.*: the hierarchy of the types of curriculum entry: a parent type and a child type. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGertpmeta extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmetapadre;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmetafiglio;

    public GpxDACTpmeta getTpmetapadre() {
        return tpmetapadre;
    }

    public void setTpmetapadre(GpxDACTpmeta tpmetapadre) {
        this.tpmetapadre = tpmetapadre;
    }

    public GpxDACTpmeta getTpmetafiglio() {
        return tpmetafiglio;
    }

    public void setTpmetafiglio(GpxDACTpmeta tpmetafiglio) {
        this.tpmetafiglio = tpmetafiglio;
    }

    /** The entity as its callers show it: its tpmetapadre and tpmetafiglio. */
    @Override
    public String toString() {
        return tpmetapadre + " - " + tpmetafiglio;
    }
}
