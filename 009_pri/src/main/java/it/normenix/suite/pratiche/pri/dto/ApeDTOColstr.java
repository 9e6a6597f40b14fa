/*
 * Carries linked references, dates and text values as a plain bean over CdtDTOLogBase, with one
 * getter and setter per field and no logic between them. Some names come in groups across types,
 * such as nprcol beside idNprcol and praDocNprcol, and nrelfin beside praDocNrelfin. Nothing here
 * keeps the members of a group consistent, because each one is set separately.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class ApeDTOColstr extends CdtDTOLogBase {
	
	private CdtDTOPkLite denstr;
	
	private CdtDTOPkLite idNprcol;
	
	private CdtDTOPkLite praDocNrelfin;
	
	private CdtDTOPkLite praDocNprcol;
	
	private Long tipcol;
	
	/**
	 * All five Date fields are stored and returned by reference, so mutating a Date after setting
	 * it or after reading it alters this object's value.
	 */
	private Date dlcstr;
	
	private Date drelfin;
	
	private Date dlteco;
	
	private Date dlcost;
	
	private String nprcol;
	
	private Date dprcol;
	
	private String note;
	
	private String nrelfin;

	public CdtDTOPkLite getDenstr() {
		return this.denstr;
	}

	public void setDenstr(final CdtDTOPkLite denstr) {
		this.denstr = denstr;
	}

	public CdtDTOPkLite getIdNprcol() {
		return this.idNprcol;
	}

	public void setIdNprcol(final CdtDTOPkLite idNprcol) {
		this.idNprcol = idNprcol;
	}

	public CdtDTOPkLite getPraDocNrelfin() {
		return this.praDocNrelfin;
	}

	public void setPraDocNrelfin(final CdtDTOPkLite praDocNrelfin) {
		this.praDocNrelfin = praDocNrelfin;
	}

	public CdtDTOPkLite getPraDocNprcol() {
		return this.praDocNprcol;
	}

	public void setPraDocNprcol(final CdtDTOPkLite praDocNprcol) {
		this.praDocNprcol = praDocNprcol;
	}

	/**
	 * tipcol is a nullable Long, so assigning the result to a long without a null check throws
	 * NullPointerException.
	 */
	public Long getTipcol() {
		return this.tipcol;
	}

	public void setTipcol(final Long tipcol) {
		this.tipcol = tipcol;
	}

	public Date getDlcstr() {
		return this.dlcstr;
	}

	public void setDlcstr(final Date dlcstr) {
		this.dlcstr = dlcstr;
	}

	public Date getDrelfin() {
		return this.drelfin;
	}

	public void setDrelfin(final Date drelfin) {
		this.drelfin = drelfin;
	}

	public Date getDlteco() {
		return this.dlteco;
	}

	public void setDlteco(final Date dlteco) {
		this.dlteco = dlteco;
	}

	public Date getDlcost() {
		return this.dlcost;
	}

	public void setDlcost(final Date dlcost) {
		this.dlcost = dlcost;
	}

	public String getNprcol() {
		return this.nprcol;
	}

	public void setNprcol(final String nprcol) {
		this.nprcol = nprcol;
	}

	public Date getDprcol() {
		return this.dprcol;
	}

	public void setDprcol(final Date dprcol) {
		this.dprcol = dprcol;
	}

	public String getNote() {
		return this.note;
	}

	public void setNote(final String note) {
		this.note = note;
	}

	public String getNrelfin() {
		return this.nrelfin;
	}

	public void setNrelfin(final String nrelfin) {
		this.nrelfin = nrelfin;
	}
}
