/* Stand-in for the backend library it.saga.*: a period of an event of a person (an absence of the personnel file). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACPerevpers extends CdtDACLogBaseClass {

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;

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
}
