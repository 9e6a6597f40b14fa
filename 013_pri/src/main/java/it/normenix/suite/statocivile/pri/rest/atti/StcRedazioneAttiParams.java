/*
 * Holds the JSON body that StcRedazioneAttiRest passes to getVariabili and getVariabiliN: a case
 * node, an act id and a parent case id. All three are object types with no checks, so any of them
 * may be null.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.statocivile.pri.dto.StcDTOAlberoCasi;

public class StcRedazioneAttiParams {
	
	private StcDTOAlberoCasi caso;
	private Long idAtto;
	private Long idCasoPadre;
	
	public StcDTOAlberoCasi getCaso() {
		return caso;
	}
	public void setCaso(StcDTOAlberoCasi caso) {
		this.caso = caso;
	}
	public Long getIdAtto() {
		return idAtto;
	}
	public void setIdAtto(Long idAtto) {
		this.idAtto = idAtto;
	}
	public Long getIdCasoPadre() {
		return idCasoPadre;
	}
	public void setIdCasoPadre(Long idCasoPadre) {
		this.idCasoPadre = idCasoPadre;
	}
}
