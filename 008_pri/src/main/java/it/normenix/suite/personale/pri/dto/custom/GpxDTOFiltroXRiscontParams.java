/*
 * Extends the grid pagination parameters with filter settings: an id, a filter type string, two
 * arrays of Long ids, a Long group value and several boolean flags. Nothing here reads or combines
 * the fields; each getter returns what its setter stored.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

/*
 * DTO con i parametri del filtro
 */
public class GpxDTOFiltroXRiscontParams extends CtlGridDTOPaginationParams {
	// idcontab
	private Long idContab;

	/**
	 * Primitive booleans default to false, so a flag that is never set cannot be told apart from
	 * one explicitly set to false.
	 */
	private boolean flgMandati;
	private boolean flgReversali;
	private boolean flgSospesi;
	private boolean flgContabilizzati;
	// tipo di filtro
	private String filterType;
	// filtro per capitoli
	private Long[] filterCap;
	// filtro per beneficiari
	private Long[] filterBen;
	private boolean flgAggiornaContab;
	/**
	 * Unlike the flags, this is a Long, so it stays null until set and can signal that no value
	 * was given.
	 */
	private Long grpBeneficiari;
	private boolean flgBilprev;
	private boolean flgJserfin;

	public void setIdContab(Long idContab) {
		this.idContab = idContab;
	}

	public Long getIdContab() {
		return idContab;
	}

	public void setFlgMandati(boolean flgMandati) {
		this.flgMandati = flgMandati;
	}

	public boolean isFlgMandati() {
		return flgMandati;
	}

	public void setFlgReversali(boolean flgReversali) {
		this.flgReversali = flgReversali;
	}

	public boolean isFlgReversali() {
		return flgReversali;
	}

	public void setFlgSospesi(boolean flgSospesi) {
		this.flgSospesi = flgSospesi;
	}

	public boolean isFlgSospesi() {
		return flgSospesi;
	}

	public void setFlgContabilizzati(boolean flgContabilizzati) {
		this.flgContabilizzati = flgContabilizzati;
	}

	public boolean isFlgContabilizzati() {
		return flgContabilizzati;
	}

	public void setFilterType(String filterType) {
		this.filterType = filterType;
	}

	public String getFilterType() {
		return filterType;
	}

	/**
	 * The array is returned as stored, not copied; writing into it changes this object's filter,
	 * and it may be null or empty.
	 */
	public Long[] getFilterCap() {
		return filterCap;
	}

	public void setFilterCap(Long[] filterCap) {
		this.filterCap = filterCap;
	}

	public Long[] getFilterBen() {
		return filterBen;
	}

	/**
	 * The setter keeps the caller's array reference, so later changes to that array still reach
	 * this object.
	 */
	public void setFilterBen(Long[] filterBen) {
		this.filterBen = filterBen;
	}

	public void setFlgAggiornaContab(boolean flgAggiornaContab) {
		this.flgAggiornaContab = flgAggiornaContab;
	}

	public boolean isFlgAggiornaContab() {
		return flgAggiornaContab;
	}

	public Long getGrpBeneficiari() {
		return grpBeneficiari;
	}

	public void setGrpBeneficiari(Long grpBeneficiari) {
		this.grpBeneficiari = grpBeneficiari;
	}

	public boolean isFlgBilprev() {
		return flgBilprev;
	}

	public void setFlgBilprev(boolean flgBilprev) {
		this.flgBilprev = flgBilprev;
	}

	public boolean isFlgJserfin() {
		return flgJserfin;
	}

	public void setFlgJserfin(boolean flgJserfin) {
		this.flgJserfin = flgJserfin;
	}
}
