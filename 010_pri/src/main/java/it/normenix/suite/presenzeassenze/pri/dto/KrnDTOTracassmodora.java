/*
 * Holds a code and a description as two Strings, with getters and setters that neither check nor
 * transform them.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOTracassmodora extends CdtDTOLogBase {

	private String codTracciato;
	private String desTracciato;

	public String getCodTracciato() {
		return codTracciato;
	}

	public void setCodTracciato(String codTracciato) {
		this.codTracciato = codTracciato;
	}

	public String getDesTracciato() {
		return desTracciato;
	}

	public void setDesTracciato(String desTracciato) {
		this.desTracciato = desTracciato;
	}
}
