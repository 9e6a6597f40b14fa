/*
 * Mutable bean pairing codTimbratura with desTimbratura; both start null and pass unchanged
 * through the accessors, with everything else inherited from CdtDTOLogBase.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOTractimbrature extends CdtDTOLogBase {

	private String codTimbratura;
	private String desTimbratura;

	public String getCodTimbratura() {
		return codTimbratura;
	}

	public void setCodTimbratura(String codTimbratura) {
		this.codTimbratura = codTimbratura;
	}

	public String getDesTimbratura() {
		return desTimbratura;
	}

	public void setDesTimbratura(String desTimbratura) {
		this.desTimbratura = desTimbratura;
	}
}
