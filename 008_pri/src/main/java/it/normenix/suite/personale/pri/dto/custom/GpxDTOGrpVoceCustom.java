/*
 * Wraps one CdtDTOPkLite reference, null until set, and extends CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOGrpVoceCustom extends CdtDTOLogBase {

	private CdtDTOPkLite grpVoce;

	public void setGrpVoce(CdtDTOPkLite grpVoce) {
		this.grpVoce = grpVoce;
	}

	public CdtDTOPkLite getGrpVoce() {
		return grpVoce;
	}
}
