/*
 * Holds the fields of one parameter record, mostly plain Long, Double and String values plus a
 * parent reference, and four flags whose stored form is a String. For cessato, flgVisibile,
 * flgNote and flgBloccato the String field is the only state the accessors use: each Boolean
 * getter converts it through Ap1Utils on every call and each Boolean setter writes the converted
 * value back into the String. Both forms therefore always agree, and whichever setter ran last
 * decides the value. Every other member is a plain field read or write.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.library.commonPratiche.Ap1Utils;

public class PraDTOTabpar extends CdtDTOLogBase {

	private Long margineSx;
	private Long stile;
	private String flgVisibile;
	private String flgNote;
	private String flgBloccato;
	private Long tipmultiplo;
	private Long eticheSize;
	private String titolo;
	private Double nord;
	private String cessato;
	private String formula;
	private Long numdec;
	private Double valmax;
	private Double valmin;
	private String unimis;
	private String codtab;
	private Long tipdat;
	private String despar;
	private String etiche;
	private String codice;
	private Long tipgrp2;
	private Long tipgrp1;
	private Long tippar;
	private String appPrefix;
	/**
	 * Independent of parametroPadreStr: setting either one leaves the other untouched, so callers
	 * keep them in step themselves.
	 */
	private CdtDTOPkLite parametroPadre;
	private String parametroPadreStr;
	private Boolean cessatoBoolean;
	private Boolean flgVisibileBoolean;
	private Boolean flgNoteBoolean;
	private Boolean flgBloccatoBoolean;

	public PraDTOTabpar() {
	}

	public void setMargineSx(Long margineSx) {
		this.margineSx = margineSx;
	}

	public Long getMargineSx() {
		return this.margineSx;
	}

	public void setStile(Long stile) {
		this.stile = stile;
	}

	public Long getStile() {
		return this.stile;
	}

	public void setFlgVisibile(String flgVisibile) {
		this.flgVisibile = flgVisibile;
	}

	public String getFlgVisibile() {
		return this.flgVisibile;
	}

	public void setFlgNote(String flgNote) {
		this.flgNote = flgNote;
	}

	public String getFlgNote() {
		return this.flgNote;
	}

	public void setFlgBloccato(String flgBloccato) {
		this.flgBloccato = flgBloccato;
	}

	public String getFlgBloccato() {
		return this.flgBloccato;
	}

	public void setTipmultiplo(Long tipmultiplo) {
		this.tipmultiplo = tipmultiplo;
	}

	public Long getTipmultiplo() {
		return this.tipmultiplo;
	}

	public void setEticheSize(Long eticheSize) {
		this.eticheSize = eticheSize;
	}

	public Long getEticheSize() {
		return this.eticheSize;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	public String getTitolo() {
		return this.titolo;
	}

	public void setNord(Double nord) {
		this.nord = nord;
	}

	public Double getNord() {
		return this.nord;
	}

	public void setCessato(String cessato) {
		this.cessato = cessato;
	}

	public String getCessato() {
		return this.cessato;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public String getFormula() {
		return this.formula;
	}

	public void setNumdec(Long numdec) {
		this.numdec = numdec;
	}

	public Long getNumdec() {
		return this.numdec;
	}

	public void setValmax(Double valmax) {
		this.valmax = valmax;
	}

	public Double getValmax() {
		return this.valmax;
	}

	public void setValmin(Double valmin) {
		this.valmin = valmin;
	}

	public Double getValmin() {
		return this.valmin;
	}

	public void setUnimis(String unimis) {
		this.unimis = unimis;
	}

	public String getUnimis() {
		return this.unimis;
	}

	public void setCodtab(String codtab) {
		this.codtab = codtab;
	}

	public String getCodtab() {
		return this.codtab;
	}

	public void setTipdat(Long tipdat) {
		this.tipdat = tipdat;
	}

	public Long getTipdat() {
		return this.tipdat;
	}

	public void setDespar(String despar) {
		this.despar = despar;
	}

	public String getDespar() {
		return this.despar;
	}

	public void setEtiche(String etiche) {
		this.etiche = etiche;
	}

	public String getEtiche() {
		return this.etiche;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getCodice() {
		return this.codice;
	}

	public void setTipgrp2(Long tipgrp2) {
		this.tipgrp2 = tipgrp2;
	}

	public Long getTipgrp2() {
		return this.tipgrp2;
	}

	public void setTipgrp1(Long tipgrp1) {
		this.tipgrp1 = tipgrp1;
	}

	public Long getTipgrp1() {
		return this.tipgrp1;
	}

	public void setTippar(Long tippar) {
		this.tippar = tippar;
	}

	public Long getTippar() {
		return this.tippar;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return this.appPrefix;
	}

	public void setParametroPadre(CdtDTOPkLite parametroPadre) {
		this.parametroPadre = parametroPadre;
	}

	public CdtDTOPkLite getParametroPadre() {
		return this.parametroPadre;
	}

	public String getParametroPadreStr() {
		return parametroPadreStr;
	}

	public void setParametroPadreStr(String parametroPadreStr) {
		this.parametroPadreStr = parametroPadreStr;
	}

	/**
	 * Derived from the String flag each time, so a later setCessato call is reflected here at
	 * once; what a null or unexpected string yields is decided by Ap1Utils.siNoToBooleanNN.
	 */
	public Boolean getCessatoBoolean() {
		return Ap1Utils.siNoToBooleanNN(cessato);
	}

	/**
	 * Overwrites the String flag with the Ap1Utils.booleanToSiNo form of the value, which is what
	 * both getCessato and getCessatoBoolean then return; the same pairing holds for the three
	 * flags below.
	 */
	public void setCessatoBoolean(Boolean cessatoBoolean) {
		this.cessato = Ap1Utils.booleanToSiNo(cessatoBoolean);
	}

	/**
	 * Same round trip as the cessato pair, read from flgVisibile.
	 */
	public Boolean getFlgVisibileBoolean() {
		return Ap1Utils.siNoToBooleanNN(flgVisibile);
	}

	/**
	 * Replaces flgVisibile, so a value set earlier through setFlgVisibile is lost.
	 */
	public void setFlgVisibileBoolean(Boolean flgVisibileBoolean) {
		this.flgVisibile = Ap1Utils.booleanToSiNo(flgVisibileBoolean);
	}

	/**
	 * Reads flgNote through the same conversion used for the other flags.
	 */
	public Boolean getFlgNoteBoolean() {
		return Ap1Utils.siNoToBooleanNN(flgNote);
	}

	/**
	 * Writes into flgNote; calling setFlgNote afterwards overrides this value again.
	 */
	public void setFlgNoteBoolean(Boolean flgNoteBoolean) {
		this.flgNote = Ap1Utils.booleanToSiNo(flgNoteBoolean);
	}

	/**
	 * Reads flgBloccato through the same conversion.
	 */
	public Boolean getFlgBloccatoBoolean() {
		return Ap1Utils.siNoToBooleanNN(flgBloccato);
	}

	/**
	 * Writes into flgBloccato; the last setter called, String or Boolean, wins.
	 */
	public void setFlgBloccatoBoolean(Boolean flgBloccatoBoolean) {
		this.flgBloccato = Ap1Utils.booleanToSiNo(flgBloccatoBoolean);
	}
}
