/*
 * Pairs a GpxDTOInpsden record with its GpxDTOInpsdenGridsData arrays as one object; both start
 * null and are set independently through plain setters.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsden;

public class GpxDTOInpsdenSaveData {
	
	private GpxDTOInpsden inpsdenData;
	
	private GpxDTOInpsdenGridsData gridsData;

	public void setInpsdenData(GpxDTOInpsden inpsdenData) {
		this.inpsdenData = inpsdenData;
	}

	public GpxDTOInpsden getInpsdenData() {
		return inpsdenData;
	}

	public void setGridsData(GpxDTOInpsdenGridsData gridsData) {
		this.gridsData = gridsData;
	}

	public GpxDTOInpsdenGridsData getGridsData() {
		return gridsData;
	}

}
