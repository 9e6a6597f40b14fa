/*
 * Pairs two CdtDTOPkLite references, mtMissione and partecip, in a mutable bean. Each accessor
 * stores or returns the reference as given, so either may be null until set.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOMtAltriPartecip extends CdtDTOLogBase
{
	private CdtDTOPkLite mtMissione;
	private CdtDTOPkLite partecip;

	public void setMtMissione(CdtDTOPkLite mtMissione) {
		this.mtMissione = mtMissione;
	}

	public CdtDTOPkLite getMtMissione() {
		return mtMissione;
	}

	public void setPartecip(CdtDTOPkLite partecip) {
		this.partecip = partecip;
	}

	public CdtDTOPkLite getPartecip() {
		return partecip;
	}
}
