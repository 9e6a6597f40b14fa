/*
 * Groups two CdtDTOPkLite references, a year count, text codes and two flags as plain accessor
 * pairs, adding no behaviour beyond what CdtDTOLogBase provides.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOAnagCu extends CdtDTOLogBase {
	
	private CdtDTOPkLite enteaz;
	/**
	 * qtaAnno is an Integer, so it may be null, and no range check is applied to it.
	 */
	private Integer qtaAnno;
	private String linealav;
	/**
	 * personaLite and codDipendente are stored separately, so nothing keeps the reference and the
	 * text code consistent with each other.
	 */
	private CdtDTOPkLite personaLite;
	private String codDipendente;
	/**
	 * Both flags are Boolean wrappers and can be true, false or null. Code that reads them through
	 * the getters must handle null before unboxing, because an if test on a null value throws
	 * NullPointerException.
	 */
	private Boolean flgDaFascicolo;
	private Boolean flgDaIndiceGen;
	private String appPrefix;
	
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	public Integer getQtaAnno() {
		return qtaAnno;
	}
	public void setLinealav(String linealav) {
		this.linealav = linealav;
	}
	public String getLinealav() {
		return linealav;
	}
	public void setPersonaLite(CdtDTOPkLite personaLite) {
		this.personaLite = personaLite;
	}
	public CdtDTOPkLite getPersonaLite() {
		return personaLite;
	}
	public void setCodDipendente(String codDipendente) {
		this.codDipendente = codDipendente;
	}
	public String getCodDipendente() {
		return codDipendente;
	}
	public void setFlgDaFascicolo(Boolean flgDaFascicolo) {
		this.flgDaFascicolo = flgDaFascicolo;
	}
	public Boolean getFlgDaFascicolo() {
		return flgDaFascicolo;
	}
	public void setFlgDaIndiceGen(Boolean flgDaIndiceGen) {
		this.flgDaIndiceGen = flgDaIndiceGen;
	}
	public Boolean getFlgDaIndiceGen() {
		return flgDaIndiceGen;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	
}
