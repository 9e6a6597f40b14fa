/*
 * Plain holder with no logic; the entity is kept only as a CdtDTOPkLite reference, not as a whole
 * GpxDTOEnteaz.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A pay group of an entity: its code, its description and the entity. */
public class GpxDTOGrppaga extends CdtDTOLogBase {

	/**
	 * Code and description are free strings; nothing here checks uniqueness or length.
	 */
	private String codGrppaga;
	private String desGrppaga;
	private CdtDTOPkLite enteaz;

	public String getCodGrppaga() {
		return codGrppaga;
	}

	public void setCodGrppaga(String codGrppaga) {
		this.codGrppaga = codGrppaga;
	}

	public String getDesGrppaga() {
		return desGrppaga;
	}

	public void setDesGrppaga(String desGrppaga) {
		this.desGrppaga = desGrppaga;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
}
