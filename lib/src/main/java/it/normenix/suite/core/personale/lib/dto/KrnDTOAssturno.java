/*
 * Mutable bean linking a person to a shift for a date span, with an Integer day index. It only
 * holds values and checks none of them.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * The assignment of a shift to a person over a period, from the given day of the shift.
 */
public class KrnDTOAssturno extends CdtDTOLogBase {

	private CdtDTOPkLite persona;
	private CdtDTOPkLite turno;
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * qtaGiorno is a boxed Integer, so it may be null, and no range is enforced here.
	 */
	private Integer qtaGiorno;

	public CdtDTOPkLite getPersona() {
		return persona;
	}

	public void setPersona(CdtDTOPkLite persona) {
		this.persona = persona;
	}

	public CdtDTOPkLite getTurno() {
		return turno;
	}

	public void setTurno(CdtDTOPkLite turno) {
		this.turno = turno;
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

	public Integer getQtaGiorno() {
		return qtaGiorno;
	}

	public void setQtaGiorno(Integer qtaGiorno) {
		this.qtaGiorno = qtaGiorno;
	}
}
