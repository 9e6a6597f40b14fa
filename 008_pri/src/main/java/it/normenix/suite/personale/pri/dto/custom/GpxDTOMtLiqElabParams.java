/*
 * Holds five filter values for a processing run: four Long ids and a Date. Each has a plain getter
 * and setter, and the class has no base class.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOMtLiqElabParams {
	private Long idEnte;
	private Long idGrppaga;
	private Long idPersona;
	private Long idContr;
	/**
	 * The Date is stored by reference; because Date is mutable, changes the caller makes to it
	 * afterwards are visible here.
	 */
	private Date dtaInizioMissioneMax;

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Long getIdGrppaga() {
		return idGrppaga;
	}

	public void setIdGrppaga(Long idGrppaga) {
		this.idGrppaga = idGrppaga;
	}

	public Long getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}

	public Long getIdContr() {
		return idContr;
	}

	public void setIdContr(Long idContr) {
		this.idContr = idContr;
	}

	public Date getDtaInizioMissioneMax() {
		return dtaInizioMissioneMax;
	}

	public void setDtaInizioMissioneMax(Date dtaInizioMissioneMax) {
		this.dtaInizioMissioneMax = dtaInizioMissioneMax;
	}
}
