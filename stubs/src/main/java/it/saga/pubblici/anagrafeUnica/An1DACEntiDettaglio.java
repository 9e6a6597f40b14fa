/* Stand-in for the backend library it.saga.*: an entity of the single registry (EntiDettaglio). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACZone;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACEntiDettaglio extends CdtDACLogBaseClass {
    private Long idEntiTestata;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zona;

    public Long getIdEntiTestata() {
        return idEntiTestata;
    }

    public void setIdEntiTestata(Long idEntiTestata) {
        this.idEntiTestata = idEntiTestata;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public TerDACZone getZona() {
        return zona;
    }

    public void setZona(TerDACZone zona) {
        this.zona = zona;
    }

    /** The entity as its callers show it: its anagUnica and zona. */
    @Override
    public String toString() {
        return anagUnica + " - " + zona;
    }
}
