/*
 * Holds one tab2 row: a code, a type, two descriptions plus a web variant, a Double order value
 * and comuneIstat, with no linked record. As in the tab1 DTO, flgCessato, tab2mod and
 * livelloVisibilita are stored as Strings. Each has Boolean accessors that convert through
 * Ap1Utils on every call.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.saga.library.commonPratiche.Ap1Utils;

public class PraDTOTab2 extends CdtDTOLogBase {
	
	private String tab2cod;
	/**
	 * tab2tip is a String here, while the matching field in PraDTOTab1 is a Long, so code copying
	 * between the two must convert it.
	 */
	private String tab2tip;
	private String tab2d1;
	private String tab2d2;
	private String tab2mod;
	private Long comuneIstat;
	private Double tab2nord;
	private String flgCessato;
	private String appPrefix;
	private String livelloVisibilita;
	private String tab2d2web;

	public PraDTOTab2(){
		super();
	}

	public void setTab2cod(String tab2cod) {
		this.tab2cod = tab2cod;
	}

	public String getTab2cod() {
		return tab2cod;
	}

	public void setTab2tip(String tab2tip) {
		this.tab2tip = tab2tip;
	}

	public String getTab2tip() {
		return tab2tip;
	}

	public void setTab2d1(String tab2d1) {
		this.tab2d1 = tab2d1;
	}

	public String getTab2d1() {
		return tab2d1;
	}

	public void setTab2d2(String tab2d2) {
		this.tab2d2 = tab2d2;
	}

	public String getTab2d2() {
		return tab2d2;
	}

	public void setTab2mod(String tab2mod) {
		this.tab2mod = tab2mod;
	}

	public String getTab2mod() {
		return tab2mod;
	}

	public void setComuneIstat(Long comuneIstat) {
		this.comuneIstat = comuneIstat;
	}

	public Long getComuneIstat() {
		return comuneIstat;
	}

	public void setTab2nord(Double tab2nord) {
		this.tab2nord = tab2nord;
	}

	public Double getTab2nord() {
		return tab2nord;
	}

	public void setFlgCessato(String flgCessato) {
		this.flgCessato = flgCessato;
	}

	public String getFlgCessato() {
		return flgCessato;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setLivelloVisibilita(String livelloVisibilita) {
		this.livelloVisibilita = livelloVisibilita;
	}

	public String getLivelloVisibilita() {
		return livelloVisibilita;
	}

	public void setTab2d2web(String tab2d2web) {
		this.tab2d2web = tab2d2web;
	}

	public String getTab2d2web() {
		return tab2d2web;
	}

	/**
	 * Recomputed from flgCessato each time and never cached; the Boolean setter below replaces
	 * that same String, so the two pairs always stay in step.
	 */
	public Boolean getFlgCessatoBoolean() {
		return Ap1Utils.siNoToBooleanNN(flgCessato);
	}


	public void setFlgCessatoBoolean(Boolean flgCessatoBoolean) {
		this.flgCessato = Ap1Utils.booleanToSiNo(flgCessatoBoolean);
	}
	
	public Boolean getTab2modBoolean() {
		return Ap1Utils.siNoToBooleanNN(tab2mod);
	}


	/**
	 * Replaces tab2mod with Ap1Utils.booleanToSiNo of the argument; tab2mod is the only field it
	 * changes.
	 */
	public void setTab2modBoolean(Boolean tab1modBoolean) {
		this.tab2mod = Ap1Utils.booleanToSiNo(tab1modBoolean);
	}
	
	public Boolean getLivelloVisibilitaBoolean() {
		return Ap1Utils.siNoToBooleanNN(livelloVisibilita);
	}


	/**
	 * Replaces livelloVisibilita, which getLivelloVisibilitaBoolean then reads back through
	 * siNoToBooleanNN.
	 */
	public void setLivelloVisibilitaBoolean(Boolean livelloVisibilitaBoolean) {
		this.livelloVisibilita = Ap1Utils.booleanToSiNo(livelloVisibilitaBoolean);
	}

}
