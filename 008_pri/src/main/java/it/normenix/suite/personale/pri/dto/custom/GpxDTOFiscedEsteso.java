/*
 * Extends GpxDTOFisced with one text field and five Double amounts, each exposed through a getter
 * and setter without computing anything.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOFisced;

public class GpxDTOFiscedEsteso extends GpxDTOFisced {

	private String tassazioneString;

	/**
	 * Amounts are boxed Double values: they start as null, must be null-checked before arithmetic,
	 * and carry binary floating-point rounding, so 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private Double impLordoXCong;
	private Double impNettoXCong;
	private Double impLordaConguaglio;

	private Double detrazXCong;
	private Double impostaXCong;

	/**
	 * The string is stored exactly as given; nothing here derives it from the amount fields.
	 */
	public void setTassazioneString(String tassazioneString) {
		this.tassazioneString = tassazioneString;
	}

	public String getTassazioneString() {
		return tassazioneString;
	}

	public void setImpLordoXCong(Double impLordoXCong) {
		this.impLordoXCong = impLordoXCong;
	}

	public Double getImpLordoXCong() {
		return impLordoXCong;
	}

	public void setImpNettoXCong(Double impNettoXCong) {
		this.impNettoXCong = impNettoXCong;
	}

	public Double getImpNettoXCong() {
		return impNettoXCong;
	}

	public void setDetrazXCong(Double detrazXCong) {
		this.detrazXCong = detrazXCong;
	}

	public Double getDetrazXCong() {
		return detrazXCong;
	}

	public void setImpostaXCong(Double impostaXCong) {
		this.impostaXCong = impostaXCong;
	}

	public Double getImpostaXCong() {
		return impostaXCong;
	}

	public void setImpLordaConguaglio(Double impLordaConguaglio) {
		this.impLordaConguaglio = impLordaConguaglio;
	}

	public Double getImpLordaConguaglio() {
		return impLordaConguaglio;
	}

}
