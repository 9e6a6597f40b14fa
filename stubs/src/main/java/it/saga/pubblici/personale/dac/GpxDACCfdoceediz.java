/* Stand-in for the backend library it.saga.*: entity GpxDACCfdoceediz, a teacher or tutor of an edition of a training course. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCfdoceediz extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfedizione cfedizione;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfdocetutor cfdocetutor;

    public GpxDACCfedizione getCfedizione() {
        return cfedizione;
    }

    public void setCfedizione(GpxDACCfedizione cfedizione) {
        this.cfedizione = cfedizione;
    }

    public GpxDACCfdocetutor getCfdocetutor() {
        return cfdocetutor;
    }

    public void setCfdocetutor(GpxDACCfdocetutor cfdocetutor) {
        this.cfdocetutor = cfdocetutor;
    }

    /** The entity as its callers show it: its edition and teacher. */
    @Override
    public String toString() {
        return cfedizione + " - " + cfdocetutor;
    }
}
