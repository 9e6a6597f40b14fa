package it.normenix.suite.iva.pri.dto;

/**
 * A register to calculate: its sezionali with their starting numbers, and whether operations outside VAT are listed.
 */
public class IvaDTORegistriCalcolo extends IvaDTORegistri {
	private java.util.List<IvaDTORegistriSezionali> progressiviSezionali;
	private Boolean flgIncludiNonIva;

	public void setProgressiviSezionali(final java.util.List<IvaDTORegistriSezionali> value) {
		progressiviSezionali = value;
	}

	public java.util.List<IvaDTORegistriSezionali> getProgressiviSezionali() {
		return progressiviSezionali;
	}

	public void setFlgIncludiNonIva(final Boolean value) {
		flgIncludiNonIva = value;
	}

	public Boolean getFlgIncludiNonIva() {
		return flgIncludiNonIva;
	}

}
