/*
 * Mutable bean joining an orologio to a badge class for a date span, with a further tpmisura link.
 * All three links are CdtDTOPkLite values.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class KrnDTOOrolobadge extends CdtDTOLogBase {

	private CdtDTOPkLite orologio;
	/**
	 * clsbadge is set separately from any KrnDTOClsbadge list that holds this row, so the two can
	 * disagree.
	 */
	private CdtDTOPkLite clsbadge;
	private CdtDTOPkLite tpmisura;
	/**
	 * The span may be open or reversed, since no check is made on either date.
	 */
	private Date dtaInizio;
	private Date dtaFine;

	public CdtDTOPkLite getOrologio() {
		return orologio;
	}

	public void setOrologio(CdtDTOPkLite orologio) {
		this.orologio = orologio;
	}

	public CdtDTOPkLite getClsbadge() {
		return clsbadge;
	}

	public void setClsbadge(CdtDTOPkLite clsbadge) {
		this.clsbadge = clsbadge;
	}

	public CdtDTOPkLite getTpmisura() {
		return tpmisura;
	}

	public void setTpmisura(CdtDTOPkLite tpmisura) {
		this.tpmisura = tpmisura;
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
