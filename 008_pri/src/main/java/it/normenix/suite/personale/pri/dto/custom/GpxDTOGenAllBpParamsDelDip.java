/*
 * Bundles three Long ids on top of CdtDTOLogBase, with a getter and setter for each and no further
 * logic.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

// DTO con idContratto, idBilancio e idRapLav
public class GpxDTOGenAllBpParamsDelDip extends CdtDTOLogBase {

	/**
	 * Each id stays null until its setter runs; nothing checks that the three refer to related
	 * records.
	 */
	private Long idContratto;
	private Long idBilancio;
	private Long idRapLav;

	public Long getIdContratto() {
		return idContratto;
	}

	public void setIdContratto(Long idContratto) {
		this.idContratto = idContratto;
	}

	public Long getIdBilancio() {
		return idBilancio;
	}

	public void setIdBilancio(Long idBilancio) {
		this.idBilancio = idBilancio;
	}

	public Long getIdRapLav() {
		return idRapLav;
	}

	public void setIdRapLav(Long idRapLav) {
		this.idRapLav = idRapLav;
	}
}
