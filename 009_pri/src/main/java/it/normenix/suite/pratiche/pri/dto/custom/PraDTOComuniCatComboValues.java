/*
 * Holds one pair of strings, a catasto comune code and its description; both stay null until set.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

public class PraDTOComuniCatComboValues {

	private String codCatComune;
	private String desComune;

	public String getCodCatComune() {
		return codCatComune;
	}
	public void setCodCatComune(String codCatComune) {
		this.codCatComune = codCatComune;
	}
	public String getDesComune() {
		return desComune;
	}
	public void setDesComune(String desComune) {
		this.desComune = desComune;
	}

}
