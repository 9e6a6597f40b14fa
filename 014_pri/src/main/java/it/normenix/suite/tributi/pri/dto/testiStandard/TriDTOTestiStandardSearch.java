/*
 * Holds the criteria that a standard-text search receives, and inherits its page and sort from
 * CtlGridDTOPaginationParams. Every field is a wrapper type or an object reference, so a criterion
 * that is not given stays null instead of taking a default such as 0 or false. The class runs no
 * checks and holds no state beyond its fields.
 */
package it.normenix.suite.tributi.pri.dto.testiStandard;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

/**
 * The filters of the search of the standard texts: the application and scope (ambito) always,
 * the others only when set; the page and sort of the grid.
 */
public class TriDTOTestiStandardSearch extends CtlGridDTOPaginationParams {
	/**
	 * Application prefix. The class comment counts it among the two criteria that are always
	 * present, but nothing here makes sure a value is set.
	 */
	private String appPrefix;
	/**
	 * Integer rather than int, so a missing scope is null and not 0.
	 */
	private Integer ambito;
	/**
	 * daAnno and adAnno are stored exactly as given. Nothing here keeps daAnno at or below adAnno,
	 * so a caller that needs an ordered range must check it itself.
	 */
	private Integer daAnno;
	private Integer adAnno;
	private Integer posizione;
	/**
	 * Each flg field is a Boolean rather than a boolean, so it has three states: null, true and
	 * false. Reading it into a boolean without a null check throws a NullPointerException when the
	 * flag is not set.
	 */
	private Boolean flgLiq;
	private Boolean flgAreeFabb;
	private Boolean flgAtr;
	private Boolean flgInf;
	private Boolean flgMercatale;
	private Boolean flgOms;
	private Boolean flgOmsVer;
	private Boolean flgParzVer;
	private Boolean flgPatrimoniale;
	private Boolean flgRavvVer;
	private Boolean flgRett;
	private Boolean flgRimbAtr;
	private Boolean flgRimbLiq;
	private Boolean flgSollProvv;
	private Boolean flgVerTard;
	/**
	 * tipoDicAcc and spedizioneDoc are CdtDTOPkLite references, the same lightweight key type that
	 * the mappers in this package produce for linked records. They are not bare ids.
	 */
	private CdtDTOPkLite tipoDicAcc;
	private CdtDTOPkLite spedizioneDoc;
	/**
	 * Integer, so null is left when no entity id is supplied.
	 */
	private Integer idEnte;

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public Integer getAmbito() {
		return ambito;
	}

	public void setAmbito(Integer ambito) {
		this.ambito = ambito;
	}

	public Integer getDaAnno() {
		return daAnno;
	}

	public void setDaAnno(Integer daAnno) {
		this.daAnno = daAnno;
	}

	public Integer getAdAnno() {
		return adAnno;
	}

	public void setAdAnno(Integer adAnno) {
		this.adAnno = adAnno;
	}

	public Integer getPosizione() {
		return posizione;
	}

	public void setPosizione(Integer posizione) {
		this.posizione = posizione;
	}

	public Boolean getFlgLiq() {
		return flgLiq;
	}

	public void setFlgLiq(Boolean flgLiq) {
		this.flgLiq = flgLiq;
	}

	public Boolean getFlgAreeFabb() {
		return flgAreeFabb;
	}

	public void setFlgAreeFabb(Boolean flgAreeFabb) {
		this.flgAreeFabb = flgAreeFabb;
	}

	public Boolean getFlgAtr() {
		return flgAtr;
	}

	public void setFlgAtr(Boolean flgAtr) {
		this.flgAtr = flgAtr;
	}

	public Boolean getFlgInf() {
		return flgInf;
	}

	public void setFlgInf(Boolean flgInf) {
		this.flgInf = flgInf;
	}

	public Boolean getFlgMercatale() {
		return flgMercatale;
	}

	public void setFlgMercatale(Boolean flgMercatale) {
		this.flgMercatale = flgMercatale;
	}

	public Boolean getFlgOms() {
		return flgOms;
	}

	public void setFlgOms(Boolean flgOms) {
		this.flgOms = flgOms;
	}

	public Boolean getFlgOmsVer() {
		return flgOmsVer;
	}

	public void setFlgOmsVer(Boolean flgOmsVer) {
		this.flgOmsVer = flgOmsVer;
	}

	public Boolean getFlgParzVer() {
		return flgParzVer;
	}

	public void setFlgParzVer(Boolean flgParzVer) {
		this.flgParzVer = flgParzVer;
	}

	public Boolean getFlgPatrimoniale() {
		return flgPatrimoniale;
	}

	public void setFlgPatrimoniale(Boolean flgPatrimoniale) {
		this.flgPatrimoniale = flgPatrimoniale;
	}

	public Boolean getFlgRavvVer() {
		return flgRavvVer;
	}

	public void setFlgRavvVer(Boolean flgRavvVer) {
		this.flgRavvVer = flgRavvVer;
	}

	public Boolean getFlgRett() {
		return flgRett;
	}

	public void setFlgRett(Boolean flgRett) {
		this.flgRett = flgRett;
	}

	public Boolean getFlgRimbAtr() {
		return flgRimbAtr;
	}

	public void setFlgRimbAtr(Boolean flgRimbAtr) {
		this.flgRimbAtr = flgRimbAtr;
	}

	public Boolean getFlgRimbLiq() {
		return flgRimbLiq;
	}

	public void setFlgRimbLiq(Boolean flgRimbLiq) {
		this.flgRimbLiq = flgRimbLiq;
	}

	public Boolean getFlgSollProvv() {
		return flgSollProvv;
	}

	public void setFlgSollProvv(Boolean flgSollProvv) {
		this.flgSollProvv = flgSollProvv;
	}

	public Boolean getFlgVerTard() {
		return flgVerTard;
	}

	public void setFlgVerTard(Boolean flgVerTard) {
		this.flgVerTard = flgVerTard;
	}

	public CdtDTOPkLite getTipoDicAcc() {
		return tipoDicAcc;
	}

	public void setTipoDicAcc(CdtDTOPkLite tipoDicAcc) {
		this.tipoDicAcc = tipoDicAcc;
	}

	public CdtDTOPkLite getSpedizioneDoc() {
		return spedizioneDoc;
	}

	public void setSpedizioneDoc(CdtDTOPkLite spedizioneDoc) {
		this.spedizioneDoc = spedizioneDoc;
	}

	public Integer getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Integer idEnte) {
		this.idEnte = idEnte;
	}
}
