/*
 * Mutable bean with one getter and setter per field and no other logic; values are stored and
 * returned exactly as given. Linked records are CdtDTOPkLite references. Quantities and amounts
 * are boxed Integer and Double, so they read back as null until set. selezione is the only field
 * given an initial value.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOVoxrca extends CdtDTOLogBase {

	private CdtDTOPkLite rca;
	private CdtDTOPkLite raplav;
	private CdtDTOPkLite voce;

	private Integer qtaAnno;
	private Integer qtaMese;
	/**
	 * The dates are kept as the caller's mutable instances, and no check keeps dtaInizio before
	 * dtaFine.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private Double qtaVox;
	private Double impDbvox;
	private Double impVox;
	private CdtDTOPkLite eventopers;
	private CdtDTOPkLite debito;
	
	/**
	 * The Liq, Res and DaLiq amounts sit beside qtaVox and impVox, but no arithmetic links them.
	 * Setting impVoxLiq to 100, for example, leaves impVoxRes and impVoxDaLiq unchanged, so
	 * callers must keep them consistent.
	 */
	private Double qtaVoxLiq;
	private Double impVoxLiq;
	private Double impVoxRes;
	private Double impVoxDaLiq;

	private CdtDTOPkLite voceCom;
	/**
	 * Starts as Boolean.FALSE, so a new instance reads false rather than null. setSelezione(null)
	 * is still accepted, and after it an unboxing test such as if (getSelezione()) throws
	 * NullPointerException.
	 */
	private Boolean selezione = Boolean.FALSE;
	/**
	 * Unlike selezione, this flag starts null, so reading it needs a null-safe test.
	 */
	private Boolean flgVoceQta;
	/**
	 * dimensione is a boxed Integer with no default and is never computed here; it reads null
	 * until a caller sets it.
	 */
	private Integer dimensione;

	public GpxDTOVoxrca() {
		super();
	}

	public CdtDTOPkLite getRca() {
		return rca;
	}

	public void setRca(CdtDTOPkLite rca) {
		this.rca = rca;
	}

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public CdtDTOPkLite getVoce() {
		return voce;
	}

	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaMese() {
		return qtaMese;
	}

	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Double getQtaVox() {
		return qtaVox;
	}

	public void setQtaVox(Double qtaVox) {
		this.qtaVox = qtaVox;
	}

	public Double getImpDbvox() {
		return impDbvox;
	}

	public void setImpDbvox(Double impDbvox) {
		this.impDbvox = impDbvox;
	}

	public Double getImpVox() {
		return impVox;
	}

	public void setImpVox(Double impVox) {
		this.impVox = impVox;
	}

	public CdtDTOPkLite getEventopers() {
		return eventopers;
	}

	public void setEventopers(CdtDTOPkLite eventopers) {
		this.eventopers = eventopers;
	}

	public CdtDTOPkLite getDebito() {
		return debito;
	}

	public void setDebito(CdtDTOPkLite debito) {
		this.debito = debito;
	}

	public Double getQtaVoxLiq() {
		return qtaVoxLiq;
	}

	public void setQtaVoxLiq(Double qtaVoxLiq) {
		this.qtaVoxLiq = qtaVoxLiq;
	}

	public Double getImpVoxLiq() {
		return impVoxLiq;
	}

	public void setImpVoxLiq(Double impVoxLiq) {
		this.impVoxLiq = impVoxLiq;
	}

	public Double getImpVoxRes() {
		return impVoxRes;
	}

	public void setImpVoxRes(Double impVoxRes) {
		this.impVoxRes = impVoxRes;
	}

	public Double getImpVoxDaLiq() {
		return impVoxDaLiq;
	}

	public void setImpVoxDaLiq(Double impVoxDaLiq) {
		this.impVoxDaLiq = impVoxDaLiq;
	}

	public CdtDTOPkLite getVoceCom() {
		return voceCom;
	}

	public void setVoceCom(CdtDTOPkLite voceCom) {
		this.voceCom = voceCom;
	}

	public Boolean getSelezione() {
		return selezione;
	}

	public void setSelezione(Boolean selezione) {
		this.selezione = selezione;
	}

	public Boolean getFlgVoceQta() {
		return flgVoceQta;
	}

	public void setFlgVoceQta(Boolean flgVoceQta) {
		this.flgVoceQta = flgVoceQta;
	}

	public Integer getDimensione() {
		return dimensione;
	}

	public void setDimensione(Integer dimensione) {
		this.dimensione = dimensione;
	}
}
