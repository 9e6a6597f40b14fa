/*
 * Holds four display strings desCol0 to desCol3, a Boolean flgGiuMisti and an int colWarning,
 * extending CdtDTOLogBase. The accessors only assign and return fields.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOWrapperUltra extends CdtDTOLogBase
{
	private String desCol0;
	private String desCol1;
	private String desCol2;
	private String desCol3;
	/**
	 * flgGiuMisti is null until it is set, while colWarning below is a primitive that starts at 0
	 * and cannot be null.
	 */
	private Boolean flgGiuMisti;
	private int colWarning = 0;


	// Getter/Setter

	public String getDesCol0() {
		return desCol0;
	}

	public void setDesCol0(String desCol0) {
		this.desCol0 = desCol0;
	}

	public String getDesCol1() {
		return desCol1;
	}

	public void setDesCol1(String desCol1) {
		this.desCol1 = desCol1;
	}

	public String getDesCol2() {
		return desCol2;
	}

	public void setDesCol2(String desCol2) {
		this.desCol2 = desCol2;
	}

	public String getDesCol3() {
		return desCol3;
	}

	public void setDesCol3(String desCol3) {
		this.desCol3 = desCol3;
	}

	public Boolean getFlgGiuMisti() {
		return flgGiuMisti;
	}

	public void setFlgGiuMisti(Boolean flgGiuMisti) {
		this.flgGiuMisti = flgGiuMisti;
	}

	public int getColWarning() {
		return colWarning;
	}

	public void setColWarning(int colWarning) {
		this.colWarning = colWarning;
	}
}
