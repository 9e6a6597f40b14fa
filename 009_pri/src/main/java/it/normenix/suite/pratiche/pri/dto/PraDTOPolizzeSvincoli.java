/*
 * Holds one svincolo entry as a mutable bean extending CdtDTOLogBase: a date, an amount, a note
 * and a CdtDTOPkLite reference back to its polizza. Each accessor reads or writes its field
 * directly, and all fields start null.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PraDTOPolizzeSvincoli extends CdtDTOLogBase {

	private Date datsvi;
	private Double impsvi;
	private String note;
	
	private CdtDTOPkLite polizza;
	
	public PraDTOPolizzeSvincoli() {
		super();
	}
	
	public Date getDatsvi() {
		return datsvi;
	}

	public void setDatsvi(Date datsvi) {
		this.datsvi = datsvi;
	}

	public Double getImpsvi() {
		return impsvi;
	}

	public void setImpsvi(Double impsvi) {
		this.impsvi = impsvi;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public CdtDTOPkLite getPolizza() {
		return polizza;
	}

	public void setPolizza(CdtDTOPkLite polizza) {
		this.polizza = polizza;
	}

}
