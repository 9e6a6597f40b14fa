/*
 * Plain data holder for a contract revision; nothing here checks that dtaInizio precedes dtaFine
 * or that either is set.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** A revision of a labour contract: the contract and the dates it runs between. */
public class GpxDTOContrev extends CdtDTOLogBase
{
	private CdtDTOPkLite contratto;
	private Date dtaInizio;
	/**
	 * Null when unset; the Date object is stored and returned as given, so callers share it.
	 */
	private Date dtaFine;

	public CdtDTOPkLite getContratto() {
		return contratto;
	}

	public void setContratto(CdtDTOPkLite contratto) {
		this.contratto = contratto;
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
