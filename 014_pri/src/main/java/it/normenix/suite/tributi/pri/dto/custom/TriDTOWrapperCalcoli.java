/*
 * Holds one row of three Double amounts together with four String labels, on top of whatever
 * CdtDTOLogBase adds. The amounts are stored exactly as set: this class neither computes importo
 * from imponibile and imposta nor rounds any of them.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class TriDTOWrapperCalcoli extends CdtDTOLogBase{

	private String periodo;
	private String intestatario;
	private String fruitore;
	private String nrPosizioneContabile;
	/**
	 * Boxed Double, so null means unset, and unboxing it without a check throws
	 * NullPointerException.
	 */
	private Double imponibile;
	private Double imposta;
	private Double importo;
	
	/**
	 * A public no-argument constructor lets code that instantiates by reflection create the
	 * object; every field starts null.
	 */
	public TriDTOWrapperCalcoli(){}
	
	public void setPeriodo(String periodo) {
		this.periodo = periodo;
	}
	public String getPeriodo() {
		return periodo;
	}
	public void setIntestatario(String intestatario) {
		this.intestatario = intestatario;
	}
	public String getIntestatario() {
		return intestatario;
	}
	public void setFruitore(String fruitore) {
		this.fruitore = fruitore;
	}
	public String getFruitore() {
		return fruitore;
	}
	public void setNrPosizioneContabile(String nrPosizioneContabile) {
		this.nrPosizioneContabile = nrPosizioneContabile;
	}
	public String getNrPosizioneContabile() {
		return nrPosizioneContabile;
	}
	public void setImponibile(Double imponibile) {
		this.imponibile = imponibile;
	}
	public Double getImponibile() {
		return imponibile;
	}
	public void setImposta(Double imposta) {
		this.imposta = imposta;
	}
	public Double getImposta() {
		return imposta;
	}
	public void setImporto(Double importo) {
		this.importo = importo;
	}
	public Double getImporto() {
		return importo;
	}
}
