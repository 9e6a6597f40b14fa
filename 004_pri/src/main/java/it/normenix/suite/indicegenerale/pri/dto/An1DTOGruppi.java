/*
 * Carries a mutable record that extends CdtDTOLogBase, with des and codice text, an Integer tipo,
 * several nullable Boolean flags, note, a member count and an optional list of An1DTOGruppiMembri
 * entries. Every accessor only stores or returns its field, with no validation, defaulting or
 * copying. Any rule that links these values together is left to the code that fills the object.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

public class An1DTOGruppi extends CdtDTOLogBase {

	private String des;
	private String codice;
	private Integer tipo;
	private Boolean flgCessato;
	private Boolean flgRecapitoPostale;
	private Boolean flgRecapitoResidenza;
	private Boolean flgRecapitoEmail;
	private Boolean flgAde;
	private String note;
	/**
	 * numMembri is set separately from membri, and nothing here derives it from the list size. A
	 * list of 3 entries can sit beside a count of 0 or null unless the caller keeps the two
	 * aligned.
	 */
	private Integer numMembri;
	private String appPrefix;
	private List<An1DTOGruppiMembri> membri;

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return this.des;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getCodice() {
		return this.codice;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Integer getTipo() {
		return this.tipo;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public Boolean getFlgCessato() {
		return this.flgCessato;
	}

	public void setFlgRecapitoPostale(Boolean flgRecapitoPostale) {
		this.flgRecapitoPostale = flgRecapitoPostale;
	}

	public Boolean getFlgRecapitoPostale() {
		return this.flgRecapitoPostale;
	}

	public void setFlgRecapitoResidenza(Boolean flgRecapitoResidenza) {
		this.flgRecapitoResidenza = flgRecapitoResidenza;
	}

	public Boolean getFlgRecapitoResidenza() {
		return this.flgRecapitoResidenza;
	}

	public void setFlgRecapitoEmail(Boolean flgRecapitoEmail) {
		this.flgRecapitoEmail = flgRecapitoEmail;
	}

	public Boolean getFlgRecapitoEmail() {
		return this.flgRecapitoEmail;
	}

	public void setFlgAde(Boolean flgAde) {
		this.flgAde = flgAde;
	}

	public Boolean getFlgAde() {
		return this.flgAde;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return this.note;
	}

	public void setNumMembri(Integer numMembri) {
		this.numMembri = numMembri;
	}

	public Integer getNumMembri() {
		return this.numMembri;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return this.appPrefix;
	}

	/**
	 * Stores the caller's list reference itself, not a copy, so later changes to that list, or to
	 * the one returned by getMembri, show through this object; null is accepted.
	 */
	public void setMembri(List<An1DTOGruppiMembri> membri) {
		this.membri = membri;
	}

	public List<An1DTOGruppiMembri> getMembri() {
		return this.membri;
	}

}
