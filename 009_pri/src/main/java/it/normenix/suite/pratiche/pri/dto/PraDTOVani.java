/*
 * Holds one record of larghezza, lunghezza, nparti, hmedia, supu and volume values with key
 * references, an order number and an afterImport flag, on top of the logging DTO base. Every
 * accessor just stores or returns its field, so any relation among the measures is kept by
 * callers, not here.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOVani extends CdtDTOLogBase {

	private CdtDTOPkLite proge;
	private CdtDTOPkLite alloggio;
	private CdtDTOPkLite tipvano;
	private Double nord;
	private String desvar;
	private Long tipmis;
	private Double larghezza;
	private Double lunghezza;
	private Long nparti;
	private Double hmedia;
	/**
	 * supu and volume are stored as given, not computed here from larghezza, lunghezza, hmedia or
	 * nparti, so changing one of those does not update them.
	 */
	private Double supu;
	private Double volume;

	/**
	 * Primitive with an explicit false, so a new instance starts false and the flag can never be
	 * null, unlike the boxed fields above.
	 */
	private boolean afterImport = false;

	public PraDTOVani() {
	}

	// -------------------------------------------------------------------------

	public CdtDTOPkLite getProge() {
		return this.proge;
	}

	public void setProge(CdtDTOPkLite proge) {
		this.proge = proge;
	}

	public CdtDTOPkLite getAlloggio() {
		return this.alloggio;
	}

	public void setAlloggio(CdtDTOPkLite alloggio) {
		this.alloggio = alloggio;
	}

	public CdtDTOPkLite getTipvano() {
		return this.tipvano;
	}

	public void setTipvano(CdtDTOPkLite tipvano) {
		this.tipvano = tipvano;
	}

	public Double getNord() {
		return this.nord;
	}

	public void setNord(Double nord) {
		this.nord = nord;
	}

	public String getDesvar() {
		return this.desvar;
	}

	public void setDesvar(String desvar) {
		this.desvar = desvar;
	}

	public Long getTipmis() {
		return this.tipmis;
	}

	public void setTipmis(Long tipmis) {
		this.tipmis = tipmis;
	}

	public Double getLarghezza() {
		return this.larghezza;
	}

	public void setLarghezza(Double larghezza) {
		this.larghezza = larghezza;
	}

	public Double getLunghezza() {
		return this.lunghezza;
	}

	public void setLunghezza(Double lunghezza) {
		this.lunghezza = lunghezza;
	}

	public Long getNparti() {
		return this.nparti;
	}

	public void setNparti(Long nparti) {
		this.nparti = nparti;
	}

	public Double getHmedia() {
		return this.hmedia;
	}

	public void setHmedia(Double hmedia) {
		this.hmedia = hmedia;
	}

	public Double getSupu() {
		return this.supu;
	}

	public void setSupu(Double supu) {
		this.supu = supu;
	}

	public Double getVolume() {
		return this.volume;
	}

	public void setVolume(Double volume) {
		this.volume = volume;
	}

	// -------------------------------------------------------------------------

	public boolean isAfterImport() {
		return this.afterImport;
	}

	public void setAfterImport(boolean afterImport) {
		this.afterImport = afterImport;
	}
}
