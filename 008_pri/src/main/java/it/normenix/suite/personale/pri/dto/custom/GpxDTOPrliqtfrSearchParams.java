/*
 * Holds search criteria: an entity key, a category id and two string codes. The accessors are
 * plain, and any criterion left unset stays null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOPrliqtfrSearchParams {
	private CdtDTOPkLite enteaz;
	
	private Long idCurecoCat;
	private String codNumdereg;
	private String codStato;

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public Long getIdCurecoCat() {
		return idCurecoCat;
	}
	public void setIdCurecoCat(Long idCurecoCat) {
		this.idCurecoCat = idCurecoCat;
	}
	public String getCodNumdereg() {
		return codNumdereg;
		
	}
	public void setCodNumdereg(String codNumdereg) {
		this.codNumdereg = codNumdereg;
		
	}	
	
	public String getCodStato() {
		return codStato;
	}
	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}
}
