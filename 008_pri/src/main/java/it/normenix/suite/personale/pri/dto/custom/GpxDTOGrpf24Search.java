/*
 * Wraps a single CdtDTOPkLite filter, null until set, and extends CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOGrpf24Search extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	
}
