/*
 * Mutable bean pairing a shift (turno) with a modorario as two CdtDTOPkLite links. Unlike
 * KrnDTODetturno, it carries no day index.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class KrnDTOTurnomodoradisp extends CdtDTOLogBase {

	private CdtDTOPkLite turno;
	private CdtDTOPkLite modorario;

	public CdtDTOPkLite getTurno() {
		return turno;
	}

	public void setTurno(CdtDTOPkLite turno) {
		this.turno = turno;
	}

	public CdtDTOPkLite getModorario() {
		return modorario;
	}

	public void setModorario(CdtDTOPkLite modorario) {
		this.modorario = modorario;
	}
}
