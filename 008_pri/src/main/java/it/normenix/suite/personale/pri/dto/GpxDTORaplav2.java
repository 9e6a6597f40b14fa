/*
 * Holds one employment relationship as a plain bean for a survey view, each field set with no
 * checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** An employment relationship as the quarterly survey shows it: the person, the registration number, the kind and the dates, with the person's name. */
public class GpxDTORaplav2 extends CdtDTOLogBase {

	private CdtDTOPkLite persona;
	/**
	 * The registration number is a boxed Integer, null until set, so it holds only whole numbers
	 * up to Integer.MAX_VALUE.
	 */
	private Integer numMatricola;
	private CdtDTOPkLite tprlav;
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * A separate String that this class does not derive from persona: setting persona leaves
	 * nominativo unchanged, so the caller must fill both.
	 */
	private String nominativo;

	public CdtDTOPkLite getPersona() {
		return persona;
	}

	public void setPersona(CdtDTOPkLite persona) {
		this.persona = persona;
	}

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}

	public CdtDTOPkLite getTprlav() {
		return tprlav;
	}

	public void setTprlav(CdtDTOPkLite tprlav) {
		this.tprlav = tprlav;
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

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}}
