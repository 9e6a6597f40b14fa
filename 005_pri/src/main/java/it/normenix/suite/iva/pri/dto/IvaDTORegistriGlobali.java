/*
 * Holds one global VAT payment as mutable properties with plain getters and setters and no logic.
 * The period is described twice, once by anno, periodicita and periodo and once by dataInizio and
 * dataFine. The class does not check that the two descriptions agree or that the start comes
 * before the end.
 */
package it.normenix.suite.iva.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A global VAT payment of a period, over the registers of every activity.
 */
public class IvaDTORegistriGlobali extends CdtDTOLogBase {
	private Integer anno;
	private Integer periodicita;
	private Integer periodo;
	private java.util.Date dataInizio;
	private java.util.Date dataFine;
	/**
	 * Each of the three Date fields keeps the reference passed in rather than a copy, and each is
	 * null until set.
	 */
	private java.util.Date dataCalcolo;
	private Double saldo;
	private java.util.Date dataVersamento;
	private String note;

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

	public void setDataCalcolo(final java.util.Date value) {
		dataCalcolo = value;
	}

	public java.util.Date getDataCalcolo() {
		return dataCalcolo;
	}

	/**
	 * The value is stored as a Double exactly as given, with no rounding.
	 */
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

}
