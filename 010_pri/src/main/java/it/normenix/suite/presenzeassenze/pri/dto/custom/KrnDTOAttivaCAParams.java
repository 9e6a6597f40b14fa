/*
 * A plain holder, with no superclass, of the paging state and the four filter values; each field
 * is null until its setter runs, and the getters return it unchanged.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

/**
 * The filter of the grid of the calculation requests: its page, the entity, month, year and group of persons.
 */
public class KrnDTOAttivaCAParams {

	/**
	 * The paging type is GpxDTOPaginazione, the same type KrnDTOWrapperVisPrestazioniSearch
	 * extends; here it is held as a field instead.
	 */
	private GpxDTOPaginazione dtoPaginazione;
	private Long idEnteAz;
	private Integer mese;
	private Integer anno;
	private Long idGrpPers;

	public GpxDTOPaginazione getDtoPaginazione() {
		return dtoPaginazione;
	}

	public void setDtoPaginazione(GpxDTOPaginazione dtoPaginazione) {
		this.dtoPaginazione = dtoPaginazione;
	}

	public Long getIdEnteAz() {
		return idEnteAz;
	}

	public void setIdEnteAz(Long idEnteAz) {
		this.idEnteAz = idEnteAz;
	}

	public Integer getMese() {
		return mese;
	}

	public void setMese(Integer mese) {
		this.mese = mese;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Long getIdGrpPers() {
		return idGrpPers;
	}

	public void setIdGrpPers(Long idGrpPers) {
		this.idGrpPers = idGrpPers;
	}
}
