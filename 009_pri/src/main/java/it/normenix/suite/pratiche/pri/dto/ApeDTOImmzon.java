/*
 * Moves one building-unit link between layers as eight private fields with plain getters and
 * setters. No method validates or derives anything, so every field is null until a caller sets it.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A building unit's link to an area (tipo 1) or to a constraint (any other tipo), with the dates
 * in which it holds and the descriptions shown in the grid.
 */
public class ApeDTOImmzon extends CdtDTOLogBase {

	private CdtDTOPkLite immobile;
	/**
	 * azone and avincoli can both be set at once, and nothing here ties either of them to tipo, so
	 * the caller must keep them consistent with it.
	 */
	private CdtDTOPkLite azone;
	private CdtDTOPkLite avincoli;
	private Long tipo;
	/**
	 * dataIni and dataFin are never compared, so an end before the start, or a null bound, is
	 * accepted.
	 */
	private Date dataIni;
	private Date dataFin;
	private String descZonaVincolo;
	private String descImm;

	public CdtDTOPkLite getImmobile() {
		return immobile;
	}

	public void setImmobile(CdtDTOPkLite immobile) {
		this.immobile = immobile;
	}

	public CdtDTOPkLite getAzone() {
		return azone;
	}

	public void setAzone(CdtDTOPkLite azone) {
		this.azone = azone;
	}

	public CdtDTOPkLite getAvincoli() {
		return avincoli;
	}

	public void setAvincoli(CdtDTOPkLite avincoli) {
		this.avincoli = avincoli;
	}

	public Long getTipo() {
		return tipo;
	}

	public void setTipo(Long tipo) {
		this.tipo = tipo;
	}

	public Date getDataIni() {
		return dataIni;
	}

	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}

	public Date getDataFin() {
		return dataFin;
	}

	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}

	public String getDescZonaVincolo() {
		return descZonaVincolo;
	}

	public void setDescZonaVincolo(String descZonaVincolo) {
		this.descZonaVincolo = descZonaVincolo;
	}

	public String getDescImm() {
		return descImm;
	}

	public void setDescImm(String descImm) {
		this.descImm = descImm;
	}
}
