/* Stand-in for the backend library it.saga.*: the fields that a pay item's table value holds, for the payroll (GpxDACVoxtab), the forecast budget (GpxDACVoxtabbp) and the recalculation of arrears (GpxDACVoxtabrca). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** The value of a pay item for a value of a kind of curriculum entry (e.g. a level), from a start to an end date. */
@MappedSuperclass
public abstract class GpxDACVoxtabBase extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;
    private Double impValore;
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

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public Double getImpValore() {
        return impValore;
    }

    public void setImpValore(Double impValore) {
        this.impValore = impValore;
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

    /** The entity as its callers show it: its voce, metaval and start date. */
    @Override
    public String toString() {
        return voce + " - " + metaval + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
