/*
 * Holds one pair of documents of a register, each as a number with its date, with plain accessors
 * and no checks.
 */
package it.normenix.suite.pagamenti.pri.dto.sezionali;

import java.util.Date;

/** Two documents of a sectional register whose numbers and dates disagree (the lower number has the later date). */
public class PagDTOSezionaliDiscrepanze {

	private String registro;
	/**
	 * numDoc1 goes with dataDoc1 and numDoc2 with dataDoc2; nothing here enforces the order the
	 * class comment describes, so callers must fill both pairs consistently.
	 */
	private Integer numDoc1;
	private Date dataDoc1;
	private Integer numDoc2;
	private Date dataDoc2;

	public String getRegistro() {
		return registro;
	}

	public void setRegistro(String registro) {
		this.registro = registro;
	}

	public Integer getNumDoc1() {
		return numDoc1;
	}

	public void setNumDoc1(Integer numDoc1) {
		this.numDoc1 = numDoc1;
	}

	public Date getDataDoc1() {
		return dataDoc1;
	}

	public void setDataDoc1(Date dataDoc1) {
		this.dataDoc1 = dataDoc1;
	}

	public Integer getNumDoc2() {
		return numDoc2;
	}

	public void setNumDoc2(Integer numDoc2) {
		this.numDoc2 = numDoc2;
	}

	public Date getDataDoc2() {
		return dataDoc2;
	}

	public void setDataDoc2(Date dataDoc2) {
		this.dataDoc2 = dataDoc2;
	}
}
