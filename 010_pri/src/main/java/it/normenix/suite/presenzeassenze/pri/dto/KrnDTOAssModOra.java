/*
 * Holds one record as bare mutable state: three CdtDTOPkLite references, a Date and two Integer
 * counts, each with its own getter and setter. No field depends on another, and nothing checks or
 * defaults any value.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * The working-time model that a person's card follows from a day on.
 */
public class KrnDTOAssModOra extends CdtDTOLogBase {

	private CdtDTOPkLite cartellino;
	private CdtDTOPkLite raplav;
	private CdtDTOPkLite modorario;
	/**
	 * The Date is shared by reference with the caller through both the getter and the setter.
	 */
	private Date dtaValidita;
	/**
	 * qtaAnno and qtaMese are boxed Integer values and may be null; unboxing a null throws
	 * NullPointerException, and any int is accepted, including negatives.
	 */
	private Integer qtaAnno;
	private Integer qtaMese;

	public CdtDTOPkLite getCartellino() {
		return cartellino;
	}

	public void setCartellino(CdtDTOPkLite cartellino) {
		this.cartellino = cartellino;
	}

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public CdtDTOPkLite getModorario() {
		return modorario;
	}

	public void setModorario(CdtDTOPkLite modorario) {
		this.modorario = modorario;
	}

	public Date getDtaValidita() {
		return dtaValidita;
	}

	public void setDtaValidita(Date dtaValidita) {
		this.dtaValidita = dtaValidita;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaMese() {
		return qtaMese;
	}

	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}
}
