/*
 * Holds a code, a description and a class name as three Strings with plain getters and setters and
 * no validation.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOAutorstati extends CdtDTOLogBase {

	private String codStato;
	private String desStato;
	/**
	 * The class name is kept as an ordinary String; nothing here loads or resolves it.
	 */
	private String wkfclassname;

	public String getCodStato() {
		return codStato;
	}

	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}

	public String getDesStato() {
		return desStato;
	}

	public void setDesStato(String desStato) {
		this.desStato = desStato;
	}

	public String getWkfclassname() {
		return wkfclassname;
	}

	public void setWkfclassname(String wkfclassname) {
		this.wkfclassname = wkfclassname;
	}
}
