/*
 * Pairs a PagDTOConcVociRuoloSearch with a free-text motivo in one object.
 */
package it.normenix.suite.pagamenti.pri.dto.ruolo;

public class PagDTOConcVociRuoloScarta {
	
	private PagDTOConcVociRuoloSearch voceRuoloSearch;
	private String motivo;

	/**
	 * The parameter is named ruolo but receives the whole search object.
	 */
	public void setVoceRuoloSearch(PagDTOConcVociRuoloSearch ruolo) {
		this.voceRuoloSearch = ruolo;
	}
	public PagDTOConcVociRuoloSearch getVoceRuoloSearch() {
		return voceRuoloSearch;
	}	
	
	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}
	public String getMotivo() {
		return motivo;
	}

}
