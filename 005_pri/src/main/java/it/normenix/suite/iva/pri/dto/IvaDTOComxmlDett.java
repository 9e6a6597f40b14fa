/*
 * Holds one detail row of amounts and period settings, linked to its header through the comxml
 * field, as a plain bean with no checks or computation of its own. None of the amounts is derived
 * from the others here: fields such as ivaDovutaCalc and ivaACreditoCalc change only through their
 * setters. Every amount except ivaACreditoCalc is a boxed Double that stays null until set.
 */
package it.normenix.suite.iva.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class IvaDTOComxmlDett extends CdtDTOLogBase {
	/**
	 * Stores the given header object by reference, not a copy, so changes to that IvaDTOComxml
	 * show through every detail row that shares it.
	 */
	private IvaDTOComxml comxml;
	/**
	 * periodicita, periodo, mese and trimestre are independent Integers, and nothing here checks
	 * any relation between them.
	 */
	private Integer periodicita;
	private Integer periodo;
	private Integer mese;
	private Integer trimestre;
	private Boolean subforniture;
	private Integer eventiEcc;
	private Boolean operStraord;
	/**
	 * Amounts are held as Double, so sums built from them carry binary floating-point rounding;
	 * for example 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private Double totAttive;
	private Double totPassive;
	private Double ivaEsigibile;
	private Double ivaDetratta;
	private Double debitoPerPrec;
	private Double creditoPerPrec;
	private Double creditoAnnoPrec;
	private Double versAutoUe;
	private Double creditiImposta;
	private Double interessiDovuti;
	private Integer metodoAcc;
	private Double accontoDovuto;
	private Double ivaDaVersare;
	private Double ivaACredito;
	private Double ivaDovutaCalc;
	/**
	 * Unlike its neighbour ivaDovutaCalc, this is a primitive double: it starts at 0.0 and cannot
	 * be null, so an unset value cannot be told apart from a real zero.
	 */
	private double ivaACreditoCalc;

	public void setComxml(final IvaDTOComxml value) {
		comxml = value;
	}

	public IvaDTOComxml getComxml() {
		return comxml;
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

	public void setMese(final Integer value) {
		mese = value;
	}

	public Integer getMese() {
		return mese;
	}

	public void setTrimestre(final Integer value) {
		trimestre = value;
	}

	public Integer getTrimestre() {
		return trimestre;
	}

	public void setSubforniture(final Boolean value) {
		subforniture = value;
	}

	public Boolean getSubforniture() {
		return subforniture;
	}

	public void setEventiEcc(final Integer value) {
		eventiEcc = value;
	}

	public Integer getEventiEcc() {
		return eventiEcc;
	}

	public void setOperStraord(final Boolean value) {
		operStraord = value;
	}

	public Boolean getOperStraord() {
		return operStraord;
	}

	public void setTotAttive(final Double value) {
		totAttive = value;
	}

	public Double getTotAttive() {
		return totAttive;
	}

	public void setTotPassive(final Double value) {
		totPassive = value;
	}

	public Double getTotPassive() {
		return totPassive;
	}

	public void setIvaEsigibile(final Double value) {
		ivaEsigibile = value;
	}

	public Double getIvaEsigibile() {
		return ivaEsigibile;
	}

	public void setIvaDetratta(final Double value) {
		ivaDetratta = value;
	}

	public Double getIvaDetratta() {
		return ivaDetratta;
	}

	public void setDebitoPerPrec(final Double value) {
		debitoPerPrec = value;
	}

	public Double getDebitoPerPrec() {
		return debitoPerPrec;
	}

	public void setCreditoPerPrec(final Double value) {
		creditoPerPrec = value;
	}

	public Double getCreditoPerPrec() {
		return creditoPerPrec;
	}

	public void setCreditoAnnoPrec(final Double value) {
		creditoAnnoPrec = value;
	}

	public Double getCreditoAnnoPrec() {
		return creditoAnnoPrec;
	}

	public void setVersAutoUe(final Double value) {
		versAutoUe = value;
	}

	public Double getVersAutoUe() {
		return versAutoUe;
	}

	public void setCreditiImposta(final Double value) {
		creditiImposta = value;
	}

	public Double getCreditiImposta() {
		return creditiImposta;
	}

	public void setInteressiDovuti(final Double value) {
		interessiDovuti = value;
	}

	public Double getInteressiDovuti() {
		return interessiDovuti;
	}

	public void setMetodoAcc(final Integer value) {
		metodoAcc = value;
	}

	public Integer getMetodoAcc() {
		return metodoAcc;
	}

	public void setAccontoDovuto(final Double value) {
		accontoDovuto = value;
	}

	public Double getAccontoDovuto() {
		return accontoDovuto;
	}

	public void setIvaDaVersare(final Double value) {
		ivaDaVersare = value;
	}

	public Double getIvaDaVersare() {
		return ivaDaVersare;
	}

	public void setIvaACredito(final Double value) {
		ivaACredito = value;
	}

	public Double getIvaACredito() {
		return ivaACredito;
	}

	public void setIvaDovutaCalc(final Double value) {
		ivaDovutaCalc = value;
	}

	public Double getIvaDovutaCalc() {
		return ivaDovutaCalc;
	}

	/**
	 * Takes a primitive double, so passing a null Double from calling code throws
	 * NullPointerException during unboxing.
	 */
	public void setIvaACreditoCalc(final double value) {
		ivaACreditoCalc = value;
	}

	public double getIvaACreditoCalc() {
		return ivaACreditoCalc;
	}

}
