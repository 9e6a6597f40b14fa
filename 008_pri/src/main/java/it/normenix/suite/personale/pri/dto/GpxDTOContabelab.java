package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A payroll run that a run of the accounting postings takes in. */
public class GpxDTOContabelab extends CdtDTOLogBase {

	private CdtDTOPkLite contab;
	private CdtDTOPkLite elab;

	public CdtDTOPkLite getContab() {
		return contab;
	}

	public void setContab(CdtDTOPkLite contab) {
		this.contab = contab;
	}

	public CdtDTOPkLite getElab() {
		return elab;
	}

	public void setElab(CdtDTOPkLite elab) {
		this.elab = elab;
	}
}
