package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** A row of the data for the pay slips' calculation of the events of a person: the event, its relationship, the date from which it is computed and the relationship it counts on, whether the computation is over and the run that closed it; how many of its periods are cancelled and rectified, and the person's latest relationship. */
public class GpxDTODaticalccedeveass extends CdtDTOLogBase {

	private CdtDTOPkLite evepers;
	private CdtDTOPkLite raplav;
	private Date dtaIniziocompute;
	private CdtDTOPkLite raplavcompute;
	private Boolean flgFinecompute;
	private CdtDTOPkLite elabfinecomp;
	private Integer statoAnn;
	private Integer statoRett;
	private CdtDTOPkLite lastRaplav;

	public CdtDTOPkLite getEvepers() {
		return evepers;
	}

	public void setEvepers(CdtDTOPkLite evepers) {
		this.evepers = evepers;
	}

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public Date getDtaIniziocompute() {
		return dtaIniziocompute;
	}

	public void setDtaIniziocompute(Date dtaIniziocompute) {
		this.dtaIniziocompute = dtaIniziocompute;
	}

	public CdtDTOPkLite getRaplavcompute() {
		return raplavcompute;
	}

	public void setRaplavcompute(CdtDTOPkLite raplavcompute) {
		this.raplavcompute = raplavcompute;
	}

	public Boolean getFlgFinecompute() {
		return flgFinecompute;
	}

	public void setFlgFinecompute(Boolean flgFinecompute) {
		this.flgFinecompute = flgFinecompute;
	}

	public CdtDTOPkLite getElabfinecomp() {
		return elabfinecomp;
	}

	public void setElabfinecomp(CdtDTOPkLite elabfinecomp) {
		this.elabfinecomp = elabfinecomp;
	}

	public Integer getStatoAnn() {
		return statoAnn;
	}

	public void setStatoAnn(Integer statoAnn) {
		this.statoAnn = statoAnn;
	}

	public Integer getStatoRett() {
		return statoRett;
	}

	public void setStatoRett(Integer statoRett) {
		this.statoRett = statoRett;
	}

	public CdtDTOPkLite getLastRaplav() {
		return lastRaplav;
	}

	public void setLastRaplav(CdtDTOPkLite lastRaplav) {
		this.lastRaplav = lastRaplav;
	}
}
