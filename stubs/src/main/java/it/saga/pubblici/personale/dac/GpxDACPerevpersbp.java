/* Stand-in for the backend library it.saga.*: a period of an event of a forecast budget: its justification, days and state (R rectified, A cancelled). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACPerevpersbp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEventopersbp eventopers;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizioper;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFineper;

    private String codStatoperev;

    public GpxDACEventopersbp getEventopers() {
        return eventopers;
    }

    public void setEventopers(GpxDACEventopersbp eventopers) {
        this.eventopers = eventopers;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public Date getDtaInizioper() {
        return dtaInizioper;
    }

    public void setDtaInizioper(Date dtaInizioper) {
        this.dtaInizioper = dtaInizioper;
    }

    public Date getDtaFineper() {
        return dtaFineper;
    }

    public void setDtaFineper(Date dtaFineper) {
        this.dtaFineper = dtaFineper;
    }

    public String getCodStatoperev() {
        return codStatoperev;
    }

    public void setCodStatoperev(String codStatoperev) {
        this.codStatoperev = codStatoperev;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codStatoperev;
    }
}
