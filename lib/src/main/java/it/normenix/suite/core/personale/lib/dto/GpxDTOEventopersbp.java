package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An event of a forecast budget's employment relationship: the relationship it belongs to and the one it counts on. */
public class GpxDTOEventopersbp extends CdtDTOLogBase {
	private CdtDTOPkLite raplav;
	private CdtDTOPkLite raplavcompute;

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public CdtDTOPkLite getRaplavcompute() {
		return raplavcompute;
	}

	public void setRaplavcompute(CdtDTOPkLite raplavcompute) {
		this.raplavcompute = raplavcompute;
	}
}
