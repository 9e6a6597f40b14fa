/*
 * Holds a shift's code, description and the Integer qtaGgdurata, each nullable and set through
 * plain accessors with no checks, so a zero, negative or null length is accepted as given.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A shift: its code, description and length in days.
 */
public class KrnDTOTurno extends CdtDTOLogBase {

	private String codTurno;
	private String desTurno;
	private Integer qtaGgdurata;

	public String getCodTurno() {
		return codTurno;
	}

	public void setCodTurno(String codTurno) {
		this.codTurno = codTurno;
	}

	public String getDesTurno() {
		return desTurno;
	}

	public void setDesTurno(String desTurno) {
		this.desTurno = desTurno;
	}

	public Integer getQtaGgdurata() {
		return qtaGgdurata;
	}

	public void setQtaGgdurata(Integer qtaGgdurata) {
		this.qtaGgdurata = qtaGgdurata;
	}
}
