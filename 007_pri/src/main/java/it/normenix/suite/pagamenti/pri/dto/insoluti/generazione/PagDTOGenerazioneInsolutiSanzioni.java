/*
 * Holds one per-year entry with a percentage and a minimum threshold, each stored and returned
 * unchanged and null until set.
 */
package it.normenix.suite.pagamenti.pri.dto.insoluti.generazione;

public class PagDTOGenerazioneInsolutiSanzioni {
	private Integer anno;
	private Double perc;
	private Double sogliaMin;
	
	public void setAnno(Integer anno) {
		this.anno = anno;
	}
	public Integer getAnno() {
		return anno;
	}

	public void setPerc(Double perc) {
		this.perc = perc;
	}
	public Double getPerc() {
		return perc;
	}
	
	public void setSogliaMin(Double sogliaMin) {
		this.sogliaMin = sogliaMin;
	}
	public Double getSogliaMin() {
		return sogliaMin;
	}
}
