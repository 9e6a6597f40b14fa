package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A consulate that an act names: the act and the consulate as CdtDTOPkLite keys.
 */
public class StcDTOAttiConsolati extends CdtDTOLogBase {

	private CdtDTOPkLite atto;
	private CdtDTOPkLite consolato;

	public CdtDTOPkLite getAtto() {
		return atto;
	}

	public void setAtto(CdtDTOPkLite atto) {
		this.atto = atto;
	}

	public CdtDTOPkLite getConsolato() {
		return consolato;
	}

	public void setConsolato(CdtDTOPkLite consolato) {
		this.consolato = consolato;
	}
}
