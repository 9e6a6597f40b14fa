/* Stand-in for the backend library it.saga.*: entity GpxDACMtFranchigia, an allowance of the missions on a pay item over a period, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACMtFranchigia extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @Temporal(TemporalType.DATE)
    private Date dtaInizio;
    @Temporal(TemporalType.DATE)
    private Date dtaFine;

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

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

    /** The entity as its callers show it: its voce and start date. */
    @Override
    public String toString() {
        return voce + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
