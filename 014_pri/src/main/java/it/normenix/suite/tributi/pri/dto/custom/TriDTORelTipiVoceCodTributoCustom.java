/*
 * Extends TriDTORelTipiVoceCodTributo with one extra string, codTributoTV, which is stored and
 * returned as set.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.tributi.pri.dto.TriDTORelTipiVoceCodTributo;

public class TriDTORelTipiVoceCodTributoCustom extends TriDTORelTipiVoceCodTributo {

	private String codTributoTV;

	public void setCodTributoTV(String codTributoTV) {
		this.codTributoTV = codTributoTV;
	}

	public String getCodTributoTV() {
		return codTributoTV;
	}
}
