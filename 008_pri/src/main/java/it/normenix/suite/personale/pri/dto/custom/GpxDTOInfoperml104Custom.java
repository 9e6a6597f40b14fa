/*
 * Wraps a single GpxDTOInfo array; the getter returns that stored array itself rather than a copy.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;

public class GpxDTOInfoperml104Custom extends CdtDTOLogBase {

	private GpxDTOInfo[] arrayInfo;

	public void setArrayInfo(GpxDTOInfo[] arrayInfo) {
		this.arrayInfo = arrayInfo;
	}

	public GpxDTOInfo[] getArrayInfo() {
		return arrayInfo;
	}

}
