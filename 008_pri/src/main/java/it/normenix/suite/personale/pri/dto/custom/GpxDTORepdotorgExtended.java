/*
 * Extends GpxDTORepdotorg with a list of GpxDTORepdotorgdett rows, so one object carries the
 * inherited record plus its detail rows. The list is stored by reference and stays null until set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTORepdotorg;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgdett;

import java.util.List;

public class GpxDTORepdotorgExtended extends GpxDTORepdotorg {
	
	//classe per gestione maschera riepilogo con dettaglio dotazioni
	private List<GpxDTORepdotorgdett> lstRepdotorgdett;

	public void setLstRepdotorgdett(List<GpxDTORepdotorgdett> lstRepdotorgdett) {
		this.lstRepdotorgdett = lstRepdotorgdett;
	}

	public List<GpxDTORepdotorgdett> getLstRepdotorgdett() {
		return lstRepdotorgdett;
	}

	
}
