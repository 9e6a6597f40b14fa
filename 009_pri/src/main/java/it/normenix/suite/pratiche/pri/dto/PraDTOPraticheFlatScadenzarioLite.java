/*
 * Carries a flat set of identifiers and Long totals for one record as a bean extending
 * CdtDTOLogBase. Every method only reads or writes a single field; nothing computes, validates or
 * cross-checks the values. Every field starts null, and the Long prann and praanno are kept apart
 * from the String nprat, so nothing here keeps them in agreement.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class PraDTOPraticheFlatScadenzarioLite extends CdtDTOLogBase {
	
	private String appPrefix;
	private Long prann;
	private Long praanno;
	private String nprat;
	private Long idPratica;
	private Long idConces;
	/**
	 * totistr, totpmot, ngimpieg, totsosp and totinte are independent Long wrappers. No sum or
	 * range check is done, so null or negative values pass through unchanged, and unboxing a null
	 * one to long throws NullPointerException.
	 */
	private Long totistr;
	private Long totpmot;
	private Long ngimpieg;
	private Long totsosp;
	private Long totinte;
	
	public String getAppPrefix() {
		return appPrefix;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public Long getPrann() {
		return prann;
	}
	public void setPrann(Long prann) {
		this.prann = prann;
	}
	public Long getPraanno() {
		return praanno;
	}
	public void setPraanno(Long praanno) {
		this.praanno = praanno;
	}
	public String getNprat() {
		return nprat;
	}
	public void setNprat(String nprat) {
		this.nprat = nprat;
	}
	public Long getIdPratica() {
		return idPratica;
	}
	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}
	public Long getIdConces() {
		return idConces;
	}
	public void setIdConces(Long idConces) {
		this.idConces = idConces;
	}
	public Long getTotistr() {
		return totistr;
	}
	public void setTotistr(Long totistr) {
		this.totistr = totistr;
	}
	public Long getTotpmot() {
		return totpmot;
	}
	public void setTotpmot(Long totpmot) {
		this.totpmot = totpmot;
	}
	public Long getNgimpieg() {
		return ngimpieg;
	}
	public void setNgimpieg(Long ngimpieg) {
		this.ngimpieg = ngimpieg;
	}
	public Long getTotsosp() {
		return totsosp;
	}
	public void setTotsosp(Long totsosp) {
		this.totsosp = totsosp;
	}
	public Long getTotinte() {
		return totinte;
	}
	public void setTotinte(Long totinte) {
		this.totinte = totinte;
	}

}
