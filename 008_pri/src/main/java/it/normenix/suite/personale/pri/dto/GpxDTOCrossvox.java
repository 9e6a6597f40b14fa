/*
 * Links two CdtDTOPkLite references with a string code in a mutable bean whose setters and getters
 * pass values through unchanged; every field starts null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCrossvox extends CdtDTOLogBase {
	private CdtDTOPkLite calcattrib;
	/**
	 * Independent of calcattrib; nothing here requires both references to be set together.
	 */
	private CdtDTOPkLite vocecross;
	private String codAttribcross;
	
	public CdtDTOPkLite getCalcattrib() {
		return calcattrib;
	}
	public void setCalcattrib(CdtDTOPkLite calcattrib) {
		this.calcattrib = calcattrib;
	}
	public CdtDTOPkLite getVocecross() {
		return vocecross;
	}
	public void setVocecross(CdtDTOPkLite vocecross) {
		this.vocecross = vocecross;
	}
	public String getCodAttribcross() {
		return codAttribcross;
	}
	public void setCodAttribcross(String codAttribcross) {
		this.codAttribcross = codAttribcross;
	}
}
