/*
 * Holds one ordered note entry, with nordine and the note text, linked to its prescrizione through
 * a CdtDTOPkLite reference.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOPrescrizioniSplit extends CdtDTOLogBase {

	private Long nordine;
	private String note;
	
	/**
	 * The reference is stored and returned as the same instance, and it stays null until
	 * setPrescrizione is called.
	 */
	private CdtDTOPkLite prescrizione;

	public Long getNordine() {
		return nordine;
	}

	public void setNordine(Long nordine) {
		this.nordine = nordine;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public CdtDTOPkLite getPrescrizione() {
		return prescrizione;
	}

	public void setPrescrizione(CdtDTOPkLite prescrizione) {
		this.prescrizione = prescrizione;
	}
	
}
