/*
 * Carries one payroll calculation function as a bean: its code and description and three Integer
 * flags, one for each calculation phase, with no check that a flag holds only the two values meant
 * for it.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * Data holder for a function of calculation of the payroll (GpxDACFunzcalc) and the phases it serves in (1 or 0).
 */
public class GpxDTOFunzcalc extends CdtDTOLogBase {
	private String codFunzione;
	private String desFunzione;
	/**
	 * The flags are boxed Integers, so each stays null on a new object; unboxing a flag that was
	 * never set, for example in a comparison with 1, throws NullPointerException.
	 */
	private Integer flgCalccontr;
	private Integer flgCalctass;
	private Integer flgCalclordo;

	public String getCodFunzione() {
		return codFunzione;
	}

	public void setCodFunzione(String codFunzione) {
		this.codFunzione = codFunzione;
	}

	public String getDesFunzione() {
		return desFunzione;
	}

	public void setDesFunzione(String desFunzione) {
		this.desFunzione = desFunzione;
	}

	public Integer getFlgCalccontr() {
		return flgCalccontr;
	}

	public void setFlgCalccontr(Integer flgCalccontr) {
		this.flgCalccontr = flgCalccontr;
	}

	public Integer getFlgCalctass() {
		return flgCalctass;
	}

	public void setFlgCalctass(Integer flgCalctass) {
		this.flgCalctass = flgCalctass;
	}

	public Integer getFlgCalclordo() {
		return flgCalclordo;
	}

	public void setFlgCalclordo(Integer flgCalclordo) {
		this.flgCalclordo = flgCalclordo;
	}
}
