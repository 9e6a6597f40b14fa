/*
 * Carries one contribution row: codes, description, start and end dates, two taxable amounts and a
 * deduction, on top of what CdtDTOLogBase supplies; plain accessors move each value in and out
 * unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import java.util.Date;

/**
 * A contribution of a forecast budget that a pay item's row bears: its institute, code, description and span, with its summed taxable amounts and deduction.
 */
public class GpxDTODetSoccedbpCustom extends CdtDTOLogBase {

	private String codIstituto;
	private String codContributo;
	private String desContributo;
	/**
	 * Nothing checks the dates against each other, so a dtaInizio after dtaFine passes through as
	 * given.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * The amounts are boxed Double, so an unset one is null, and unboxing it into a double throws
	 * NullPointerException.
	 */
	private Double impImponibprimo;
	private Double impImponibultimo;
	private Double impTrattenuta;

	public String getCodIstituto() {
		return codIstituto;
	}

	public void setCodIstituto(String codIstituto) {
		this.codIstituto = codIstituto;
	}

	public String getCodContributo() {
		return codContributo;
	}

	public void setCodContributo(String codContributo) {
		this.codContributo = codContributo;
	}

	public String getDesContributo() {
		return desContributo;
	}

	public void setDesContributo(String desContributo) {
		this.desContributo = desContributo;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	/**
	 * Stores the caller's Date itself, not a copy, so later changes to that object change this row
	 * too.
	 */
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

	public Double getImpImponibultimo() {
		return impImponibultimo;
	}

	public void setImpImponibultimo(Double impImponibultimo) {
		this.impImponibultimo = impImponibultimo;
	}

	public Double getImpTrattenuta() {
		return impTrattenuta;
	}

	public void setImpTrattenuta(Double impTrattenuta) {
		this.impTrattenuta = impTrattenuta;
	}
}
