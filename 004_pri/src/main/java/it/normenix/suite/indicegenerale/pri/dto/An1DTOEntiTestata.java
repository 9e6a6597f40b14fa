/*
 * Holds a header with anagUnica and zona references, a list of An1DTOEntiDettaglio rows and a
 * zonaChanged flag. setZona never sets zonaChanged, so callers must set it themselves.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class An1DTOEntiTestata extends CdtDTOLogBase {
	
	private Long idEnte;
	private CdtDTOPkLite anagUnica;
	private CdtDTOPkLite zona;
	private List<An1DTOEntiDettaglio> cacheDettagli;
	/**
	 * This field is public as well as reachable through its getter and setter, so it can be
	 * changed directly; being a primitive, it starts false.
	 */
	public boolean zonaChanged;
	
	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}
	
	public Long getIdEnte() {
		return idEnte;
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

	/**
	 * Stores the caller's list by reference, so later changes to that list show through
	 * getCacheDettagli.
	 */
	public void setCacheDettaglio(List<An1DTOEntiDettaglio> cacheDettaglio) {
		this.cacheDettagli = cacheDettaglio;
	}
	
	public List<An1DTOEntiDettaglio> getCacheDettagli() {
		return cacheDettagli;
	}
	
	public boolean getZonaChanged() {
		return this.zonaChanged;
	}
	
	public void setZonaChanged(boolean zonaChanged) {
		this.zonaChanged=zonaChanged;
	}
}
