/* Stand-in for the backend library it.saga.*: entity GpxDACPersl104, a span of the leaves of law 104 of an employment relationship, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACPersl104 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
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

    /** The entity as its callers show it: its raplav and start date. */
    @Override
    public String toString() {
        return raplav + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
