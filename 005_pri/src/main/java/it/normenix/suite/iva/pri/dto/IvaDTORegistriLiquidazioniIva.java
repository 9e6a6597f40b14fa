/*
 * Holds the figures of one register's VAT settlement, on top of the fields inherited from
 * IvaDTORegistri. The class does no arithmetic: each total is stored exactly as set, so nothing
 * here keeps totDebitoIVA, totCreditoIVA or saldoNoMora consistent with the sales, receipts and
 * purchases amounts. Whoever fills the object must set every related field, and every field starts
 * null.
 */
package it.normenix.suite.iva.pri.dto;

/**
 * A register with the totals of its sezionali and the VAT owed, deducted and to pay that they give.
 */
public class IvaDTORegistriLiquidazioniIva extends IvaDTORegistri {
	/**
	 * Every amount is a Double, so sums over many rows carry binary rounding error; for example,
	 * 0.1 plus 0.2 is 0.30000000000000004, so round before comparing or printing.
	 */
	private Double vendite;
	private Double venditeIndetr;
	private Double compensazione;
	private Double corrispettivi;
	private Double acquisti;
	private Double acquistiIndetr;
	private Double prorataIndetr;
	private Double creditoPrecCalcolato;
	private Double totDebitoIVA;
	private Double acquistiDetraibili;
	private Double totCreditoIVA;
	private Double venditeDetraibili;
	/**
	 * saldoNoMora and interessiMora are kept as separate fields and the class holds no combined
	 * figure, so any total that includes both must be computed by the reader.
	 */
	private Double saldoNoMora;
	private Double interessiMora;
	private Integer saldoCredito;

	public void setVendite(final Double value) {
		vendite = value;
	}

	public Double getVendite() {
		return vendite;
	}

	public void setVenditeIndetr(final Double value) {
		venditeIndetr = value;
	}

	public Double getVenditeIndetr() {
		return venditeIndetr;
	}

	public void setCompensazione(final Double value) {
		compensazione = value;
	}

	public Double getCompensazione() {
		return compensazione;
	}

	public void setCorrispettivi(final Double value) {
		corrispettivi = value;
	}

	public Double getCorrispettivi() {
		return corrispettivi;
	}

	public void setAcquisti(final Double value) {
		acquisti = value;
	}

	public Double getAcquisti() {
		return acquisti;
	}

	public void setAcquistiIndetr(final Double value) {
		acquistiIndetr = value;
	}

	public Double getAcquistiIndetr() {
		return acquistiIndetr;
	}

	public void setProrataIndetr(final Double value) {
		prorataIndetr = value;
	}

	public Double getProrataIndetr() {
		return prorataIndetr;
	}

	public void setCreditoPrecCalcolato(final Double value) {
		creditoPrecCalcolato = value;
	}

	public Double getCreditoPrecCalcolato() {
		return creditoPrecCalcolato;
	}

	public void setTotDebitoIVA(final Double value) {
		totDebitoIVA = value;
	}

	public Double getTotDebitoIVA() {
		return totDebitoIVA;
	}

	public void setAcquistiDetraibili(final Double value) {
		acquistiDetraibili = value;
	}

	public Double getAcquistiDetraibili() {
		return acquistiDetraibili;
	}

	public void setTotCreditoIVA(final Double value) {
		totCreditoIVA = value;
	}

	public Double getTotCreditoIVA() {
		return totCreditoIVA;
	}

	public void setVenditeDetraibili(final Double value) {
		venditeDetraibili = value;
	}

	public Double getVenditeDetraibili() {
		return venditeDetraibili;
	}

	public void setSaldoNoMora(final Double value) {
		saldoNoMora = value;
	}

	public Double getSaldoNoMora() {
		return saldoNoMora;
	}

	public void setInteressiMora(final Double value) {
		interessiMora = value;
	}

	public Double getInteressiMora() {
		return interessiMora;
	}

	/**
	 * Unlike the other figures this one is an Integer, so it holds only whole numbers, and a
	 * fractional value must be converted by the caller before it is set.
	 */
	public void setSaldoCredito(final Integer value) {
		saldoCredito = value;
	}

	public Integer getSaldoCredito() {
		return saldoCredito;
	}

}
