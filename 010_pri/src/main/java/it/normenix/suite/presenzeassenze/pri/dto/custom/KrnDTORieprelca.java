/*
 * Pairs an Integer qtaAnno with a CdtDTOPkLite cmbEnteaz as a plain bean; both start null, and the
 * accessors only store and return them.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class KrnDTORieprelca {
	private Integer qtaAnno;
	private CdtDTOPkLite cmbEnteaz;

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public CdtDTOPkLite getCmbEnteaz() {
		return cmbEnteaz;
	}

	public void setCmbEnteaz(CdtDTOPkLite cmbEnteaz) {
		this.cmbEnteaz = cmbEnteaz;
	}
    
}
