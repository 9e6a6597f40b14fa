/*
 * Pairs one parameter definition with an array of parameter rows for a save request, on top of the
 * fields of CdtDTOLogBase. Both start null.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametri;

public class PraDTOSaveParametriParams extends CdtDTOLogBase {
	private PraDTOParametri dtoParam;
	/**
	 * The setter keeps the array reference it receives, so later changes to that array show
	 * through getGridData.
	 */
	private PraDTOParametri[] gridData;
	
	public PraDTOParametri getDtoParam() {
		return dtoParam;
	}
	public void setDtoParam(PraDTOParametri dtoParam) {
		this.dtoParam = dtoParam;
	}
	public PraDTOParametri[] getGridData() {
		return gridData;
	}
	public void setGridData(PraDTOParametri[] gridData) {
		this.gridData = gridData;
	}
	
}
