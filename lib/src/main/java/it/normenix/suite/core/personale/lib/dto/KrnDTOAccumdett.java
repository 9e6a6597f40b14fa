/*
 * Holds one detail row as nullable properties with plain getters and setters. It shares the
 * accumpa reference field with KrnDTOAccumgiust.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A detail of a ceiling: its entitlement from a seniority on, for a meta value or group of persons.
 */
public class KrnDTOAccumdett extends CdtDTOLogBase {

	private CdtDTOPkLite accumpa;
	/**
	 * metaval and grppers are separate references, and nothing here requires exactly one of them;
	 * both may be set, or both null.
	 */
	private CdtDTOPkLite metaval;
	private CdtDTOPkLite grppers;
	private Integer qtaAnzda;
	/**
	 * The entitlement is a Double, so it may be fractional, while the seniority in qtaAnzda is a
	 * whole Integer.
	 */
	private Double qtaSpettanza;

	public CdtDTOPkLite getAccumpa() {
		return accumpa;
	}

	public void setAccumpa(CdtDTOPkLite accumpa) {
		this.accumpa = accumpa;
	}

	public CdtDTOPkLite getMetaval() {
		return metaval;
	}

	public void setMetaval(CdtDTOPkLite metaval) {
		this.metaval = metaval;
	}

	public CdtDTOPkLite getGrppers() {
		return grppers;
	}

	public void setGrppers(CdtDTOPkLite grppers) {
		this.grppers = grppers;
	}

	public Integer getQtaAnzda() {
		return qtaAnzda;
	}

	public void setQtaAnzda(Integer qtaAnzda) {
		this.qtaAnzda = qtaAnzda;
	}

	public Double getQtaSpettanza() {
		return qtaSpettanza;
	}

	public void setQtaSpettanza(Double qtaSpettanza) {
		this.qtaSpettanza = qtaSpettanza;
	}
}
