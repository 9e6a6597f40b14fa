/*
 * Carries one row's integer code, description, start and end dates and three amounts on top of
 * CdtDTOLogBase, through plain getters and setters with no checks or derived values.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTODetVoxcedbpCustom extends CdtDTOLogBase {

	private Integer numVoce;
	private String desVoce;
	/**
	 * The setters store the caller's Date objects without copying them, so later changes to a
	 * passed Date show here. No order between start and end is enforced.
	 */
	private Date dtaInizio, dtaFine;
	/**
	 * These are boxed Doubles, so each stays null until set and readers must tell a missing amount
	 * from zero.
	 */
	private Double impImponibprimo, impTrattenuta, impImponibultimo;

	public Integer getNumVoce() {
		return numVoce;
	}

	public void setNumVoce(Integer numVoce) {
		this.numVoce = numVoce;
	}

	public String getDesVoce() {
		return desVoce;
	}

	public void setDesVoce(String desVoce) {
		this.desVoce = desVoce;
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

	public Double getImpImponibprimo() {
		return impImponibprimo;
	}

	public void setImpImponibprimo(Double impImponibprimo) {
		this.impImponibprimo = impImponibprimo;
	}

	public Double getImpTrattenuta() {
		return impTrattenuta;
	}

	public void setImpTrattenuta(Double impTrattenuta) {
		this.impTrattenuta = impTrattenuta;
	}

	public Double getImpImponibultimo() {
		return impImponibultimo;
	}

	public void setImpImponibultimo(Double impImponibultimo) {
		this.impImponibultimo = impImponibultimo;
	}
	
	
	
}
