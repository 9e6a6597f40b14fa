/*
 * Groups the inputs for one computation: a list of GpxDTOCompNucleoFam entries plus start and end
 * month and year values, in a standalone bean with no base class and no checks.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.ArrayList;

public class GpxDTODetrDedParams {

	/**
	 * This is null until setFamCarico is called. The setter keeps the given ArrayList itself, so
	 * later edits by the caller change this list too.
	 */
	private ArrayList<GpxDTOCompNucleoFam> famCarico;
	/**
	 * These boxed Integers start null, and nothing here checks their ranges or that the start
	 * values precede the end ones.
	 */
	private Integer	qtaMeseIni;
	private Integer qtaMeseFin;
	private Integer qtaAnnoIni;
	private Integer qtaAnnoFin;
	
	public ArrayList<GpxDTOCompNucleoFam> getFamCarico() {
		return famCarico;
	}
	
	public void setFamCarico(ArrayList<GpxDTOCompNucleoFam> famCarico) {
		this.famCarico = famCarico;
	}
	
	public Integer getQtaMeseIni() {
		return qtaMeseIni;
	}
	
	public void setQtaMeseIni(Integer qtaMeseIni) {
		this.qtaMeseIni = qtaMeseIni;
	}
	
	public Integer getQtaMeseFin() {
		return qtaMeseFin;
	}
	
	public void setQtaMeseFin(Integer qtaMeseFin) {
		this.qtaMeseFin = qtaMeseFin;
	}
	
	public Integer getQtaAnnoIni() {
		return qtaAnnoIni;
	}
	
	public void setQtaAnnoIni(Integer qtaAnnoIni) {
		this.qtaAnnoIni = qtaAnnoIni;
	}
	
	public Integer getQtaAnnoFin() {
		return qtaAnnoFin;
	}

	public void setQtaAnnoFin(Integer qtaAnnoFin) {
		this.qtaAnnoFin = qtaAnnoFin;
	}
	
}
