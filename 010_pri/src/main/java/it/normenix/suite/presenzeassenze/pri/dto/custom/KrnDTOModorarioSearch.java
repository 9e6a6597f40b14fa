/*
 * Adds three search values to what GpxDTOPaginazione provides: a Boolean flgObsoleto and the
 * strings desModello and codModello. The accessors pass these values straight through.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

public class KrnDTOModorarioSearch extends GpxDTOPaginazione {
	/**
	 * As a Boolean it has three states, and null, the default, is distinct from false.
	 */
	private Boolean flgObsoleto;
	private String desModello;
	private String codModello;

	public void setFlgObsoleto(Boolean flgObsoleto) {
		this.flgObsoleto = flgObsoleto;
	}

	public Boolean getFlgObsoleto() {
		return flgObsoleto;
	}

	public void setDesModello(String desModello) {
		this.desModello = desModello;
	}

	public String getDesModello() {
		return desModello;
	}
	
	public void setCodModello(String codModello) {
		this.codModello = codModello;
	}

	public String getCodModello() {
		return codModello;
	}

}
