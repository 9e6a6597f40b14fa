/*
 * Holds the data common to both kinds of employment relationship as bean properties. The type
 * parameter fixes the person's class: GpxDTORaplav carries a GpxDTOPersona and GpxDTORaplavbp a
 * GpxDTOPersonabp, so getPersona returns that type with no cast. Every field is set independently,
 * and no setter validates or derives anything.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * What every kind of employment relationship carries: its person (of the kind P), serial number, kind of
 * relationship, pay group, the dates it runs between and the event that ended it.
 */
public abstract class GpxDTORaplavAbstract<P extends GpxDTOPersonaAbstract> extends CdtDTOLogBase {

	/**
	 * This is the only link held as a whole object rather than a CdtDTOPkLite reference. The
	 * setter keeps the caller's object rather than a copy, so later changes to it show through
	 * here.
	 */
	private P persona;
	private Integer numMatricola;
	private CdtDTOPkLite tprlav;
	private CdtDTOPkLite grppaga;
	/**
	 * The start and end dates are kept apart from the start and end events, and nothing ties them
	 * together. No check keeps dtaInizio before dtaFine, and the getters return the stored Date
	 * instance.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private CdtDTOPkLite evfine;
	private CdtDTOPkLite evinizio;
	private CdtDTOPkLite categecon;
	private CdtDTOPkLite tpprovvini;
	private CdtDTOPkLite tpprovvfine;
	private CdtDTOPkLite eredita;
	/**
	 * These Boolean flags may be null as well as true or false, so any caller that tests them must
	 * handle the unset case.
	 */
	private Boolean flgDetrtfr2008;
	private Boolean flgObbltfrfontes;
	private Boolean flgRate730cong;
	private Boolean flgTd2anni;
	private String codModcong;
	/**
	 * Unlike the flags above, this is a primitive: it starts false and can never be null. Its
	 * getter is isLastRL, which gives the bean property lastRL.
	 */
	private boolean lastRL;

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

	public CdtDTOPkLite getEvinizio() {
		return evinizio;
	}

	public void setEvinizio(CdtDTOPkLite evinizio) {
		this.evinizio = evinizio;
	}

	public CdtDTOPkLite getCategecon() {
		return categecon;
	}

	public void setCategecon(CdtDTOPkLite categecon) {
		this.categecon = categecon;
	}

	public CdtDTOPkLite getTpprovvini() {
		return tpprovvini;
	}

	public void setTpprovvini(CdtDTOPkLite tpprovvini) {
		this.tpprovvini = tpprovvini;
	}

	public CdtDTOPkLite getTpprovvfine() {
		return tpprovvfine;
	}

	public void setTpprovvfine(CdtDTOPkLite tpprovvfine) {
		this.tpprovvfine = tpprovvfine;
	}

	public CdtDTOPkLite getEredita() {
		return eredita;
	}

	public void setEredita(CdtDTOPkLite eredita) {
		this.eredita = eredita;
	}

	public Boolean getFlgDetrtfr2008() {
		return flgDetrtfr2008;
	}

	public void setFlgDetrtfr2008(Boolean flgDetrtfr2008) {
		this.flgDetrtfr2008 = flgDetrtfr2008;
	}

	public Boolean getFlgObbltfrfontes() {
		return flgObbltfrfontes;
	}

	public void setFlgObbltfrfontes(Boolean flgObbltfrfontes) {
		this.flgObbltfrfontes = flgObbltfrfontes;
	}

	public Boolean getFlgRate730cong() {
		return flgRate730cong;
	}

	public void setFlgRate730cong(Boolean flgRate730cong) {
		this.flgRate730cong = flgRate730cong;
	}

	public Boolean getFlgTd2anni() {
		return flgTd2anni;
	}

	public void setFlgTd2anni(Boolean flgTd2anni) {
		this.flgTd2anni = flgTd2anni;
	}

	public String getCodModcong() {
		return codModcong;
	}

	public void setCodModcong(String codModcong) {
		this.codModcong = codModcong;
	}

	public boolean isLastRL() {
		return lastRL;
	}

	public void setLastRL(boolean lastRL) {
		this.lastRL = lastRL;
	}
}
