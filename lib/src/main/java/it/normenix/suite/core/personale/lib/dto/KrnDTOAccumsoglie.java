/*
 * Mutable bean for one threshold row: a CdtDTOPkLite link back to the owning KrnDTOAccumpa and a
 * Double quantity, both null until set.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A threshold of a ceiling, from its lower limit.
 */
public class KrnDTOAccumsoglie extends CdtDTOLogBase {

	private CdtDTOPkLite accumpa;
	private Double qtaLiminf;

	public CdtDTOPkLite getAccumpa() {
		return accumpa;
	}

	public void setAccumpa(CdtDTOPkLite accumpa) {
		this.accumpa = accumpa;
	}

	public Double getQtaLiminf() {
		return qtaLiminf;
	}

	public void setQtaLiminf(Double qtaLiminf) {
		this.qtaLiminf = qtaLiminf;
	}
}
