/*
 * One row of an interest breakdown: a start and end date, a rate, a number of days and the
 * resulting interest. The row is filled once by its only constructor from a TriDACProvvInt. The
 * setters let a caller overwrite any value afterwards.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

import it.saga.pubblici.tributi.TriDACProvvInt;

import java.util.Date;

public class PagDTOInteressiRavvOpGrid {

	/**
	 * The Dates are held as references. Changing the Date object from outside also changes what
	 * this row reports.
	 */
	private Date dataIni;
	private Date dataFin;
	private Double perc;
	private Integer giorni;
	private Double interessi;

	// -----------------------------------------------------------------------------
	
	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}

	public Date getDataIni() {
		return this.dataIni;
	}

	// -----------------------------------------------------------------------------
	
	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}

	public Date getDataFin() {
		return this.dataFin;
	}

	// -----------------------------------------------------------------------------
	
	public void setPerc(Double perc) {
		this.perc = perc;
	}

	public Double getPerc() {
		return this.perc;
	}

	// -----------------------------------------------------------------------------
	
	public void setGiorni(Integer giorni) {
		this.giorni = giorni;
	}

	public Integer getGiorni() {
		return this.giorni;
	}

	// -----------------------------------------------------------------------------
	
	public void setInteressi(Double interessi) {
		this.interessi = interessi;
	}

	public Double getInteressi() {
		return this.interessi;
	}

	// -----------------------------------------------------------------------------
	
	public PagDTOInteressiRavvOpGrid(TriDACProvvInt provvInt) {
		// The class declares no other constructor, so Java adds no no-argument one, and every
		// instance needs a source object. A null provvInt throws a NullPointerException here,
		// before any field is set. The five values are copied as the source returns them and not
		// recomputed, so giorni and interessi need not match the dates and rate.
		dataIni = provvInt.getDataInizio();
		dataFin = provvInt.getDataFine();
		perc = provvInt.getTasso();
		giorni = provvInt.getTempo();
		interessi = provvInt.getInteressi();
	}

	// -----------------------------------------------------------------------------
	
}
