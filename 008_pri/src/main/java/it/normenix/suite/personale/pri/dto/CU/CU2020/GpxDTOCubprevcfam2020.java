/*
 * Groups three Double values and a CdtDTOPkLite key with an array of GpxDTOCubprevcfamdett2020
 * detail holders; callers fill it through setters and read it back unchanged.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubprevcfam2020 extends CdtDTOLogBase {
	private CdtDTOPkLite cub;
	private Double imp421;//TRATT_MAT
	private Double imp422; //FONDO
	private Double imp423;//ASS_COMPL

	/**
	 * Starts null, not empty: until setArrayCubprevcfamdett runs, the getter returns null, and
	 * afterwards it hands back the very array passed in, so edits to its elements show here.
	 */
	private GpxDTOCubprevcfamdett2020 arrayCubprevcfamdett[] = null;
	
	public void setCub(CdtDTOPkLite cub) {
		this.cub = cub;
	}

	public CdtDTOPkLite getCub() {
		return cub;
	}

	public void setImp421(Double imp421) {
		this.imp421 = imp421;
	}

	public Double getImp421() {
		return imp421;
	}

	public void setImp422(Double imp422) {
		this.imp422 = imp422;
	}

	public Double getImp422() {
		return imp422;
	}

	public void setImp423(Double imp423) {
		this.imp423 = imp423;
	}

	public Double getImp423() {
		return imp423;
	}

	public void setArrayCubprevcfamdett(GpxDTOCubprevcfamdett2020[] arrayCubprevcfamdett) {
		this.arrayCubprevcfamdett = arrayCubprevcfamdett;
	}

	public GpxDTOCubprevcfamdett2020[] getArrayCubprevcfamdett() {
		return arrayCubprevcfamdett;
	}
}
