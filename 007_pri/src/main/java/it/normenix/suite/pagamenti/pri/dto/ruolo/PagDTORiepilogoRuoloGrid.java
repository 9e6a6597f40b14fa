/*
 * Carries one row of a summary grid: anno, a codiceTributo reference, and two Double totals,
 * caricoIniziale and discarichi. Values are only stored, so no residual is derived from the two
 * totals. Each field stays null until its setter runs.
 */
package it.normenix.suite.pagamenti.pri.dto.ruolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTORiepilogoRuoloGrid {
	
	private Integer anno;
	private CdtDTOPkLite codiceTributo;
	private Double caricoIniziale;
	private Double discarichi;
	
	public void setAnno(Integer anno) {
		this.anno = anno;
	}
	public Integer getAnno() {
		return anno;
	}
	
	public void setCodiceTributo(CdtDTOPkLite codiceTributo) {
		this.codiceTributo = codiceTributo;
	}
	public CdtDTOPkLite getCodiceTributo() {
		return codiceTributo;
	}
	
	public void setCaricoIniziale(Double caricoIniziale) {
		this.caricoIniziale = caricoIniziale;
	}
	public Double getCaricoIniziale() {
		return caricoIniziale;
	}
	
	public void setDiscarichi(Double discarichi) {
		this.discarichi = discarichi;
	}
	public Double getDiscarichi() {
		return discarichi;
	}
	
	

}
