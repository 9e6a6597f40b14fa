/*
 * Stores one qualification period of an employee as fields whose getters and setters store and
 * return values with no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

/** A qualification held by an employee of the annual report or of the quarterly survey, from a date to a date, with the employee it belongs to. */
public class GpxDTOCacurqual extends CdtDTOLogBase {

	/**
	 * A full GpxDTOCadip, not a key. GpxDTOCadip holds a GpxDTOCacurqualWithDto, which holds a
	 * GpxDTOCacurqual, so the three types can link back to the same object in a loop.
	 */
	private GpxDTOCadip cadip;
	private String codQual;
	/**
	 * No setter checks that dataInizio comes before dataFine, and either may be null. The returned
	 * Dates are the stored, mutable instances.
	 */
	private Date dataInizio;
	private Date dataFine;
	private String codCol1E;
	/**
	 * A Double that may be null; unboxing it into a double then throws NullPointerException.
	 */
	private Double qtaMensilita;
	private String codProgressAP;
	private Date dataAutorizz;
	private Date dataFineElab;

	public GpxDTOCadip getCadip() {
		return cadip;
	}

	public void setCadip(GpxDTOCadip cadip) {
		this.cadip = cadip;
	}

	public String getCodQual() {
		return codQual;
	}

	public void setCodQual(String codQual) {
		this.codQual = codQual;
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

	public String getCodCol1E() {
		return codCol1E;
	}

	public void setCodCol1E(String codCol1E) {
		this.codCol1E = codCol1E;
	}

	public Double getQtaMensilita() {
		return qtaMensilita;
	}

	public void setQtaMensilita(Double qtaMensilita) {
		this.qtaMensilita = qtaMensilita;
	}

	public String getCodProgressAP() {
		return codProgressAP;
	}

	public void setCodProgressAP(String codProgressAP) {
		this.codProgressAP = codProgressAP;
	}

	public Date getDataAutorizz() {
		return dataAutorizz;
	}

	public void setDataAutorizz(Date dataAutorizz) {
		this.dataAutorizz = dataAutorizz;
	}

	public Date getDataFineElab() {
		return dataFineElab;
	}

	public void setDataFineElab(Date dataFineElab) {
		this.dataFineElab = dataFineElab;
	}}
