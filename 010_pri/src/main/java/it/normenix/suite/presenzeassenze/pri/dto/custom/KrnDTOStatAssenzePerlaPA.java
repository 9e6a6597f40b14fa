/*
 * Carries one statistics result, two Double values and a description string, on top of what
 * CdtDTOLogBase holds; the boxed Doubles let a missing value stay null instead of 0.0.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOStatAssenzePerlaPA  extends CdtDTOLogBase{
	private Double valore1;
	private Double valore2;
	private String des1;
	
	public Double getValore1() {
		return valore1;
	}
	public void setValore1(Double valore1) {
		this.valore1 = valore1;
	}
	public Double getValore2() {
		return valore2;
	}
	public void setValore2(Double valore2) {
		this.valore2 = valore2;
	}
	public String getDes1() {
		return des1;
	}
	public void setDes1(String des1) {
		this.des1 = des1;
	}

	
}
