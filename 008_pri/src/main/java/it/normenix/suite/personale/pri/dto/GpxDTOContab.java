/*
 * Holds one payroll accounting as mutable fields: a reference to the entity, the year and number
 * of the posting group, a state code, and five boxed flags for the kinds of posting. The accessors
 * pass values through unchanged.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * DTO of an accounting of the payroll (GpxDACContab): its entity, year and group of postings, state and the kinds of
 * posting it makes.
 */
public class GpxDTOContab extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	/**
	 * Year and group number are separate boxed Integers; nothing here combines them or checks that
	 * both are set.
	 */
	private Integer qtaAnnogruppocont;
	private Integer qtaGruppocont;
	/**
	 * The state is kept as a String code, with no set of allowed values in this class.
	 */
	private String codStato;
	/**
	 * Each flag is a boxed Boolean, so null is a third state; a caller that unboxes one without a
	 * check gets a NullPointerException.
	 */
	private Boolean flgVox;
	private Boolean flgCon;
	private Boolean flgOne;
	private Boolean flgTax;
	private Boolean flgFromjserfin;

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public Integer getQtaAnnogruppocont() {
		return qtaAnnogruppocont;
	}

	public void setQtaAnnogruppocont(Integer qtaAnnogruppocont) {
		this.qtaAnnogruppocont = qtaAnnogruppocont;
	}

	public Integer getQtaGruppocont() {
		return qtaGruppocont;
	}

	public void setQtaGruppocont(Integer qtaGruppocont) {
		this.qtaGruppocont = qtaGruppocont;
	}

	public String getCodStato() {
		return codStato;
	}

	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}

	public Boolean getFlgVox() {
		return flgVox;
	}

	public void setFlgVox(Boolean flgVox) {
		this.flgVox = flgVox;
	}

	public Boolean getFlgCon() {
		return flgCon;
	}

	public void setFlgCon(Boolean flgCon) {
		this.flgCon = flgCon;
	}

	public Boolean getFlgOne() {
		return flgOne;
	}

	public void setFlgOne(Boolean flgOne) {
		this.flgOne = flgOne;
	}

	public Boolean getFlgTax() {
		return flgTax;
	}

	public void setFlgTax(Boolean flgTax) {
		this.flgTax = flgTax;
	}

	public Boolean getFlgFromjserfin() {
		return flgFromjserfin;
	}

	public void setFlgFromjserfin(Boolean flgFromjserfin) {
		this.flgFromjserfin = flgFromjserfin;
	}
}
