/*
 * Bundles search criteria as plain nullable fields: Ini/Fin pairs for annoImposta, dataDocumento
 * and numDocumento, an anagrafica reference, and the strings appPrefix and queryIdDocs. It
 * performs no validation. Whether a bound is inclusive, whether Ini may exceed Fin and what a null
 * bound means are all decided by the code that reads the form.
 */
package it.normenix.suite.pagamenti.pri.dto.riepilogo;

import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

public class PagDTORiepTipiVoceAnnoImpostaSearchForm {
	
	private String appPrefix;
	
	/**
	 * Each bound is a boxed Integer or a Date left null until set, and null is the only way this
	 * class records an absent bound.
	 */
	private Integer annoImpostaIni;
	private Integer annoImpostaFin;
	private Date dataDocumentoIni;
	private Date dataDocumentoFin;
	private Integer numDocumentoIni;
	private Integer numDocumentoFin;
	private CdtDTOStaticIdLite anagrafica;
	
	private String queryIdDocs;
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	
	public void setAnnoImpostaIni(Integer annoImpostaIni) {
		this.annoImpostaIni = annoImpostaIni;
	}
	public Integer getAnnoImpostaIni() {
		return annoImpostaIni;
	}
	
	public void setAnnoImpostaFin(Integer annoImpostaFin) {
		this.annoImpostaFin = annoImpostaFin;
	}
	public Integer getAnnoImpostaFin() {
		return annoImpostaFin;
	}
	
	/**
	 * The Date is stored by reference, so changing that Date object afterwards also changes the
	 * bound held here.
	 */
	public void setDataDocumentoIni(Date dataDocumentoIni) {
		this.dataDocumentoIni = dataDocumentoIni;
	}
	public Date getDataDocumentoIni() {
		return dataDocumentoIni;
	}
	
	public void setDataDocumentoFin(Date dataDocumentoFin) {
		this.dataDocumentoFin = dataDocumentoFin;
	}
	public Date getDataDocumentoFin() {
		return dataDocumentoFin;
	}
	
	public void setNumDocumentoIni(Integer numDocumentoIni) {
		this.numDocumentoIni = numDocumentoIni;
	}
	public Integer getNumDocumentoIni() {
		return numDocumentoIni;
	}
	
	public void setNumDocumentoFin(Integer numDocumentoFin) {
		this.numDocumentoFin = numDocumentoFin;
	}
	public Integer getNumDocumentoFin() {
		return numDocumentoFin;
	}
	
	public void setAnagrafica(CdtDTOStaticIdLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	public CdtDTOStaticIdLite getAnagrafica() {
		return anagrafica;
	}
	
	public void setQueryIdDocs(String queryIdDocs) {
		this.queryIdDocs = queryIdDocs;
	}
	public String getQueryIdDocs() {
		return queryIdDocs;
	}
	
	
}
