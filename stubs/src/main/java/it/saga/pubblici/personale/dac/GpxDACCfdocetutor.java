/* Stand-in for the backend library it.saga.*: entity GpxDACCfdocetutor, a teacher or tutor of the training, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACCfdocetutor extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfenteerog enteErog;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACValuta valuta;

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public GpxDACCfenteerog getEnteErog() {
        return enteErog;
    }

    public void setEnteErog(GpxDACCfenteerog enteErog) {
        this.enteErog = enteErog;
    }

    public GpxDACValuta getValuta() {
        return valuta;
    }

    public void setValuta(GpxDACValuta valuta) {
        this.valuta = valuta;
    }

    /** The entity as its callers show it: its anagUnica and enteErog. */
    @Override
    public String toString() {
        return anagUnica + " - " + enteErog;
    }
}
