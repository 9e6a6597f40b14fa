/*
 * Mutable bean that holds, for one relationship (raplav) and a date span, links to its quadrprest
 * and tpgrgiust. Every field is a reference that starts null.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** The attendance data of an employment relation over a period: its service table and its group of justifications. */
public class KrnDTORaplavinfo extends CdtDTOLogBase {

	private CdtDTOPkLite raplav;
	private CdtDTOPkLite quadrprest;
	private CdtDTOPkLite tpgrgiust;
	/**
	 * The dates are mutable java.util.Date objects, stored and returned as given. Nothing orders
	 * them, and nothing stops the spans of different records from overlapping.
	 */
	private Date dtaInizio;
	private Date dtaFine;

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public CdtDTOPkLite getQuadrprest() {
		return quadrprest;
	}

	public void setQuadrprest(CdtDTOPkLite quadrprest) {
		this.quadrprest = quadrprest;
	}

	public CdtDTOPkLite getTpgrgiust() {
		return tpgrgiust;
	}

	public void setTpgrgiust(CdtDTOPkLite tpgrgiust) {
		this.tpgrgiust = tpgrgiust;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}
}
