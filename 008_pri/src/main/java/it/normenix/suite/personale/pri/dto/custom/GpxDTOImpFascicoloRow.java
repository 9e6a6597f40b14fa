/*
 * Describes one row: two Long ids, a description, two nullable Boolean flags, another Long id and
 * a GpxDTOFascinfotree reference, each behind a plain getter and setter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;

public class GpxDTOImpFascicoloRow extends CdtDTOLogBase {
	
	private Long idFascinfo;
	private Long idFascinfoxute;
	private String descrizione;
	/**
	 * These flags are Boolean wrappers rather than primitives, so both start null and any caller
	 * that unboxes them must handle that case.
	 */
	private Boolean flgVisualizza;
	private Boolean flgDefault;
	private Long idTplinealav;
	/**
	 * Held by reference: the getter returns the same GpxDTOFascinfotree that was set, so changes
	 * made through either side are shared.
	 */
	private GpxDTOFascinfotree componenteFascicolo;

	
	public void setIdFascinfo(Long idFascinfo) {
		this.idFascinfo = idFascinfo;
	}

	public Long getIdFascinfo() {
		return idFascinfo;
	}

	public void setIdFascinfoxute(Long idFascinfoxute) {
		this.idFascinfoxute = idFascinfoxute;
	}

	public Long getIdFascinfoxute() {
		return idFascinfoxute;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setFlgDefault(Boolean flgDefault) {
		this.flgDefault = flgDefault;
	}

	public Boolean getFlgDefault() {
		return flgDefault;
	}

	public void setFlgVisualizza(Boolean flgVisualizza) {
		this.flgVisualizza = flgVisualizza;
	}

	public Boolean getFlgVisualizza() {
		return flgVisualizza;
	}

	public void setIdTplinealav(Long idTplinealav) {
		this.idTplinealav = idTplinealav;
	}

	public Long getIdTplinealav() {
		return idTplinealav;
	}

	public GpxDTOFascinfotree getComponenteFascicolo() {
		return componenteFascicolo;
	}

	public void setComponenteFascicolo(GpxDTOFascinfotree componenteFascicolo) {
		this.componenteFascicolo = componenteFascicolo;
	}
	
}
