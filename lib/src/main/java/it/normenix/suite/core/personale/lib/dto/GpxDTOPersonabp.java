package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A person of a forecast budget of the personnel costs: the person's data and the budget the person belongs to. */
public class GpxDTOPersonabp extends GpxDTOPersonaAbstract {

	private CdtDTOPkLite bilprev;

	public CdtDTOPkLite getBilprev() {
		return bilprev;
	}

	public void setBilprev(CdtDTOPkLite bilprev) {
		this.bilprev = bilprev;
	}
}
