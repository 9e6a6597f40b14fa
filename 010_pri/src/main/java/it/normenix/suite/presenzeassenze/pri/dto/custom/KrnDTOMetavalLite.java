/*
 * Pairs two strings, codVallst and desVallst, on a CdtDTOLogBase, with plain accessors and no
 * checks.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOMetavalLite extends CdtDTOLogBase {
	private String codVallst;
	private String desVallst;

	/**
	 * The parameter is named codValtab, but its value is stored in codVallst.
	 */
	public void setCodVallst(String codValtab) {
		this.codVallst = codValtab;
	}

	public String getCodVallst() {
		return codVallst;
	}

	public void setDesVallst(String desValtab) {
		this.desVallst = desValtab;
	}

	public String getDesVallst() {
		return desVallst;
	}
}
