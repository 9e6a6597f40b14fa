package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An event of a person's employment relationship in the personnel file (an absence, a leave): the relationship it belongs to, the one it counts on and the payroll run that closes it. */
public class GpxDTOEventopers extends CdtDTOLogBase {

	private GpxDTORaplav raplav;
	private CdtDTOPkLite raplavcompute;
	private CdtDTOPkLite elabfinecomp;

	public GpxDTORaplav getRaplav() {
		return raplav;
	}

	public void setRaplav(GpxDTORaplav raplav) {
		this.raplav = raplav;
	}

	public CdtDTOPkLite getRaplavcompute() {
		return raplavcompute;
	}

	public void setRaplavcompute(CdtDTOPkLite raplavcompute) {
		this.raplavcompute = raplavcompute;
	}

	public CdtDTOPkLite getElabfinecomp() {
		return elabfinecomp;
	}

	public void setElabfinecomp(CdtDTOPkLite elabfinecomp) {
		this.elabfinecomp = elabfinecomp;
	}
}
