/*
 * Holds one record built from six CdtDTOPkLite references, four Dates, a Double quantity and a
 * String code, each read and written through its own getter and setter. The setters only assign
 * and the getters only return, so no field is derived from another, and anything else comes from
 * CdtDTOLogBase.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Every field starts as null, and the class enforces no set of required fields, so a half-filled
 * instance is as valid here as a full one.
 */
public class KrnDTOAutorgiu extends CdtDTOLogBase {

	private CdtDTOPkLite raplav;
	private CdtDTOPkLite auresponsabile;
	private CdtDTOPkLite stato;
	private CdtDTOPkLite giustif;
	private CdtDTOPkLite familiare;
	private CdtDTOPkLite docdocumenti;
	/**
	 * The four Date fields are stored by reference and have no ordering rule between them, so a
	 * start may follow its end and any of them may be null.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private Date dtaOrainizio;
	private Date dtaOrafine;
	/**
	 * qtaGiustif is a boxed Double: it can be null, and the setter accepts any value, including
	 * negative values and NaN.
	 */
	private Double qtaGiustif;
	/**
	 * codEu is stored as given, with no trimming, case change or length check.
	 */
	private String codEu;

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public CdtDTOPkLite getAuresponsabile() {
		return auresponsabile;
	}

	public void setAuresponsabile(CdtDTOPkLite auresponsabile) {
		this.auresponsabile = auresponsabile;
	}

	public CdtDTOPkLite getStato() {
		return stato;
	}

	public void setStato(CdtDTOPkLite stato) {
		this.stato = stato;
	}

	public CdtDTOPkLite getGiustif() {
		return giustif;
	}

	public void setGiustif(CdtDTOPkLite giustif) {
		this.giustif = giustif;
	}

	public CdtDTOPkLite getFamiliare() {
		return familiare;
	}

	public void setFamiliare(CdtDTOPkLite familiare) {
		this.familiare = familiare;
	}

	public CdtDTOPkLite getDocdocumenti() {
		return docdocumenti;
	}

	public void setDocdocumenti(CdtDTOPkLite docdocumenti) {
		this.docdocumenti = docdocumenti;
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

	public Date getDtaOrainizio() {
		return dtaOrainizio;
	}

	public void setDtaOrainizio(Date dtaOrainizio) {
		this.dtaOrainizio = dtaOrainizio;
	}

	public Date getDtaOrafine() {
		return dtaOrafine;
	}

	public void setDtaOrafine(Date dtaOrafine) {
		this.dtaOrafine = dtaOrafine;
	}

	public Double getQtaGiustif() {
		return qtaGiustif;
	}

	public void setQtaGiustif(Double qtaGiustif) {
		this.qtaGiustif = qtaGiustif;
	}

	public String getCodEu() {
		return codEu;
	}

	public void setCodEu(String codEu) {
		this.codEu = codEu;
	}
}
