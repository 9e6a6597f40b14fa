/*
 * Holds three Double amounts, a CdtDTOPkLite reference and an array of GpxDTOCubprevcfamdett2022
 * rows. The accessors pass values through unchanged, and every field starts as null.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubprevcfam2022 extends CdtDTOLogBase {

	private CdtDTOPkLite cub;
	private Double imp421;
	private Double imp422;
	private Double imp423;
	/**
	 * Null until set. The setter keeps the caller's array without copying it, and the getter
	 * returns that same array, so element changes made by any holder are shared.
	 */
	private GpxDTOCubprevcfamdett2022[] arrayCubprevcfamdett = null;
	
	public void setCub(CdtDTOPkLite cub) {
		this.cub = cub;
	}
	
	public CdtDTOPkLite getCub() {
		return this.cub;
	}
	
	public void setImp421(Double imp421) {
		this.imp421 = imp421;
	}
	
	public Double getImp421() {
		return this.imp421;
	}
	
	public void setImp422(Double imp422) {
		this.imp422 = imp422;
	}
	
	public Double getImp422() {
		return this.imp422;
	}
	
	public void setImp423(Double imp423) {
		this.imp423 = imp423;
	}
	
	public Double getImp423() {
		return this.imp423;
	}
	
	public void setArrayCubprevcfamdett(GpxDTOCubprevcfamdett2022[] arrayCubprevcfamdett) {
		this.arrayCubprevcfamdett = arrayCubprevcfamdett;
	}
	
	public GpxDTOCubprevcfamdett2022[] getArrayCubprevcfamdett() {
		return this.arrayCubprevcfamdett;
	}
}
