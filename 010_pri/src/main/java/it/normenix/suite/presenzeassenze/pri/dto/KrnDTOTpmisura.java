/*
 * Holds a code, a description and one Boolean flag as mutable properties on CdtDTOLogBase, with
 * plain get/set pairs and no checks. flgRilevapreasse is null until set, so callers must check it
 * before unboxing it in a condition.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOTpmisura extends CdtDTOLogBase {
	private Boolean flgRilevapreasse;
	private String desTpmisura;
	private String codTpmisura;

	public void setFlgRilevapreasse(Boolean flgRilevapreasse) {
		this.flgRilevapreasse = flgRilevapreasse;
	}

	public Boolean getFlgRilevapreasse() {
		return this.flgRilevapreasse;
	}

	public void setDesTpmisura(String desTpmisura) {
		this.desTpmisura = desTpmisura;
	}

	public String getDesTpmisura() {
		return this.desTpmisura;
	}

	public void setCodTpmisura(String codTpmisura) {
		this.codTpmisura = codTpmisura;
	}

	public String getCodTpmisura() {
		return this.codTpmisura;
	}

}
