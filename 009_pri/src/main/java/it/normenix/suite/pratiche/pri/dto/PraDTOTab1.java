/*
 * Holds one tab1 row: a procedimento reference, a code, a type, descriptions, a Double order value
 * and comuneIstat. Three flags, flgCessato, tab1mod and livelloVisibilita, are stored as Strings.
 * Each also has a Boolean getter and setter that convert through Ap1Utils, so the String field is
 * the only stored state for that flag and both views always read the same value.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.library.commonPratiche.Ap1Utils;

public class PraDTOTab1 extends CdtDTOLogBase {
	
	private CdtDTOPkLite procedimento;
	private String tab1cod;
	private Long tab1tip;
	private String tab1desc;
	private String tab1mod;
	private Double tab1nord;
	private Long comuneIstat;
	private String tab1d1;
	private String flgCessato;
	private Long tab1n1;
	private String appPrefix;
	private String macrotipoSigla;
	private String livelloVisibilita;
	private String tab1descweb;

	public PraDTOTab1(){
		super();
	}
	public void setProcedimento(CdtDTOPkLite procedimento) {
		this.procedimento = procedimento;
	}
	public CdtDTOPkLite getProcedimento() {
		return procedimento;
	}
	public void setTab1cod(String tab1cod) {
		this.tab1cod = tab1cod;
	}
	public String getTab1cod() {
		return tab1cod;
	}
	public void setTab1tip(Long tab1tip) {
		this.tab1tip = tab1tip;
	}
	public Long getTab1tip() {
		return tab1tip;
	}
	public void setTab1desc(String tab1desc) {
		this.tab1desc = tab1desc;
	}
	public String getTab1desc() {
		return tab1desc;
	}
	public void setTab1mod(String tab1mod) {
		this.tab1mod = tab1mod;
	}
	public String getTab1mod() {
		return tab1mod;
	}
	public void setTab1nord(Double tab1nord) {
		this.tab1nord = tab1nord;
	}
	public Double getTab1nord() {
		return tab1nord;
	}
	public void setComuneIstat(Long comuneIstat) {
		this.comuneIstat = comuneIstat;
	}
	public Long getComuneIstat() {
		return comuneIstat;
	}
	public void setTab1d1(String tab1d1) {
		this.tab1d1 = tab1d1;
	}
	public String getTab1d1() {
		return tab1d1;
	}
	public void setFlgCessato(String flgCessato) {
		this.flgCessato = flgCessato;
	}
	public String getFlgCessato() {
		return flgCessato;
	}
	public void setTab1n1(Long tab1n1) {
		this.tab1n1 = tab1n1;
	}
	public Long getTab1n1() {
		return tab1n1;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	public void setMacrotipoSigla(String macrotipoSigla) {
		this.macrotipoSigla = macrotipoSigla;
	}
	public String getMacrotipoSigla() {
		return macrotipoSigla;
	}
	public void setLivelloVisibilita(String livelloVisibilita) {
		this.livelloVisibilita = livelloVisibilita;
	}
	public String getLivelloVisibilita() {
		return livelloVisibilita;
	}
	public void setTab1descweb(String tab1descweb) {
		this.tab1descweb = tab1descweb;
	}
	public String getTab1descweb() {
		return tab1descweb;
	}


	/**
	 * Computed again on every call from the current flgCessato string and never cached, so it
	 * reflects whichever of setFlgCessato or setFlgCessatoBoolean ran last.
	 */
	public Boolean getFlgCessatoBoolean() {
		return Ap1Utils.siNoToBooleanNN(flgCessato);
	}


	/**
	 * Overwrites flgCessato with the string that Ap1Utils.booleanToSiNo returns, so getFlgCessato
	 * then returns the converted value; a null argument is handed to that helper as is.
	 */
	public void setFlgCessatoBoolean(Boolean flgCessatoBoolean) {
		this.flgCessato = Ap1Utils.booleanToSiNo(flgCessatoBoolean);
	}
	
	/**
	 * Same pattern for tab1mod: the String and Boolean accessors share one field, so if both
	 * setters run in one pass, the later call decides the stored value.
	 */
	public Boolean getTab1modBoolean() {
		return Ap1Utils.siNoToBooleanNN(tab1mod);
	}


	/**
	 * Replaces tab1mod outright; any earlier value set through setTab1mod is lost.
	 */
	public void setTab1modBoolean(Boolean tab1modBoolean) {
		this.tab1mod = Ap1Utils.booleanToSiNo(tab1modBoolean);
	}
	
	/**
	 * Read through the same helper as the other flags, straight from the livelloVisibilita string
	 * on each call.
	 */
	public Boolean getLivelloVisibilitaBoolean() {
		return Ap1Utils.siNoToBooleanNN(livelloVisibilita);
	}


	/**
	 * Replaces livelloVisibilita with the converted string, which setLivelloVisibilita would
	 * otherwise overwrite if called afterwards.
	 */
	public void setLivelloVisibilitaBoolean(Boolean livelloVisibilitaBoolean) {
		this.livelloVisibilita = Ap1Utils.booleanToSiNo(livelloVisibilitaBoolean);
	}




}
