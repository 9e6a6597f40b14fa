/*
 * Holds five lists of CdtDTOPkLite, one per field, with each getter placed before its setter. The
 * class has no superclass and no explicit constructor, so all lists start as null rather than
 * empty.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class GpxDTOComboFascRaplav {

	private List<CdtDTOPkLite> cmbEvinizio;
	private List<CdtDTOPkLite> cmbEvfine;
	private List<CdtDTOPkLite> cmbTprlav;
	private List<CdtDTOPkLite> cmbCategEcon;
	private List<CdtDTOPkLite> cmbGrpPaga;
	
	/**
	 * Each getter returns the stored list itself, so a caller that adds to or removes from it
	 * changes this object's content.
	 */
	public List<CdtDTOPkLite> getCmbEvinizio() {
		return cmbEvinizio;
	}

	public void setCmbEvinizio(List<CdtDTOPkLite> cmbEvinizio) {
		this.cmbEvinizio = cmbEvinizio;
	}

	public List<CdtDTOPkLite> getCmbEvfine() {
		return cmbEvfine;
	}

	public void setCmbEvfine(List<CdtDTOPkLite> cmbEvfine) {
		this.cmbEvfine = cmbEvfine;
	}

	public List<CdtDTOPkLite> getCmbTprlav() {
		return cmbTprlav;
	}

	public void setCmbTprlav(List<CdtDTOPkLite> cmbTprlav) {
		this.cmbTprlav = cmbTprlav;
	}

	public List<CdtDTOPkLite> getCmbCategEcon() {
		return cmbCategEcon;
	}

	public void setCmbCategEcon(List<CdtDTOPkLite> cmbCategEcon) {
		this.cmbCategEcon = cmbCategEcon;
	}

	public List<CdtDTOPkLite> getCmbGrpPaga() {
		return cmbGrpPaga;
	}

	public void setCmbGrpPaga(List<CdtDTOPkLite> cmbGrpPaga) {
		this.cmbGrpPaga = cmbGrpPaga;
	}

}
