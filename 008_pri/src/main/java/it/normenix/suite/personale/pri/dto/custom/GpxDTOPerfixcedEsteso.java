/*
 * Extends GpxDTOPerfixced with a description string and six Boolean flags whose names begin with
 * detr. Each added accessor only stores or returns its field, so the class adds data without
 * overriding anything inherited.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOPerfixced;

public class GpxDTOPerfixcedEsteso extends GpxDTOPerfixced {

	private String desRLCom;

	/**
	 * The flags are wrapper Booleans that start null, so a reader must treat null as a third state
	 * before unboxing, or it throws NullPointerException.
	 */
	private Boolean detrPR;
	private Boolean detrConiuge;
	private Boolean detrFigli;
	private Boolean detrAltriFam;
	private Boolean detrBadante;
	private Boolean detrFamNumerose;

	public void setDesRLCom(String desRLCom) {
		this.desRLCom = desRLCom;
	}

	public String getDesRLCom() {
		return desRLCom;
	}

	public void setDetrPR(Boolean detrPR) {
		this.detrPR = detrPR;
	}

	public Boolean getDetrPR() {
		return detrPR;
	}

	public void setDetrConiuge(Boolean detrConiuge) {
		this.detrConiuge = detrConiuge;
	}

	public Boolean getDetrConiuge() {
		return detrConiuge;
	}

	public void setDetrFigli(Boolean detrFigli) {
		this.detrFigli = detrFigli;
	}

	public Boolean getDetrFigli() {
		return detrFigli;
	}

	public void setDetrAltriFam(Boolean detrAltriFam) {
		this.detrAltriFam = detrAltriFam;
	}

	public Boolean getDetrAltriFam() {
		return detrAltriFam;
	}

	public void setDetrBadante(Boolean detrBadante) {
		this.detrBadante = detrBadante;
	}

	public Boolean getDetrBadante() {
		return detrBadante;
	}

	public void setDetrFamNumerose(Boolean detrFamNumerose) {
		this.detrFamNumerose = detrFamNumerose;
	}

	public Boolean getDetrFamNumerose() {
		return detrFamNumerose;
	}

}
