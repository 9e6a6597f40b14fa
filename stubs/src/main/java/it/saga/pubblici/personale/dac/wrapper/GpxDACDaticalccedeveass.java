/* Stand-in for the backend library it.saga.*: a row of the data for the pay slips' calculation of the events of a person: the event, its relationship, the date from which it is computed and the relationship it counts on, whether its computation is over and the payroll run that closed it. */
package it.saga.pubblici.personale.dac.wrapper;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Date;

public class GpxDACDaticalccedeveass extends CdtDACLogBaseClass {

    private GpxDACEventopers evepers;
    private GpxDACRaplav raplav;
    private Date dtaIniziocompute;
    private GpxDACRaplav raplavcompute;
    private Boolean flgFinecompute;
    private GpxDACElab elabfinecomp;

    public GpxDACEventopers getEvepers() {
        return evepers;
    }

    public void setEvepers(GpxDACEventopers evepers) {
        this.evepers = evepers;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public Date getDtaIniziocompute() {
        return dtaIniziocompute;
    }

    public void setDtaIniziocompute(Date dtaIniziocompute) {
        this.dtaIniziocompute = dtaIniziocompute;
    }

    public GpxDACRaplav getRaplavcompute() {
        return raplavcompute;
    }

    public void setRaplavcompute(GpxDACRaplav raplavcompute) {
        this.raplavcompute = raplavcompute;
    }

    public Boolean getFlgFinecompute() {
        return flgFinecompute;
    }

    public void setFlgFinecompute(Boolean flgFinecompute) {
        this.flgFinecompute = flgFinecompute;
    }

    public GpxDACElab getElabfinecomp() {
        return elabfinecomp;
    }

    public void setElabfinecomp(GpxDACElab elabfinecomp) {
        this.elabfinecomp = elabfinecomp;
    }

    /** The entity as its callers show it: its evepers, raplav and start date. */
    @Override
    public String toString() {
        return evepers + " - " + raplav + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaIniziocompute);
    }
}
