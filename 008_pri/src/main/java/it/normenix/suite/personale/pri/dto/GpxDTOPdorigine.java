/*
 * Holds one origin of a disciplinary proceeding as a plain bean with a code, a text and the kind
 * of proceeding it belongs to.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An origin of a disciplinary proceeding of a kind: a code and its text. */
public class GpxDTOPdorigine extends CdtDTOLogBase {

	private String codOrigine;
	private String desOrigine;
	/**
	 * A CdtDTOPkLite reference to the kind of proceeding; it may be null, since the setter accepts
	 * any value.
	 */
	private CdtDTOPkLite pdtipo;

	public String getCodOrigine() {
		return codOrigine;
	}

	public void setCodOrigine(String codOrigine) {
		this.codOrigine = codOrigine;
	}

	public String getDesOrigine() {
		return desOrigine;
	}

	public void setDesOrigine(String desOrigine) {
		this.desOrigine = desOrigine;
	}

	public CdtDTOPkLite getPdtipo() {
		return pdtipo;
	}

	public void setPdtipo(CdtDTOPkLite pdtipo) {
		this.pdtipo = pdtipo;
	}
}
