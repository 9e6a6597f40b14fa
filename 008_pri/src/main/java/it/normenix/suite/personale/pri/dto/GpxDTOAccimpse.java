/*
 * Holds one commitment as four fields with plain getters and setters.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A commitment of the external accounting system: its chapter of the budget, year, code and description.
 */
public class GpxDTOAccimpse extends CdtDTOLogBase {

	/**
	 * Only the key of the chapter, not a GpxDTOCapsistext with its code and year.
	 */
	private CdtDTOPkLite capsistext;
	/**
	 * An Integer that stays null until set; unboxing it into an int in that state throws
	 * NullPointerException.
	 */
	private Integer qtaAnnoaccimp;
	private String codAccimpanno;
	private String desAccimp;

	public CdtDTOPkLite getCapsistext() {
		return capsistext;
	}

	public void setCapsistext(CdtDTOPkLite capsistext) {
		this.capsistext = capsistext;
	}

	public Integer getQtaAnnoaccimp() {
		return qtaAnnoaccimp;
	}

	public void setQtaAnnoaccimp(Integer qtaAnnoaccimp) {
		this.qtaAnnoaccimp = qtaAnnoaccimp;
	}

	public String getCodAccimpanno() {
		return codAccimpanno;
	}

	public void setCodAccimpanno(String codAccimpanno) {
		this.codAccimpanno = codAccimpanno;
	}

	public String getDesAccimp() {
		return desAccimp;
	}

	public void setDesAccimp(String desAccimp) {
		this.desAccimp = desAccimp;
	}
}
