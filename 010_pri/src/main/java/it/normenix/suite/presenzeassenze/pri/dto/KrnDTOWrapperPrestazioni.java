/*
 * Holds nine display strings desCol0 to desCol8, a Boolean flgGiuMisti and an int colWarning,
 * extending CdtDTOLogBase. It has the same shape as KrnDTOWrapperExtra with four more string
 * columns, and its accessors only store and return values.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOWrapperPrestazioni extends CdtDTOLogBase
{
	/**
	 * The string columns start null and are not trimmed, checked or copied, so a caller reading a
	 * column it never set gets null.
	 */
	private String desCol0;
	private String desCol1;
	private String desCol2;
	private String desCol3;
	private String desCol4;
	private String desCol5;
	private String desCol6;
	private String desCol7;
	private String desCol8;
	/**
	 * Boxed Boolean: getFlgGiuMisti returns null until it is set, and unboxing that null in a
	 * condition throws NullPointerException.
	 */
	private Boolean flgGiuMisti;
	/**
	 * This primitive default of 0 is what getColWarning returns if setColWarning is never called.
	 */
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

	public String getDesCol4() {
		return desCol4;
	}

	public void setDesCol4(String desCol4) {
		this.desCol4 = desCol4;
	}

	public String getDesCol5() {
		return desCol5;
	}

	public void setDesCol5(String desCol5) {
		this.desCol5 = desCol5;
	}

	public String getDesCol6() {
		return desCol6;
	}

	public void setDesCol6(String desCol6) {
		this.desCol6 = desCol6;
	}

	public String getDesCol7() {
		return desCol7;
	}

	public void setDesCol7(String desCol7) {
		this.desCol7 = desCol7;
	}

	public String getDesCol8() {
		return desCol8;
	}

	public void setDesCol8(String desCol8) {
		this.desCol8 = desCol8;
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
