/*
 * Plain holder with no base class for one voce row: its code, type, assignment, a date range and a
 * numeric value.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOVoxColl {

	private String voce;
	
	private String tpVoce;

	private String assegnazione;
	
	/**
	 * Dates are stored and returned by reference, so changing a Date after setting it also changes
	 * this object. No check keeps dataInizio before dataFine, and either date may be null.
	 */
	private Date dataInizio;

	private Date dataFine;
	
	/**
	 * Because this is a boxed Double, null is a possible value distinct from 0.
	 */
	private Double val;

	public String getVoce() {
		return voce;
	}

	public void setVoce(String voce) {
		this.voce = voce;
	}

	public String getTpVoce() {
		return tpVoce;
	}

	public void setTpVoce(String tpVoce) {
		this.tpVoce = tpVoce;
	}

	public String getAssegnazione() {
		return assegnazione;
	}

	public void setAssegnazione(String assegnazione) {
		this.assegnazione = assegnazione;
	}

	public Date getDataInizio() {
		return dataInizio;
	}

	public void setDataInizio(Date dataInizio) {
		this.dataInizio = dataInizio;
	}

	public Date getDataFine() {
		return dataFine;
	}

	public void setDataFine(Date dataFine) {
		this.dataFine = dataFine;
	}

	public Double getVal() {
		return val;
	}

	public void setVal(Double val) {
		this.val = val;
	}
	
}
