/* Stand-in for the backend library it.saga.*: the attendance data of an employment relation (its service table and group of justifications) over a period. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class KrnDACRaplavinfo extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACQuadrprest quadrprest;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpgrgiust tpgrgiust;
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

    public KrnDACQuadrprest getQuadrprest() {
        return quadrprest;
    }

    public void setQuadrprest(KrnDACQuadrprest quadrprest) {
        this.quadrprest = quadrprest;
    }

    public GpxDACTpgrgiust getTpgrgiust() {
        return tpgrgiust;
    }

    public void setTpgrgiust(GpxDACTpgrgiust tpgrgiust) {
        this.tpgrgiust = tpgrgiust;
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

    /** The entity as its callers show it: its raplav, quadrprest and start date. */
    @Override
    public String toString() {
        return raplav + " - " + quadrprest + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
