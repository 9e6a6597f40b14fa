/* Stand-in for the backend library it.saga.*: the assignment of a badge to a person over a period. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class KrnDACAssbadge extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACBadge badge;

    /** Someone of the single register the badge is given to who is not a person of the personnel records. */
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public KrnDACBadge getBadge() {
        return badge;
    }

    public void setBadge(KrnDACBadge badge) {
        this.badge = badge;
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

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    /** The entity as its callers show it: its persona, badge and start date. */
    @Override
    public String toString() {
        return persona + " - " + badge + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
