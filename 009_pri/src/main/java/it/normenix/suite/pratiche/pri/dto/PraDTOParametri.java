/*
 * Holds one parameter's settings as a mutable bean extending CdtDTOLogBase. Each private field has
 * a matching getter and setter that reads or writes it directly, with no validation, conversion or
 * default value. Every field starts null, so a fresh instance returns null from every getter until
 * a setter runs. Two pairs carry related values side by side, parametroPadre with
 * parametroPadreStr and tipdat with tipdatStr. The class never keeps either pair in step, so
 * callers that need both values must set both.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOParametri extends CdtDTOLogBase {
	private String codiceTrasco;
	private String applicazione;
	/**
	 * The Boolean flags are boxed, so each has three states: TRUE, FALSE and null. Unboxing a null
	 * flag, as in if (dto.getFlgVisibile()), throws NullPointerException.
	 */
	private Boolean flgVisibile;
	private Boolean flgNote;
	private Boolean flgBloccato;
	/**
	 * Numeric fields use the Long and Double wrappers, so null stands for a value that was never
	 * set and the setters keep it as given.
	 */
	private Long tipmultiplo;
	private String titolo;
	private Double nord;
	private Boolean flgCessato;
	private String formula;
	private Long numdec;
	/**
	 * valmax and valmin are stored as given; nothing here checks that both are present or that
	 * valmin is not above valmax.
	 */
	private Double valmax;
	private Double valmin;
	private String unimis;
	/**
	 * codtab is a plain string kept apart from the tabella reference below, and changing one does
	 * not touch the other.
	 */
	private String codtab;
	private Long tipdat;
	private String despar;
	private String etiche;
	private String codice;
	private String appPrefix;
	private Long dimensione;
	private Long tipgrp;
	private Long margineSx;
	private Long eticheSize;
	private Long tippar;
	
	/**
	 * Related records are held as CdtDTOPkLite references. The getter returns the same instance
	 * the setter received, so changes made through it show in this DTO.
	 */
	private CdtDTOPkLite parametroPadre;
	private CdtDTOPkLite tabella;
	
	/**
	 * Neither string is derived from its partner field. For example, setTipdat(3L) leaves
	 * tipdatStr exactly as it was until setTipdatStr is also called.
	 */
	private String parametroPadreStr;
	private String tipdatStr;
	
	/**
	 * Calls the parent constructor and sets no field of its own, so every field declared here
	 * starts null.
	 */
	public PraDTOParametri() {
		super();
	}
	
	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}
	
	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public String getApplicazione() {
		return applicazione;
	}

	public void setFlgVisibile(Boolean flgVisibile) {
		this.flgVisibile = flgVisibile;
	}

	public Boolean getFlgVisibile() {
		return flgVisibile;
	}

	public void setFlgNote(Boolean flgNote) {
		this.flgNote = flgNote;
	}

	public Boolean getFlgNote() {
		return flgNote;
	}

	public void setFlgBloccato(Boolean flgBloccato) {
		this.flgBloccato = flgBloccato;
	}

	public Boolean getFlgBloccato() {
		return flgBloccato;
	}

	public void setTipmultiplo(Long tipmultiplo) {
		this.tipmultiplo = tipmultiplo;
	}

	public Long getTipmultiplo() {
		return tipmultiplo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	public String getTitolo() {
		return titolo;
	}

	public void setNord(Double nord) {
		this.nord = nord;
	}

	public Double getNord() {
		return nord;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public String getFormula() {
		return formula;
	}

	public void setNumdec(Long numdec) {
		this.numdec = numdec;
	}

	public Long getNumdec() {
		return numdec;
	}

	public void setValmax(Double valmax) {
		this.valmax = valmax;
	}

	public Double getValmax() {
		return valmax;
	}

	public void setValmin(Double valmin) {
		this.valmin = valmin;
	}

	public Double getValmin() {
		return valmin;
	}

	public void setUnimis(String unimis) {
		this.unimis = unimis;
	}

	public String getUnimis() {
		return unimis;
	}

	public void setCodtab(String codtab) {
		this.codtab = codtab;
	}

	public String getCodtab() {
		return codtab;
	}

	public void setTipdat(Long tipdat) {
		this.tipdat = tipdat;
	}

	public Long getTipdat() {
		return tipdat;
	}

	public void setDespar(String despar) {
		this.despar = despar;
	}

	public String getDespar() {
		return despar;
	}

	public void setEtiche(String etiche) {
		this.etiche = etiche;
	}

	public String getEtiche() {
		return etiche;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getCodice() {
		return codice;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public Long getDimensione() {
		return dimensione;
	}

	public void setDimensione(Long dimensione) {
		this.dimensione = dimensione;
	}

	public Long getTipgrp() {
		return tipgrp;
	}

	public void setTipgrp(Long tipgrp) {
		this.tipgrp = tipgrp;
	}

	public void setParametroPadre(CdtDTOPkLite parametroPadre) {
		this.parametroPadre = parametroPadre;
	}

	public CdtDTOPkLite getParametroPadre() {
		return parametroPadre;
	}

	public void setTabella(CdtDTOPkLite tabella) {
		this.tabella = tabella;
	}

	public CdtDTOPkLite getTabella() {
		return tabella;
	}

	public String getParametroPadreStr() {
		return parametroPadreStr;
	}

	public void setParametroPadreStr(String parametroPadreStr) {
		this.parametroPadreStr = parametroPadreStr;
	}

	public String getTipdatStr() {
		return tipdatStr;
	}

	public void setTipdatStr(String tipdatStr) {
		this.tipdatStr = tipdatStr;
	}

	public Long getMargineSx() {
		return margineSx;
	}
	
	public void setMargineSx(Long margineSx) {
		this.margineSx = margineSx;
	}

	public Long getEticheSize() {
		return eticheSize;
	}
	
	public void setEticheSize(Long eticheSize) {
		this.eticheSize = eticheSize;
	}

	public Long getTippar() {
		return tippar;
	}

	public void setTippar(Long tippar) {
		this.tippar = tippar;
	}
	
	
}
