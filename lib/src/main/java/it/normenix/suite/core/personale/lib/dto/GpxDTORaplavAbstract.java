package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * What every kind of employment relationship carries: its person (of the kind P), serial number, kind of
 * relationship, pay group, the dates it runs between and the event that ended it.
 */
public abstract class GpxDTORaplavAbstract<P extends GpxDTOPersonaAbstract> extends CdtDTOLogBase {

	private P persona;
	private Integer numMatricola;
	private CdtDTOPkLite tprlav;
	private CdtDTOPkLite grppaga;
	private Date dtaInizio;
	private Date dtaFine;
	private CdtDTOPkLite evfine;

	public P getPersona() {
		return persona;
	}

	public void setPersona(P persona) {
		this.persona = persona;
	}

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}

	public CdtDTOPkLite getTprlav() {
		return tprlav;
	}

	public void setTprlav(CdtDTOPkLite tprlav) {
		this.tprlav = tprlav;
	}

	public CdtDTOPkLite getGrppaga() {
		return grppaga;
	}

	public void setGrppaga(CdtDTOPkLite grppaga) {
		this.grppaga = grppaga;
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

	public CdtDTOPkLite getEvfine() {
		return evfine;
	}

	public void setEvfine(CdtDTOPkLite evfine) {
		this.evfine = evfine;
	}
}
