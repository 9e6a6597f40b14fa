/*
 * Holds the four inputs of one calculation request: a date, a person id, a percentage and a type
 * code. filled() lets a caller confirm that all four were set before the object is used.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.io.Serializable;
import java.util.Date;

public class GpxDTOCalcDovutoParams implements Serializable {

	private Date currDate;
	private Long idPersona;
	private Double prcDovturno;
	private String codTpDov;

	public GpxDTOCalcDovutoParams() {

	}
	public Date getCurrDate() {
		return currDate;
	}
	public void setCurrDate(Date currDate) {
		this.currDate = currDate;
	}
	public Long getIdPersona() {
		return idPersona;
	}
	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}
	public Double getPrcDovturno() {
		return prcDovturno;
	}
	public void setPrcDovturno(Double prcDovturno) {
		this.prcDovturno = prcDovturno;
	}
	public String getCodTpDov() {
		return codTpDov;
	}
	public void setCodTpDov(String codTpDov) {
		this.codTpDov = codTpDov;
	}

	/**
	 * True only when all four fields are non-null; no range is checked, so a prcDovturno of 0.0 or
	 * an empty codTpDov still counts as filled.
	 */
	public boolean filled() {
		return codTpDov != null
			&& idPersona != null
			&& prcDovturno != null
			&& currDate != null;
	}
}
