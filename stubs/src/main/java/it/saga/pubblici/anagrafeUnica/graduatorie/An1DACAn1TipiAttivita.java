/* Stand-in for the backend library it.saga.*: an entity of the single registry (An1TipiAttivita). */
package it.saga.pubblici.anagrafeUnica.graduatorie;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACAn1TipiAttivita extends CdtDACHistoricBaseClass {
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACTipiAttivita tipoAttivita;
    private Long id;

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public An1DACTipiAttivita getTipoAttivita() {
        return tipoAttivita;
    }

    public void setTipoAttivita(An1DACTipiAttivita tipoAttivita) {
        this.tipoAttivita = tipoAttivita;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** The entity as its callers show it: its anagUnica and tipoAttivita. */
    @Override
    public String toString() {
        return anagUnica + " - " + tipoAttivita;
    }
}
