/*
 * Carries four CdtDTOPkLite references (avincolo, conces, proge, zonatura) and a Long nord value,
 * along with whatever CdtDTOLogBase defines; each accessor only reads or replaces its field.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOVinurb extends CdtDTOLogBase {

	private CdtDTOPkLite avincolo;
	private CdtDTOPkLite conces;
	private CdtDTOPkLite proge;
	private CdtDTOPkLite zonatura;
	/**
	 * Boxed Long, so unset reads as null, and code that unboxes it must check for null first.
	 */
	private Long nord;

	public CdtDTOPkLite getAvincolo() {
		return avincolo;
	}
	public void setAvincolo(CdtDTOPkLite avincolo) {
		this.avincolo = avincolo;
	}
	public CdtDTOPkLite getConces() {
		return conces;
	}
	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}
	public CdtDTOPkLite getProge() {
		return proge;
	}
	public void setProge(CdtDTOPkLite proge) {
		this.proge = proge;
	}
	public CdtDTOPkLite getZonatura() {
		return zonatura;
	}
	public void setZonatura(CdtDTOPkLite zonatura) {
		this.zonatura = zonatura;
	}
	public Long getNord() {
		return nord;
	}
	public void setNord(Long nord) {
		this.nord = nord;
	}

}
