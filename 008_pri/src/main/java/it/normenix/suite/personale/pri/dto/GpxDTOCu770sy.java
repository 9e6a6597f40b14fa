/*
 * Holds one SY row of a 770 return for transfer between layers, linked to its return through
 * cu770. A header row can also carry the rows of its four sections. Every setter stores the
 * reference it is given and every getter returns it, so the section arrays are shared with the
 * caller and never copied.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A row of the SY panel of an entity's 770 return: the header (section 0), which carries the rows of its sections
 * 1 to 4, or a section's row.
 */
public class GpxDTOCu770sy extends CdtDTOLogBase {

	/**
	 * Key of the 770 return this row belongs to. It is null until set.
	 */
	private CdtDTOPkLite cu770;
	private String codSezione;
	/**
	 * The four arrays have this same type, so a section row could carry arrays of its own. Nothing
	 * here checks the section code, limits that nesting or keeps the arrays null on section rows.
	 */
	private GpxDTOCu770sy[] arrayCU770sySez1;
	private GpxDTOCu770sy[] arrayCU770sySez2;
	private GpxDTOCu770sy[] arrayCU770sySez3;
	private GpxDTOCu770sy[] arrayCU770sySez4;

	public CdtDTOPkLite getCu770() {
		return cu770;
	}

	public void setCu770(CdtDTOPkLite cu770) {
		this.cu770 = cu770;
	}

	public String getCodSezione() {
		return codSezione;
	}

	public void setCodSezione(String codSezione) {
		this.codSezione = codSezione;
	}

	public GpxDTOCu770sy[] getArrayCU770sySez1() {
		return arrayCU770sySez1;
	}

	public void setArrayCU770sySez1(GpxDTOCu770sy[] arrayCU770sySez1) {
		this.arrayCU770sySez1 = arrayCU770sySez1;
	}

	public GpxDTOCu770sy[] getArrayCU770sySez2() {
		return arrayCU770sySez2;
	}

	public void setArrayCU770sySez2(GpxDTOCu770sy[] arrayCU770sySez2) {
		this.arrayCU770sySez2 = arrayCU770sySez2;
	}

	public GpxDTOCu770sy[] getArrayCU770sySez3() {
		return arrayCU770sySez3;
	}

	public void setArrayCU770sySez3(GpxDTOCu770sy[] arrayCU770sySez3) {
		this.arrayCU770sySez3 = arrayCU770sySez3;
	}

	public GpxDTOCu770sy[] getArrayCU770sySez4() {
		return arrayCU770sySez4;
	}

	public void setArrayCU770sySez4(GpxDTOCu770sy[] arrayCU770sySez4) {
		this.arrayCU770sySez4 = arrayCU770sySez4;
	}
}
