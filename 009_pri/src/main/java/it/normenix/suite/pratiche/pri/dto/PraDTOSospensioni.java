/*
 * Carries one suspension record between layers: links to related records as CdtDTOPkLite
 * references, plus codes, dates, day counts and notes. Every accessor stores or returns its field
 * as given, so no value here is computed from another. The logging fields come from CdtDTOLogBase,
 * which the constructor sets up through super().
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PraDTOSospensioni extends CdtDTOLogBase {
	
	/**
	 * Six references declared on one line; each stays null until its setter runs and holds
	 * whatever CdtDTOPkLite object the caller passed in.
	 */
	private CdtDTOPkLite pratica, esito, integrazione, parere, cds, conces;
	private Long motsos;
	/**
	 * inisos, ggscad, datsca, finsos and ggsosp are independent fields: setting a date never
	 * recomputes a day count or the reverse, so keeping them consistent is up to the caller.
	 */
	private Date inisos;
	private Long ggscad;
	private Date datsca;
	private Date finsos;
	private Long ggsosp;
	private String note;
	private Long origine;
	private Long tipsos;
	private String codiceTrasco;
	private String applicazione;
	/**
	 * esitoPkid is stored apart from esito; setting either one leaves the other untouched.
	 */
	private Long esitoPkid;
	private String campoEditato;
	private String nprat;
	private Long eparec;
	
	public PraDTOSospensioni(){
		super();
	}
	public CdtDTOPkLite getPratica() {
		return pratica;
	}
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}
	public CdtDTOPkLite getEsito() {
		return esito;
	}
	public void setEsito(CdtDTOPkLite esito) {
		this.esito = esito;
	}
	public CdtDTOPkLite getIntegrazione() {
		return integrazione;
	}
	public void setIntegrazione(CdtDTOPkLite integrazione) {
		this.integrazione = integrazione;
	}
	public CdtDTOPkLite getParere() {
		return parere;
	}
	public void setParere(CdtDTOPkLite parere) {
		this.parere = parere;
	}
	public CdtDTOPkLite getCds() {
		return cds;
	}
	public void setCds(CdtDTOPkLite cds) {
		this.cds = cds;
	}
	public Long getMotsos() {
		return motsos;
	}
	public void setMotsos(Long motsos) {
		this.motsos = motsos;
	}
	/**
	 * Returns the stored Date object itself, not a copy, so a caller that mutates it also changes
	 * this DTO; the same holds for every Date getter and setter in this class.
	 */
	public Date getInisos() {
		return inisos;
	}
	public void setInisos(Date inisos) {
		this.inisos = inisos;
	}
	public Long getGgscad() {
		return ggscad;
	}
	public void setGgscad(Long ggscad) {
		this.ggscad = ggscad;
	}
	public Date getDatsca() {
		return datsca;
	}
	public void setDatsca(Date datsca) {
		this.datsca = datsca;
	}
	public Date getFinsos() {
		return finsos;
	}
	public void setFinsos(Date finsos) {
		this.finsos = finsos;
	}
	public Long getGgsosp() {
		return ggsosp;
	}
	public void setGgsosp(Long ggsosp) {
		this.ggsosp = ggsosp;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public Long getOrigine() {
		return origine;
	}
	public void setOrigine(Long origine) {
		this.origine = origine;
	}
	public Long getTipsos() {
		return tipsos;
	}
	public void setTipsos(Long tipsos) {
		this.tipsos = tipsos;
	}
	
	
	
	public String getCodiceTrasco() {
		return codiceTrasco;
	}
	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}
	public String getApplicazione() {
		return applicazione;
	}
	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}
	
	public Long getEsitoPkid() {
		return esitoPkid;
	}
	public void setEsitoPkid(Long esitoPkid) {
		this.esitoPkid = esitoPkid;
	}
	public String getCampoEditato() {
		return campoEditato;
	}
	public void setCampoEditato(String campoEditato) {
		this.campoEditato = campoEditato;
	}
	public CdtDTOPkLite getConces() {
		return conces;
	}
	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}
	
	public String getNprat() {
		return nprat;
	}
	public void setNprat(String nprat) {
		this.nprat = nprat;
	}
	public Long getEparec() {
		return eparec;
	}
	public void setEparec(Long eparec) {
		this.eparec = eparec;
	}
	
	
}
