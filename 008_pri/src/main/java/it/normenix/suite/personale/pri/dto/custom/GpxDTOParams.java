/*
 * Holds two optional Boolean switches, bInfoReg and bInfoSerfin. The fields are package-private,
 * so same-package code can read them without the getters. Both read null until set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOParams extends CdtDTOLogBase {
	
	Boolean bInfoReg;
	Boolean bInfoSerfin;
	
	public Boolean getbInfoReg() {
		return bInfoReg;
	}
	public void setbInfoReg(Boolean bInfoReg) {
		this.bInfoReg = bInfoReg;
	}
	public Boolean getbInfoSerfin() {
		return bInfoSerfin;
	}
	public void setbInfoSerfin(Boolean bInfoSerfin) {
		this.bInfoSerfin = bInfoSerfin;
	}

}
