/*
 * Extends KrnDTOStddatoval with a value of any type plus two type-related strings, all only stored
 * and returned.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.KrnDTOStddatoval;

public class KrnDTOStddatovalCustom extends KrnDTOStddatoval {
	/**
	 * Declared as Object, so it takes any value and readers must cast what they get back.
	 */
	private Object valore;
	private String typeValueStdDato;
	private String codTipo;

	public Object getValore() {
		return valore;
	}

	public void setValore(Object valore) {
		this.valore = valore;
	}

	public String getTypeValueStdDato() {
		return typeValueStdDato;
	}

	public void setTypeValueStdDato(String typeValueStdDato) {
		this.typeValueStdDato = typeValueStdDato;
	}

	public String getCodTipo() {
		return codTipo;
	}

	public void setCodTipo(String codTipo) {
		this.codTipo = codTipo;
	}
}
