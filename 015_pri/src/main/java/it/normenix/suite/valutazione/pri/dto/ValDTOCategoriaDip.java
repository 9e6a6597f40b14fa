/*
 * Carries a category's three description strings, five independent Boolean flags and two string
 * codes as a mutable bean, and ValDTOCategDipProgetti embeds it whole. No field has an
 * initialiser, so every getter returns null until its setter runs, and each setter stores its
 * value unchanged.
 */
package it.normenix.suite.valutazione.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class ValDTOCategoriaDip extends CdtDTOLogBase {

	/**
	 * des, desLn1 and desLn2 are three separate strings; no setter derives one from another or
	 * fills a missing one.
	 */
	private String des;
	private String desLn1;
	private String desLn2;
	/**
	 * The five flags are Boolean wrappers, so each can be true, false or null; unboxing a null
	 * flag into a boolean throws NullPointerException, so callers testing one must handle null
	 * first.
	 */
	private Boolean flgObiettiviOp;
	private Boolean flgObiettiviStr;
	private Boolean flgIndicatoriOp;
	private Boolean flgIndicatoriStr;
	private Boolean flgOrganigramma;
	private String applicazione;
	private String codiceTrasco;
	
	
	public void setDes(String data) {
		this.des = data;
	}
	
	public String getDes() {
		return des;
	}
	
	
	public void setDesLn1(String data) {
		this.desLn1 = data;
	}
	
	public String getDesLn1() {
		return desLn1;
	}
	
	
	public void setDesLn2(String data) {
		this.desLn2 = data;
	}
	
	public String getDesLn2() {
		return desLn2;
	}
	
	
	public void setFlgObiettiviOp(Boolean data) {
		this.flgObiettiviOp = data;
	}
	
	public Boolean getFlgObiettiviOp() {
		return flgObiettiviOp;
	}
	
	
	public void setFlgObiettiviStr(Boolean data) {
		this.flgObiettiviStr = data;
	}
	
	public Boolean getFlgObiettiviStr() {
		return flgObiettiviStr;
	}
	
	
	public void setFlgIndicatoriOp(Boolean data) {
		this.flgIndicatoriOp = data;
	}
	
	public Boolean getFlgIndicatoriOp() {
		return flgIndicatoriOp;
	}
	
	
	public void setFlgIndicatoriStr(Boolean data) {
		this.flgIndicatoriStr = data;
	}
	
	public Boolean getFlgIndicatoriStr() {
		return flgIndicatoriStr;
	}
	
	
	public void setFlgOrganigramma(Boolean data) {
		this.flgOrganigramma = data;
	}
	
	public Boolean getFlgOrganigramma() {
		return flgOrganigramma;
	}
	
	
	public void setApplicazione(String data) {
		this.applicazione = data;
	}
	
	public String getApplicazione() {
		return applicazione;
	}
	
	
	public void setCodiceTrasco(String data) {
		this.codiceTrasco = data;
	}
	
	public String getCodiceTrasco() {
		return codiceTrasco;
	}
	
}
