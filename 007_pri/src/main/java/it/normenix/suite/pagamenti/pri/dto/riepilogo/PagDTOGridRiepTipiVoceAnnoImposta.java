/*
 * Carries one grid row: a tipoVoce reference and an annoImposta, with six monetary Double amounts
 * beside them. The class only stores what callers set. It does not compute importoResiduo or
 * totalePagato from the other amounts, and it does not check that the amounts agree.
 */
package it.normenix.suite.pagamenti.pri.dto.riepilogo;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOGridRiepTipiVoceAnnoImposta {
	
	/**
	 * Every amount is a boxed Double that starts null, so unboxing an unset getter into a double
	 * throws NullPointerException; binary doubles also drift, e.g. summing 0.1 and 0.2 gives
	 * 0.30000000000000004.
	 */
	private Double importoEmesso;
	private Double totalePagato;
	private Double importoPagato;
	private Double sanzioniInteressiRavvOp;
	private Double eccedenza;
	private Double importoResiduo;
	private CdtDTOPkLite tipoVoce;
	private Integer annoImposta;
	
	public void setImportoEmesso(Double importoEmesso) {
		this.importoEmesso = importoEmesso;
	}
	public Double getImportoEmesso() {
		return importoEmesso;
	}
	
	public void setTotalePagato(Double totalePagato) {
		this.totalePagato = totalePagato;
	}
	public Double getTotalePagato() {
		return totalePagato;
	}
	
	public void setImportoPagato(Double importoPagato) {
		this.importoPagato = importoPagato;
	}
	public Double getImportoPagato() {
		return importoPagato;
	}
	
	public void setSanzioniInteressiRavvOp(Double sanzioniInteressiRavvOp) {
		this.sanzioniInteressiRavvOp = sanzioniInteressiRavvOp;
	}
	public Double getSanzioniInteressiRavvOp() {
		return sanzioniInteressiRavvOp;
	}
	
	public void setEccedenza(Double eccedenza) {
		this.eccedenza = eccedenza;
	}
	public Double getEccedenza() {
		return eccedenza;
	}
	
	public void setImportoResiduo(Double importoResiduo) {
		this.importoResiduo = importoResiduo;
	}
	public Double getImportoResiduo() {
		return importoResiduo;
	}
	
	public void setTipoVoce(CdtDTOPkLite tipoVoce) {
		this.tipoVoce = tipoVoce;
	}
	public CdtDTOPkLite getTipoVoce() {
		return tipoVoce;
	}
	
	public void setAnnoImposta(Integer annoImposta) {
		this.annoImposta = annoImposta;
	}
	public Integer getAnnoImposta() {
		return annoImposta;
	}
	

}
