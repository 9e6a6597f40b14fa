/*
 * Single-field detail holder whose instances fill the array kept by GpxDTOCubprevcfam2020; cfs424
 * starts null and is stored exactly as given.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCubprevcfamdett2020 extends CdtDTOLogBase {
	private String cfs424;

	public void setCfs424(String cfs424) {
		this.cfs424 = cfs424;
	}

	public String getCfs424() {
		return cfs424;
	}

}
