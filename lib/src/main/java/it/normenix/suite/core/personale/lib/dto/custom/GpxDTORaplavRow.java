package it.normenix.suite.core.personale.lib.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** A row of a grid of employment relationships for a print: the employee's number, name and fiscal code, the span and kind of the relationship and its closing event. */
public class GpxDTORaplavRow extends CdtDTOLogBase {

	private Integer numMatricola;
	private String nominativo;
	private String codiceFiscale;
	private Date dtaInizio;
	private Date dtaFine;
	private CdtDTOPkLite tprlav;
	private CdtDTOPkLite evfine;

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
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

	public CdtDTOPkLite getTprlav() {
		return tprlav;
	}

	public void setTprlav(CdtDTOPkLite tprlav) {
		this.tprlav = tprlav;
	}

	public CdtDTOPkLite getEvfine() {
		return evfine;
	}

	public void setEvfine(CdtDTOPkLite evfine) {
		this.evfine = evfine;
	}
}
