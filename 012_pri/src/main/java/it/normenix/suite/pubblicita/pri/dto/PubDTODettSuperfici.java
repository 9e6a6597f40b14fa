/*
 * Carries one surface entry: three Double dimensions, a superficie value, and lite key references
 * for forma and contesto. Setters store the values as given.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PubDTODettSuperfici extends CdtDTOLogBase {

	/**
	 * The dimensions are Double wrappers, so an unused dimension can be null rather than 0.0;
	 * unboxing one without a null check throws.
	 */
	private Double dimensione1;
	private Double dimensione2;
	private Double dimensione3;
	/**
	 * Stored on its own. No code here recomputes it when a dimension changes, so callers must keep
	 * it in step with the dimensions themselves.
	 */
	private Double superficie;
	private CdtDTOPkLite forma;
    private CdtDTOPkLite contesto;

	
	public void setDimensione1(Double dimensione1) {
		this.dimensione1 = dimensione1;
	}
	public Double getDimensione1() {
		return dimensione1;
	}
	public void setDimensione2(Double dimensione2) {
		this.dimensione2 = dimensione2;
	}
	public Double getDimensione2() {
		return dimensione2;
	}
	public void setDimensione3(Double dimensione3) {
		this.dimensione3 = dimensione3;
	}
	public Double getDimensione3() {
		return dimensione3;
	}
	public void setSuperficie(Double superficie) {
		this.superficie = superficie;
	}
	public Double getSuperficie() {
		return superficie;
	}
	public void setForma(CdtDTOPkLite forma) {
		this.forma = forma;
	}
	public CdtDTOPkLite getForma() {
		return forma;
	}
	public void setContesto(CdtDTOPkLite contesto) {
		this.contesto = contesto;
	}
	public CdtDTOPkLite getContesto() {
		return contesto;
	}
	
}
