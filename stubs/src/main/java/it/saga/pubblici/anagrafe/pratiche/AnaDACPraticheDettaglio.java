/* Stand-in for the backend library it.saga.*: a person of a practice of the registry of residents. */
package it.saga.pubblici.anagrafe.pratiche;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACIdentita;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class AnaDACPraticheDettaglio extends CdtDACPkBaseClass<AnaDACPraticheDettaglio> {

    /** The practice's static code (AnaDACPratiche.staticId). */
    private Long stTestata;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafeUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACIdentita identita;

    public Long getStTestata() {
        return stTestata;
    }

    public void setStTestata(Long stTestata) {
        this.stTestata = stTestata;
    }

    public An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public An1DACIdentita getIdentita() {
        return identita;
    }

    public void setIdentita(An1DACIdentita identita) {
        this.identita = identita;
    }
}
