/*
 * Holds one row of period data for a person: matricola, nominativo, a date range, two giustif
 * strings, a quantity kept as text and an error message. It also carries numbered elem fields and
 * two primitive flags. Each accessor only stores or returns its field, so the class does no
 * parsing, formatting or validation, and the caller must supply values already in their final
 * form.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTOPeriodiEvassCustom extends CdtDTOLogBase {

	private Integer numMatricola;
	private String nominativo;
	private Date dtaInizio;
	private Date dtaFine;
	private String codGiustif;
	private String tipGiustif;
	/**
	 * qtaEvass is a String, so any numeric parsing or formatting of the quantity happens outside
	 * this class.
	 */
	private String qtaEvass;
	/**
	 * errore and flgError are set independently: nothing here raises flgError when errore is
	 * filled or clears errore when flgError is false.
	 */
	private String errore;

	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setCodGiustif(String codGiustif) {
		this.codGiustif = codGiustif;
	}

	public String getCodGiustif() {
		return codGiustif;
	}

	public void setTipGiustif(String tipGiustif) {
		this.tipGiustif = tipGiustif;
	}

	public String getTipGiustif() {
		return tipGiustif;
	}

	public void setQtaEvass(String qtaEvass) {
		this.qtaEvass = qtaEvass;
	}

	public String getQtaEvass() {
		return qtaEvass;
	}

	public void setErrore(String errore) {
		this.errore = errore;
	}

	public String getErrore() {
		return errore;
	}

	/**
	 * Nothing here gives the elem fields a meaning beyond their types. They are Long for 5, 6, 8
	 * and 12, and String for 7, 11 and 13 to 17, so callers must pass the matching type to each
	 * setter.
	 */
	private Long elem5;
	private Long elem6;
	private String elem7;
	private Long elem8;
	private String elem11;
	private Long elem12;
	private String elem13;
	private String elem14;
	private String elem15;
	private String elem16;
	private String elem17;
	/**
	 * elem18 and flgError are primitive booleans, so they start false and cannot be null, and
	 * their getters use the is prefix instead of get.
	 */
	private boolean elem18;
	private boolean flgError;

	public void setElem5(Long elem5) {
		this.elem5 = elem5;
	}

	public Long getElem5() {
		return elem5;
	}

	public void setElem6(Long elem6) {
		this.elem6 = elem6;
	}

	public Long getElem6() {
		return elem6;
	}

	public void setElem7(String elem7) {
		this.elem7 = elem7;
	}

	public String getElem7() {
		return elem7;
	}

	public void setElem8(Long elem8) {
		this.elem8 = elem8;
	}

	public Long getElem8() {
		return elem8;
	}

	public void setElem11(String elem11) {
		this.elem11 = elem11;
	}

	public String getElem11() {
		return elem11;
	}

	public void setElem12(Long elem12) {
		this.elem12 = elem12;
	}

	public Long getElem12() {
		return elem12;
	}

	public void setElem13(String elem13) {
		this.elem13 = elem13;
	}

	public String getElem13() {
		return elem13;
	}

	public void setElem14(String elem14) {
		this.elem14 = elem14;
	}

	public String getElem14() {
		return elem14;
	}

	public void setElem15(String elem15) {
		this.elem15 = elem15;
	}

	public String getElem15() {
		return elem15;
	}

	public void setElem16(String elem16) {
		this.elem16 = elem16;
	}

	public String getElem16() {
		return elem16;
	}

	public void setElem17(String elem17) {
		this.elem17 = elem17;
	}

	public String getElem17() {
		return elem17;
	}

	public void setElem18(boolean elem18) {
		this.elem18 = elem18;
	}

	public boolean isElem18() {
		return elem18;
	}

	public void setFlgError(boolean flgError) {
		this.flgError = flgError;
	}

	public boolean isFlgError() {
		return flgError;
	}

}
