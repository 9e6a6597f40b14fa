/*
 * Mutable bean pairing a code with its description; both start null and pass unchanged through the
 * accessors, with everything else inherited from CdtDTOLogBase.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOTracpasti extends CdtDTOLogBase {

	private String codTracpasti;
	private String desTracpasti;

	public String getCodTracpasti() {
		return codTracpasti;
	}

	public void setCodTracpasti(String codTracpasti) {
		this.codTracpasti = codTracpasti;
	}

	public String getDesTracpasti() {
		return desTracpasti;
	}

	public void setDesTracpasti(String desTracpasti) {
		this.desTracpasti = desTracpasti;
	}
}
