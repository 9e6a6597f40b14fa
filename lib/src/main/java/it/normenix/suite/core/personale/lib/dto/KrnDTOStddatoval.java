/*
 * Mutable bean for one dated value of a stddati entry. The value comes both as a Double
 * (qtaValore) and as a String (desValore), tagged with a codNorma and bounded by a date span. It
 * can be tied to five targets through CdtDTOPkLite links: modorario, raplav, persona, enteaz and
 * unitaorg.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class KrnDTOStddatoval extends CdtDTOLogBase {

	private CdtDTOPkLite stddati;
	private Date dtaInizio;
	private Date dtaFine;
	private String codNorma;
	/**
	 * qtaValore and desValore are independent. Neither is derived from the other, and neither is
	 * required to be set.
	 */
	private Double qtaValore;
	private String desValore;
	/**
	 * Each of the five links is optional, and none is checked against the others. The class itself
	 * therefore allows any combination, including none at all.
	 */
	private CdtDTOPkLite modorario;
	private CdtDTOPkLite raplav;
	private CdtDTOPkLite persona;
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite unitaorg;

	public CdtDTOPkLite getStddati() {
		return stddati;
	}

	public void setStddati(CdtDTOPkLite stddati) {
		this.stddati = stddati;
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

	public String getCodNorma() {
		return codNorma;
	}

	public void setCodNorma(String codNorma) {
		this.codNorma = codNorma;
	}

	public Double getQtaValore() {
		return qtaValore;
	}

	public void setQtaValore(Double qtaValore) {
		this.qtaValore = qtaValore;
	}

	public String getDesValore() {
		return desValore;
	}

	public void setDesValore(String desValore) {
		this.desValore = desValore;
	}

	public CdtDTOPkLite getModorario() {
		return modorario;
	}

	public void setModorario(CdtDTOPkLite modorario) {
		this.modorario = modorario;
	}

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public CdtDTOPkLite getPersona() {
		return persona;
	}

	public void setPersona(CdtDTOPkLite persona) {
		this.persona = persona;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getUnitaorg() {
		return unitaorg;
	}

	public void setUnitaorg(CdtDTOPkLite unitaorg) {
		this.unitaorg = unitaorg;
	}
}
