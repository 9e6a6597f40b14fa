/* Stand-in for the backend library it.saga.*: an entity of the single registry (EntiTestata). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACZone;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class An1DACEntiTestata extends CdtDACLogBaseClass {
    private Long idEnte;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zona;
    @Transient
    private List<An1DACEntiDettaglio> cacheDettagli;

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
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

    public List<An1DACEntiDettaglio> getCacheDettagli() {
        return cacheDettagli;
    }

    public void setCacheDettagli(List<An1DACEntiDettaglio> cacheDettagli) {
        this.cacheDettagli = cacheDettagli;
    }

    /** Set by the mapper when the zone of the body is changed; not stored. */
    @javax.persistence.Transient
    public boolean zonaChanged;
}
