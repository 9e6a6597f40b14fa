/*
 * Carries one record's period data, dates, flags, amounts and several CdtDTOPkLite references as a
 * plain bean. Each setter stores its argument as given and each getter returns it, with no
 * validation or computed fields. Most fields are wrapper types and stay null until set, so code
 * reading them must guard against null before unboxing.
 */
package it.normenix.suite.iva.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class IvaDTORegistri extends CdtDTOLogBase {
	/**
	 * The getter returns the same object that was passed to the setter, and no copy is made.
	 */
	private CdtDTOPkLite attivita;
	private Integer anno;
	private Integer periodicita;
	private Integer periodo;
	/**
	 * dataInizio and dataFine are independent; nothing here checks that the start comes before the
	 * end, or any relation to anno.
	 */
	private java.util.Date dataInizio;
	private java.util.Date dataFine;
	private Boolean flgUsoInterno;
	/**
	 * flgBloccato and flgDaRicalcolare are plain stored values, and setting either one has no side
	 * effect here on the other fields.
	 */
	private Boolean flgBloccato;
	private Boolean flgDaRicalcolare;
	private Boolean flgCorrConguaglio;
	private java.util.Date dataCalcolo;
	/**
	 * Amounts such as creditoPrec, saldo, altreImposte and percMora are Double, so arithmetic on
	 * them picks up binary rounding; nothing here rounds them or derives saldo from the other
	 * values.
	 */
	private Double creditoPrec;
	private Double saldo;
	/**
	 * java.util.Date is mutable and the getter returns the stored reference, so changing the
	 * returned date alters this object; the same holds for the other Date fields.
	 */
	private java.util.Date dataVersamento;
	private String note;
	private CdtDTOPkLite registroGlobale;
	private Double altreImposte;
	private Double percMora;
	/**
	 * Despite the flg prefix this is a String, not a Boolean, so its accessors take and return
	 * text.
	 */
	private String flgData;
	private CdtDTOPkLite elementoDocumentale;
	private Boolean flgAggregazione;
	private Double signTotaleIvaNg;
	private Double intMoraNg;

	public void setAttivita(final CdtDTOPkLite value) {
		attivita = value;
	}

	public CdtDTOPkLite getAttivita() {
		return attivita;
	}

	public void setAnno(final Integer value) {
		anno = value;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setPeriodicita(final Integer value) {
		periodicita = value;
	}

	public Integer getPeriodicita() {
		return periodicita;
	}

	public void setPeriodo(final Integer value) {
		periodo = value;
	}

	public Integer getPeriodo() {
		return periodo;
	}

	public void setDataInizio(final java.util.Date value) {
		dataInizio = value;
	}

	public java.util.Date getDataInizio() {
		return dataInizio;
	}

	public void setDataFine(final java.util.Date value) {
		dataFine = value;
	}

	public java.util.Date getDataFine() {
		return dataFine;
	}

	public void setFlgUsoInterno(final Boolean value) {
		flgUsoInterno = value;
	}

	public Boolean getFlgUsoInterno() {
		return flgUsoInterno;
	}

	public void setFlgBloccato(final Boolean value) {
		flgBloccato = value;
	}

	public Boolean getFlgBloccato() {
		return flgBloccato;
	}

	public void setFlgDaRicalcolare(final Boolean value) {
		flgDaRicalcolare = value;
	}

	public Boolean getFlgDaRicalcolare() {
		return flgDaRicalcolare;
	}

	public void setFlgCorrConguaglio(final Boolean value) {
		flgCorrConguaglio = value;
	}

	public Boolean getFlgCorrConguaglio() {
		return flgCorrConguaglio;
	}

	public void setDataCalcolo(final java.util.Date value) {
		dataCalcolo = value;
	}

	public java.util.Date getDataCalcolo() {
		return dataCalcolo;
	}

	public void setCreditoPrec(final Double value) {
		creditoPrec = value;
	}

	public Double getCreditoPrec() {
		return creditoPrec;
	}

	public void setSaldo(final Double value) {
		saldo = value;
	}

	public Double getSaldo() {
		return saldo;
	}

	public void setDataVersamento(final java.util.Date value) {
		dataVersamento = value;
	}

	public java.util.Date getDataVersamento() {
		return dataVersamento;
	}

	public void setNote(final String value) {
		note = value;
	}

	public String getNote() {
		return note;
	}

	public void setRegistroGlobale(final CdtDTOPkLite value) {
		registroGlobale = value;
	}

	public CdtDTOPkLite getRegistroGlobale() {
		return registroGlobale;
	}

	public void setAltreImposte(final Double value) {
		altreImposte = value;
	}

	public Double getAltreImposte() {
		return altreImposte;
	}

	public void setPercMora(final Double value) {
		percMora = value;
	}

	public Double getPercMora() {
		return percMora;
	}

	public void setFlgData(final String value) {
		flgData = value;
	}

	public String getFlgData() {
		return flgData;
	}

	public void setElementoDocumentale(final CdtDTOPkLite value) {
		elementoDocumentale = value;
	}

	public CdtDTOPkLite getElementoDocumentale() {
		return elementoDocumentale;
	}

	public void setFlgAggregazione(final Boolean value) {
		flgAggregazione = value;
	}

	public Boolean getFlgAggregazione() {
		return flgAggregazione;
	}

	public void setSignTotaleIvaNg(final Double value) {
		signTotaleIvaNg = value;
	}

	public Double getSignTotaleIvaNg() {
		return signTotaleIvaNg;
	}

	public void setIntMoraNg(final Double value) {
		intMoraNg = value;
	}

	public Double getIntMoraNg() {
		return intMoraNg;
	}

}
