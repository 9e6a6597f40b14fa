/*
 * Extends GpxDTOVoxRegCom with one extra CdtDTOPkLite reference, tempVal, which is null until
 * setTempVal is called.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxRegCom;

public class GpxDTOVoxRegComCustomEsteso extends GpxDTOVoxRegCom {

	private CdtDTOPkLite tempVal;

	public void setTempVal(CdtDTOPkLite tempVal) {
		this.tempVal = tempVal;
	}

	public CdtDTOPkLite getTempVal() {
		return tempVal;
	}
}
