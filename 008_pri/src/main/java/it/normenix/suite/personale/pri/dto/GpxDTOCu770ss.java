package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The summary data (SS part) of an entity's 770 return of a year. */
public class GpxDTOCu770ss extends CdtDTOLogBase {

	private CdtDTOPkLite cu770;

	public CdtDTOPkLite getCu770() {
		return cu770;
	}

	public void setCu770(CdtDTOPkLite cu770) {
		this.cu770 = cu770;
	}
}
