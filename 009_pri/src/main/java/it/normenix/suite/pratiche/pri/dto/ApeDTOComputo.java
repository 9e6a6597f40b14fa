/*
 * Holds one row of numeric values with an ordering number and a description, as a bean over
 * CdtDTOLogBase with a getter and setter for each field.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class ApeDTOComputo extends CdtDTOLogBase {
	
	/**
	 * All fields are wrapper types, so each may be null, and reading a null Long or Double into a
	 * primitive throws NullPointerException.
	 */
	private Long idComputo;
	
	private Long numord;
	
	private String descr;
	
	private Double numero;
	
	private Double larghezza;
	
	private Double lunghezza;
	
	private Double altezza;
	
	/**
	 * quantita and totale are plain stored values. The class never derives them from numero,
	 * larghezza, lunghezza, altezza or prezzoun, so setting a dimension or a unit price leaves
	 * both unchanged until they are set explicitly.
	 */
	private Double quantita;
	
	private Double prezzoun;
	
	private Double totale;

	public void setIdComputo(final Long idComputo) {
		this.idComputo = idComputo;
	}

	public Long getIdComputo() {
		return this.idComputo;
	}

	public void setNumord(final Long numord) {
		this.numord = numord;
	}

	public Long getNumord() {
		return this.numord;
	}

	public void setDescr(final String descr) {
		this.descr = descr;
	}

	public String getDescr() {
		return this.descr;
	}

	public void setNumero(final Double numero) {
		this.numero = numero;
	}

	public Double getNumero() {
		return this.numero;
	}

	public void setLarghezza(final Double larghezza) {
		this.larghezza = larghezza;
	}

	public Double getLarghezza() {
		return this.larghezza;
	}

	public void setLunghezza(final Double lunghezza) {
		this.lunghezza = lunghezza;
	}

	public Double getLunghezza() {
		return this.lunghezza;
	}

	public void setAltezza(final Double altezza) {
		this.altezza = altezza;
	}

	public Double getAltezza() {
		return this.altezza;
	}

	public void setQuantita(final Double quantita) {
		this.quantita = quantita;
	}

	public Double getQuantita() {
		return this.quantita;
	}

	public void setPrezzoun(final Double prezzoun) {
		this.prezzoun = prezzoun;
	}

	public Double getPrezzoun() {
		return this.prezzoun;
	}

	public void setTotale(final Double totale) {
		this.totale = totale;
	}

	public Double getTotale() {
		return this.totale;
	}
}
