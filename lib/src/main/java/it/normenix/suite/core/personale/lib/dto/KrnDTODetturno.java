/*
 * Mutable bean for one row of a shift: CdtDTOPkLite links to the shift (turno) and to a modorario,
 * plus an Integer day index, qtaGiorno. All three start null.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class KrnDTODetturno extends CdtDTOLogBase {

	private CdtDTOPkLite turno;
	private CdtDTOPkLite modorario;
	private Integer qtaGiorno;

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

	public Integer getQtaGiorno() {
		return qtaGiorno;
	}

	public void setQtaGiorno(Integer qtaGiorno) {
		this.qtaGiorno = qtaGiorno;
	}
}
