package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** An event of the personnel file as its grid shows it: the relationships it belongs to and counts on, the payroll run that closes it, how many of its periods are rectified and cancelled, and the span of the others. */
public abstract class GpxDTOEventopersCustomAbstract extends CdtDTOLogBase {

    private CdtDTOPkLite raplavlite;
    private CdtDTOPkLite raplavlitecompute;
    private CdtDTOPkLite elabfinecomp;
    private Integer numStatoRett;
    private Integer numStatoAnn;
    private Date minDtaInizioPeriodiEvento;
    private Date maxDtaFinePeriodiEvento;

    public CdtDTOPkLite getRaplavlite() {
        return raplavlite;
    }

    public void setRaplavlite(CdtDTOPkLite raplavlite) {
        this.raplavlite = raplavlite;
    }

    public CdtDTOPkLite getRaplavlitecompute() {
        return raplavlitecompute;
    }

    public void setRaplavlitecompute(CdtDTOPkLite raplavlitecompute) {
        this.raplavlitecompute = raplavlitecompute;
    }

    public CdtDTOPkLite getElabfinecomp() {
        return elabfinecomp;
    }

    public void setElabfinecomp(CdtDTOPkLite elabfinecomp) {
        this.elabfinecomp = elabfinecomp;
    }

    public Integer getNumStatoRett() {
        return numStatoRett;
    }

    public void setNumStatoRett(Integer numStatoRett) {
        this.numStatoRett = numStatoRett;
    }

    public Integer getNumStatoAnn() {
        return numStatoAnn;
    }

    public void setNumStatoAnn(Integer numStatoAnn) {
        this.numStatoAnn = numStatoAnn;
    }

    public Date getMinDtaInizioPeriodiEvento() {
        return minDtaInizioPeriodiEvento;
    }

    public void setMinDtaInizioPeriodiEvento(Date minDtaInizioPeriodiEvento) {
        this.minDtaInizioPeriodiEvento = minDtaInizioPeriodiEvento;
    }

    public Date getMaxDtaFinePeriodiEvento() {
        return maxDtaFinePeriodiEvento;
    }

    public void setMaxDtaFinePeriodiEvento(Date maxDtaFinePeriodiEvento) {
        this.maxDtaFinePeriodiEvento = maxDtaFinePeriodiEvento;
    }
}
