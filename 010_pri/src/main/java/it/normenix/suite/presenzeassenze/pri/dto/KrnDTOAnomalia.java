/*
 * Holds one anomaly record as plain mutable state, with each private field read and written only
 * through its own getter and setter. No step checks, defaults or derives a value, so whatever a
 * caller sets is exactly what later callers read. Anything else comes from CdtDTOLogBase.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * An anomaly of a day of a card: its error, the justifications of its span and of its day, its times and quantity.
 */
public class KrnDTOAnomalia extends CdtDTOLogBase {

	private CdtDTOPkLite cartellino;
	/**
	 * The setters store and the getters return the same Date instance, so a caller that mutates a
	 * Date it passed in or read back also changes this record.
	 */
	private Date dtaValidita;
	private KrnDTOErrore errore;
	private CdtDTOPkLite giustiffas;
	private CdtDTOPkLite giustifgiu;
	/**
	 * Nothing here ties dtaInizio to dtaFine, so any pair is accepted, including an end before the
	 * start or either one null.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * qtaAnom is a boxed Double that stays null until set; unboxing it to a primitive while null
	 * throws NullPointerException.
	 */
	private Double qtaAnom;

	public CdtDTOPkLite getCartellino() {
		return cartellino;
	}

	public void setCartellino(CdtDTOPkLite cartellino) {
		this.cartellino = cartellino;
	}

	public Date getDtaValidita() {
		return dtaValidita;
	}

	public void setDtaValidita(Date dtaValidita) {
		this.dtaValidita = dtaValidita;
	}

	public KrnDTOErrore getErrore() {
		return errore;
	}

	public void setErrore(KrnDTOErrore errore) {
		this.errore = errore;
	}

	public CdtDTOPkLite getGiustiffas() {
		return giustiffas;
	}

	public void setGiustiffas(CdtDTOPkLite giustiffas) {
		this.giustiffas = giustiffas;
	}

	public CdtDTOPkLite getGiustifgiu() {
		return giustifgiu;
	}

	public void setGiustifgiu(CdtDTOPkLite giustifgiu) {
		this.giustifgiu = giustifgiu;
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

	public Double getQtaAnom() {
		return qtaAnom;
	}

	public void setQtaAnom(Double qtaAnom) {
		this.qtaAnom = qtaAnom;
	}
}
