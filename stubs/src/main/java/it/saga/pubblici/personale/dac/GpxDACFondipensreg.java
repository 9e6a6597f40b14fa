/* Stand-in for the backend library it.saga.*: entity GpxDACFondipensreg, a period of the rules of a category of a pension fund, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACFondipensreg extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFondipenscat fondipenscat;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;

    public GpxDACFondipenscat getFondipenscat() {
        return fondipenscat;
    }

    public void setFondipenscat(GpxDACFondipenscat fondipenscat) {
        this.fondipenscat = fondipenscat;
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

    /** The entity as its callers show it: its fondipenscat and start date. */
    @Override
    public String toString() {
        return fondipenscat + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
