/*
 * Holds a perscedolone reference together with a code, a start and end date, a tpmeta reference
 * and several text fields. Each field is exposed through a getter and setter that apply no checks.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOAnacedoloneCustom extends CdtDTOLogBase {

	/**
	 * Cedolino
	 */
	private CdtDTOPkLite perscedolone;

	/**
	 * Codice
	 */
	private String codDato;

	/**
	 * Data Inizio
	 */
	private java.util.Date dtaInizio;

	/**
	 * Data Fine
	 */
	private java.util.Date dtaFine;

	/**
	 * Tipo meta
	 */
	private CdtDTOPkLite tpmeta;

	/**
	 * Segnacosto
	 */
	private String codSubcurr;	
	
	/**
	 * Codice aggiuntivo
	 */
	private String codInfo;

	/**
	 * Valore
	 */
	private String desValore;

	/**
	 * Tipo Descrizione
	 */
	private String tpDes;

	public void setPerscedolone(CdtDTOPkLite perscedolone) {
		this.perscedolone = perscedolone;
	}

	public CdtDTOPkLite getPerscedolone() {
		return perscedolone;
	}

	public void setCodDato(String codDato) {
		this.codDato = codDato;
	}

	public String getCodDato() {
		return codDato;
	}

	/**
	 * Stores the given Date object itself, so mutating it afterwards also changes what
	 * getDtaInizio returns, and nothing ensures it comes before dtaFine.
	 */
	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	/**
	 * Null is accepted and kept, so an instance may have a start date and no end date.
	 */
	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setTpmeta(CdtDTOPkLite tpmeta) {
		this.tpmeta = tpmeta;
	}

	public CdtDTOPkLite getTpmeta() {
		return tpmeta;
	}

	public void setCodSubcurr(String codSubcurr) {
		this.codSubcurr = codSubcurr;
	}

	public String getCodSubcurr() {
		return codSubcurr;
	}	
	
	public void setCodInfo(String codInfo) {
		this.codInfo = codInfo;
	}

	public String getCodInfo() {
		return codInfo;
	}

	/**
	 * The value is always held as a String; tpDes sits alongside it, but this class never reads
	 * tpDes to interpret desValore.
	 */
	public void setDesValore(String desValore) {
		this.desValore = desValore;
	}

	public String getDesValore() {
		return desValore;
	}

	public void setTpDes(String tpDes) {
		this.tpDes = tpDes;
	}

	public String getTpDes() {
		return tpDes;
	}


}
