/*
 * Holds one record that links a tracassmodora reference and a modorario reference to an external
 * code String. Each field is set and read on its own, with no checks and no default values.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class KrnDTOTracassmodoradet extends CdtDTOLogBase {

	private CdtDTOPkLite tracassmodora;
	private CdtDTOPkLite modorario;
	/**
	 * codEsterno is stored verbatim; nothing here makes it unique or non-empty.
	 */
	private String codEsterno;

	public CdtDTOPkLite getTracassmodora() {
		return tracassmodora;
	}

	public void setTracassmodora(CdtDTOPkLite tracassmodora) {
		this.tracassmodora = tracassmodora;
	}

	public CdtDTOPkLite getModorario() {
		return modorario;
	}

	public void setModorario(CdtDTOPkLite modorario) {
		this.modorario = modorario;
	}

	public String getCodEsterno() {
		return codEsterno;
	}

	public void setCodEsterno(String codEsterno) {
		this.codEsterno = codEsterno;
	}
}
