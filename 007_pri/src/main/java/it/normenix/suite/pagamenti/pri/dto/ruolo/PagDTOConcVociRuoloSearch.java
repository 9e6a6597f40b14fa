/*
 * Extends the grid pagination parameters with four optional filters: anagrafica,
 * posizioneContabile, codicePartita and ruolo. These match, by name and type, four fields of
 * PagDTOConcVociRuolo. Each filter is null until set, and nothing here combines or validates them;
 * any inherited state comes from CtlGridDTOPaginationParams.
 */
package it.normenix.suite.pagamenti.pri.dto.ruolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class PagDTOConcVociRuoloSearch extends CtlGridDTOPaginationParams {
	
	private CdtDTOPkLite anagrafica;
	private CdtDTOPkLite posizioneContabile;
	private Long codicePartita;
	private CdtDTOPkLite ruolo;

	public void setAnagrafica(CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	public CdtDTOPkLite getAnagrafica() {
		return anagrafica;
	}
	
	public void setPosizioneContabile(CdtDTOPkLite posizioneContabile) {
		this.posizioneContabile = posizioneContabile;
	}
	public CdtDTOPkLite getPosizioneContabile() {
		return posizioneContabile;
	}
	
	public void setCodicePartita(Long codicePartita) {
		this.codicePartita = codicePartita;
	}
	public Long getCodicePartita() {
		return codicePartita;
	}
	
	public void setRuolo(CdtDTOPkLite ruolo) {
		this.ruolo = ruolo;
	}
	public CdtDTOPkLite getRuolo() {
		return ruolo;
	}
	

}
