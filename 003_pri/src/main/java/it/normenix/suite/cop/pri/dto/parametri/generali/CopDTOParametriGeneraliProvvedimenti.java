/*
 * Carries settings as boxed fields with one setter and one getter each, storing and returning
 * values unchanged. Nothing checks ranges or ties one field to another, so any combination a
 * caller sets is kept as is.
 */
package it.normenix.suite.cop.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class CopDTOParametriGeneraliProvvedimenti extends CdtDTOLogBase {

	/**
	 * Though prefixed flg like the Boolean fields below, these two are Integers, so they can hold
	 * any int value or null rather than just true or false.
	 */
	private Integer flgGenerazioneLiquidazione;
	private Integer flgTipoDocLiquidazione;
	private Boolean flgProvvAccUnicoInfOms;
	private Boolean flgProvvAccMultiAnno;
	private Boolean flgProvvAccMultiOggetto;
	
	/**
	 * Stored as given, so zero, negative or null values pass through untouched; unboxing a null
	 * one into an int throws NullPointerException.
	 */
	private Integer ggRicorsoProvv;
	private Integer ggPagamentoProvv;
	
	// SETTER
	public void setFlgGenerazioneLiquidazione(Integer flgGenerazioneLiquidazione) {
		this.flgGenerazioneLiquidazione = flgGenerazioneLiquidazione;
	}
	
	public void setFlgTipoDocLiquidazione(Integer flgTipoDocLiquidazione) {
		this.flgTipoDocLiquidazione = flgTipoDocLiquidazione;
	}
	
	public void setGgRicorsoProvv(Integer ggRicorsoProvv) {
		this.ggRicorsoProvv = ggRicorsoProvv;
	}
	
	public void setGgPagamentoProvv(Integer ggPagamentoProvv) {
		this.ggPagamentoProvv = ggPagamentoProvv;
	}
		
	public void setFlgProvvAccUnicoInfOms(Boolean flgProvvAccUnicoInfOms) {
		this.flgProvvAccUnicoInfOms = flgProvvAccUnicoInfOms;
	}
	
	public void setFlgProvvAccMultiAnno(Boolean flgProvvAccMultiAnno) {
		this.flgProvvAccMultiAnno = flgProvvAccMultiAnno;
	}
	
	public void setFlgProvvAccMultiOggetto(Boolean flgProvvAccMultiOggetto) {
		this.flgProvvAccMultiOggetto = flgProvvAccMultiOggetto;
	}
	
	// GETTER
	public Integer getFlgGenerazioneLiquidazione() {
		return flgGenerazioneLiquidazione;
	}
	
	public Integer getFlgTipoDocLiquidazione() {
		return flgTipoDocLiquidazione;
	}
	
	public Integer getGgRicorsoProvv() {
		return ggRicorsoProvv;
	}
	
	public Integer getGgPagamentoProvv() {
		return ggPagamentoProvv;
	}
	
	public Boolean getFlgProvvAccUnicoInfOms() {
		return flgProvvAccUnicoInfOms;
	}
	
	public Boolean getFlgProvvAccMultiAnno() {
		return flgProvvAccMultiAnno;
	}
	
	public Boolean getFlgProvvAccMultiOggetto() {
		return flgProvvAccMultiOggetto;
	}
}
