/*
 * Extends the GpxDTOVoceCustom transfer object with one string and three amount fields, each held
 * only through a plain getter and setter pair.
 */
package it.normenix.suite.personale.pri.dto;

public class GpxDTODettVoceCustom extends GpxDTOVoceCustom {
    
    private String	onere;
    /**
     * The three amounts are Double wrappers, so each may be null until set, and nothing checks
     * their sign or range.
     */
    private Double	impImponibprimo;
    private Double	impImponibultimo;
    private Double	impTrattenuta;
    
	public String getOnere() {
		return onere;
	}
	public void setOnere(String onere) {
		this.onere = onere;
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
