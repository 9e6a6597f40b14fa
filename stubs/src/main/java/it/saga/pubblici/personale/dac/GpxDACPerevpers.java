/* Stand-in for the backend library it.saga.*: a period of an event of a person (an absence of the personnel file): its justification, days and times. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACPerevpers extends CdtDACLogBaseClass {

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrainizio;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrafine;

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public Date getDtaOrainizio() {
        return dtaOrainizio;
    }

    public void setDtaOrainizio(Date dtaOrainizio) {
        this.dtaOrainizio = dtaOrainizio;
    }

    public Date getDtaOrafine() {
        return dtaOrafine;
    }

    public void setDtaOrafine(Date dtaOrafine) {
        this.dtaOrafine = dtaOrafine;
    }
}
