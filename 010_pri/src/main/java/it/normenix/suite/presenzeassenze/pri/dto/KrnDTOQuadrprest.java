/*
 * Holds one record's values as mutable properties on CdtDTOLogBase: a code and description string,
 * a Boolean flag, five references typed CdtDTOPkLite, and a list of KrnDTORegcontab rows. The
 * accessors only store and return fields, with no validation or copying.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class KrnDTOQuadrprest extends CdtDTOLogBase {
	private Boolean flgEnteaz;
	private String desQuadratura;
	private String codQuadratura;
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite qtagio;
	private CdtDTOPkLite storgio;
	private CdtDTOPkLite qtaper;
	private CdtDTOPkLite storper;
	/**
	 * The setter keeps the caller's list itself and the getter hands that same list back, so
	 * adding to or clearing the returned list alters this object's contents. An unset list reads
	 * as null, not as an empty list. KrnDTORegcontab has its own quadrprest reference, but
	 * assigning the list here does not touch it.
	 */
	private List<KrnDTORegcontab> lstRegcontab;

	public void setFlgEnteaz(Boolean flgEnteaz) {
		this.flgEnteaz = flgEnteaz;
	}

	public Boolean getFlgEnteaz() {
		return this.flgEnteaz;
	}

	public void setDesQuadratura(String desQuadratura) {
		this.desQuadratura = desQuadratura;
	}

	public String getDesQuadratura() {
		return this.desQuadratura;
	}

	public void setCodQuadratura(String codQuadratura) {
		this.codQuadratura = codQuadratura;
	}

	public String getCodQuadratura() {
		return this.codQuadratura;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return this.enteaz;
	}

	public void setQtagio(CdtDTOPkLite qtagio) {
		this.qtagio = qtagio;
	}

	public CdtDTOPkLite getQtagio() {
		return this.qtagio;
	}

	public void setStorgio(CdtDTOPkLite storgio) {
		this.storgio = storgio;
	}

	public CdtDTOPkLite getStorgio() {
		return this.storgio;
	}

	public void setQtaper(CdtDTOPkLite qtaper) {
		this.qtaper = qtaper;
	}

	public CdtDTOPkLite getQtaper() {
		return this.qtaper;
	}

	public void setStorper(CdtDTOPkLite storper) {
		this.storper = storper;
	}

	public CdtDTOPkLite getStorper() {
		return this.storper;
	}

	public void setLstRegcontab(List<KrnDTORegcontab> lstRegcontab) {
		this.lstRegcontab = lstRegcontab;
	}

	public List<KrnDTORegcontab> getLstRegcontab() {
		return this.lstRegcontab;
	}

}
