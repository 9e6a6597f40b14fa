/* Stand-in for the backend library it.saga.*: a resident of the registry of residents, linked to the person of the single registry. */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** The person of the single registry (anagrafeUnica) and the day it was struck off the registry (none while resident). */
@Entity
public class AnaDACPersone extends CdtDACPkBaseClass<AnaDACPersone> {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafeUnica;
    /** The pkid of the person of the single registry, read from the same column. */
    @javax.persistence.Column(name = "anagrafeUnica_pkid", insertable = false, updatable = false)
    private Long idAnagrafeUnica;
    @Temporal(TemporalType.DATE)
    private Date dataCancellazione;
    /** The identity of the person of the single registry. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.anagrafeUnica.An1DACIdentita identita;

    public it.saga.pubblici.anagrafeUnica.An1DACIdentita getIdentita() {
        return identita;
    }

    public void setIdentita(it.saga.pubblici.anagrafeUnica.An1DACIdentita identita) {
        this.identita = identita;
    }

    public An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public Date getDataCancellazione() {
        return dataCancellazione;
    }

    public void setDataCancellazione(Date dataCancellazione) {
        this.dataCancellazione = dataCancellazione;
    }

    public Long getIdAnagrafeUnica() {
        return idAnagrafeUnica;
    }
}
