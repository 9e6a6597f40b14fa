/*
 * Holds search filters as plain fields: a CdtDTOPkLite, an Integer, several Strings and two
 * primitive boolean flags. Each getter and setter stores or returns its value unchanged. Nothing
 * here validates or combines the filters, so the code that reads them decides how empty or null
 * ones are treated.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * permessi 104
 */
public class GpxDTOGestPermL104Search extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	private Integer auxAnno;
	private String edtCognome;
	private String edtNome;
	private String edtMatricola;
	private String valueStatoInvio;
	/**
	 * radioValue and valueRadio are separate fields with their own accessors, and setting one
	 * never changes the other.
	 */
	private String radioValue;
	private String valueRadio;
	/**
	 * Both boolean flags are primitives, so they read false until set and can never be null,
	 * unlike the other fields.
	 */
	private boolean flgPerm;
	private boolean flgSimula;
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setAuxAnno(Integer auxAnno) {
		this.auxAnno = auxAnno;
	}

	public Integer getAuxAnno() {
		return auxAnno;
	}

	public void setEdtCognome(String edtCognome) {
		this.edtCognome = edtCognome;
	}

	public String getEdtCognome() {
		return edtCognome;
	}

	public void setEdtNome(String edtNome) {
		this.edtNome = edtNome;
	}

	public String getEdtNome() {
		return edtNome;
	}

	public void setEdtMatricola(String edtMatricola) {
		this.edtMatricola = edtMatricola;
	}

	public String getEdtMatricola() {
		return edtMatricola;
	}

	public void setValueStatoInvio(String valueStatoInvio) {
		this.valueStatoInvio = valueStatoInvio;
	}

	public String getValueStatoInvio() {
		return valueStatoInvio;
	}

	public void setRadioValue(String radioValue) {
		this.radioValue = radioValue;
	}

	public String getRadioValue() {
		return radioValue;
	}

	public void setValueRadio(String valueRadio) {
		this.valueRadio = valueRadio;
	}

	public String getValueRadio() {
		return valueRadio;
	}

	public void setFlgPerm(boolean flgPerm) {
		this.flgPerm = flgPerm;
	}

	public boolean isFlgPerm() {
		return flgPerm;
	}

	public void setFlgSimula(boolean flgSimula) {
		this.flgSimula = flgSimula;
	}

	public boolean isFlgSimula() {
		return flgSimula;
	}

}
