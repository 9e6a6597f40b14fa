/*
 * Carries a code and three description strings on top of CdtDTOLogBase, each with a plain getter
 * and setter that store and return the value unchanged.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Metodologie didattiche
*/
public class GpxDTOCfmtddid extends CdtDTOLogBase 
{
	private String codMetododid;
	private String desMetododid;
	/**
	 * desMetododid, desMetododid2 and desMetododid3 are independent strings; setting one never
	 * fills or clears the others, so any of them may be null while the rest are set.
	 */
	private String desMetododid2;
	private String desMetododid3;
	
	
	
	public java.lang.String getCodMetododid() {
		return codMetododid;
	}

	public void setCodMetododid(java.lang.String codMetododid) {
		this.codMetododid = codMetododid;
	}

	public java.lang.String getDesMetododid() {
		return desMetododid;
	}

	public void setDesMetododid(java.lang.String desMetododid) {
		this.desMetododid = desMetododid;
	}

	public java.lang.String getDesMetododid2() {
		return desMetododid2;
	}

	public void setDesMetododid2(java.lang.String desMetododid2) {
		this.desMetododid2 = desMetododid2;
	}
	

	public java.lang.String getDesMetododid3() {
		return desMetododid3;
	}

	public void setDesMetododid3(java.lang.String desMetododid3) {
		this.desMetododid3 = desMetododid3;
	}
}
