package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

/**
 * The accounting positions offered for a medium: those of the subject, and for a new medium
 * (nuovaUtenza) only those of its kind (temporary or permanent) where the kinds keep apart positions.
 */
public class PubDTOParPosizioniContabili extends CdtDTOBase {

	private Long idAnagrafica;
	private boolean nuovaUtenza;
	private boolean temporanea;

	public Long getIdAnagrafica() {
		return idAnagrafica;
	}
	public void setIdAnagrafica(Long idAnagrafica) {
		this.idAnagrafica = idAnagrafica;
	}
	public boolean isNuovaUtenza() {
		return nuovaUtenza;
	}
	public void setNuovaUtenza(boolean nuovaUtenza) {
		this.nuovaUtenza = nuovaUtenza;
	}
	public boolean isTemporanea() {
		return temporanea;
	}
	public void setTemporanea(boolean temporanea) {
		this.temporanea = temporanea;
	}
}
