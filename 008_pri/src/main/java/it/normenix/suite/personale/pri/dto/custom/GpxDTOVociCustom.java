/*
 * Wraps a single CdtDTOPkLite reference named voce on top of CdtDTOLogBase; the reference stays
 * null until setVoce is called.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOVociCustom extends CdtDTOLogBase {
	private CdtDTOPkLite voce;

	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}

	public CdtDTOPkLite getVoce() {
		return voce;
	}
}
