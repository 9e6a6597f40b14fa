/* Stand-in for the backend library it.saga.*: a booking of public posting space, from dataInizio to dataFine. */
package it.saga.pubblici.pubblicheAffissioni;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A booking of public posting space, from dataInizio to dataFine. */
@Entity
public class PafDACPrenotazioni extends CdtDACPkBaseClass<PafDACPrenotazioni> {

    @Temporal(TemporalType.DATE)
    private Date dataInizio;
    @Temporal(TemporalType.DATE)
    private Date dataFine;

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }
}
