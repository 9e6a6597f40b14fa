/*
 * Holds one detail row with the idEntiTestata it belongs to plus anagUnica and zona references,
 * all stored and returned unchanged; An1DTOEntiTestata keeps rows of this type in its
 * cacheDettagli list.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class An1DTOEntiDettaglio extends CdtDTOLogBase {
	
	private Long idEntiTestata;
	private CdtDTOPkLite anagUnica;
	private CdtDTOPkLite zona;
	
	
	/**
	 * The parameter is named idEnte but fills idEntiTestata, which is a different field from
	 * An1DTOEntiTestata's own idEnte.
	 */
	public void setIdEntiTestata(Long idEnte) {
		this.idEntiTestata = idEnte;
	}
	
	public Long getIdEntiTestata() {
		return idEntiTestata;
	}

	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	public void setZona(CdtDTOPkLite zona) {
		this.zona = zona;
	}

	public CdtDTOPkLite getZona() {
		return zona;
	}
}
