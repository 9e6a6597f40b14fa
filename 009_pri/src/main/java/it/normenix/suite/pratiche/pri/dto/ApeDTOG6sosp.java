/*
 * Carries one suspension record between layers as sixteen private fields, added to what
 * CdtDTOLogBase holds. Each field is read and written only through its own getter and setter. No
 * method checks, converts or derives a value, so each field stays null until set and keeps
 * whatever a caller stores, including null or a negative number.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A suspension or interruption of the terms of a building practice (ApeDACG6sosp), with its
 * references as CdtDTOPkLite.
 */
public class ApeDTOG6sosp extends CdtDTOLogBase {

	/**
	 * The three relations are CdtDTOPkLite references, stored and returned as the same instance
	 * the caller passed.
	 */
	private CdtDTOPkLite conces;
	private CdtDTOPkLite pratica;
	private CdtDTOPkLite esito;
	/**
	 * nprat is a plain String held apart from the pratica reference, so setting one never changes
	 * the other.
	 */
	private String nprat;
	private Long motsos;
	/**
	 * inisos, datsca and finsos are java.util.Date objects returned as stored, so a caller that
	 * mutates a returned Date also changes this record.
	 */
	private Date inisos;
	private Long ggscad;
	private Date datsca;
	private String esiric;
	private Date finsos;
	/**
	 * ggsosp is only ever set through its setter; nothing here computes it from inisos or finsos.
	 */
	private Long ggsosp;
	private String notsos;
	private Long origine;
	private Long eparec;
	/**
	 * tipsos and tipo are separate Long fields, and neither is checked against the other or
	 * against any list of values.
	 */
	private Long tipsos;
	private Long tipo;

	public CdtDTOPkLite getConces() {
		return conces;
	}
	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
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
	public String getNprat() {
		return nprat;
	}
	public void setNprat(String nprat) {
		this.nprat = nprat;
	}
	public Long getMotsos() {
		return motsos;
	}
	public void setMotsos(Long motsos) {
		this.motsos = motsos;
	}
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
	public String getEsiric() {
		return esiric;
	}
	public void setEsiric(String esiric) {
		this.esiric = esiric;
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
	public String getNotsos() {
		return notsos;
	}
	public void setNotsos(String notsos) {
		this.notsos = notsos;
	}
	public Long getOrigine() {
		return origine;
	}
	public void setOrigine(Long origine) {
		this.origine = origine;
	}
	public Long getEparec() {
		return eparec;
	}
	public void setEparec(Long eparec) {
		this.eparec = eparec;
	}
	public Long getTipsos() {
		return tipsos;
	}
	public void setTipsos(Long tipsos) {
		this.tipsos = tipsos;
	}
	public Long getTipo() {
		return tipo;
	}
	public void setTipo(Long tipo) {
		this.tipo = tipo;
	}
}
