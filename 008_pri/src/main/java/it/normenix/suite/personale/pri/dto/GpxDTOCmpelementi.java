/*
 * Holds three CdtDTOPkLite references, cmpsoglie, giustif and giustifchg, on top of CdtDTOLogBase.
 * Each getter and setter stores or returns the instance unchanged. GpxDTOCmpsoglie keeps an array
 * of these.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCmpelementi extends CdtDTOLogBase{
	private CdtDTOPkLite cmpsoglie;
	private CdtDTOPkLite giustif;
	private CdtDTOPkLite giustifchg;

	public CdtDTOPkLite getCmpsoglie() {
		return cmpsoglie;
	}

	public void setCmpsoglie(CdtDTOPkLite cmpsoglie) {
		this.cmpsoglie = cmpsoglie;
	}

	public CdtDTOPkLite getGiustif() {
		return giustif;
	}

	public void setGiustif(CdtDTOPkLite giustif) {
		this.giustif = giustif;
	}

	public CdtDTOPkLite getGiustifchg() {
		return giustifchg;
	}

	public void setGiustifchg(CdtDTOPkLite giustifchg) {
		this.giustifchg = giustifchg;
	}

	
	
}
