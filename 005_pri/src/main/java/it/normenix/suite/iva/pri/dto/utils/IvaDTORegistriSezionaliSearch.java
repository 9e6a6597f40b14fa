/*
 * Filter bean over CdtDTOPkBase holding the id of a registro globale and a tipo string. It has
 * plain accessors and no checks, and both fields stay null until set.
 */
package it.normenix.suite.iva.pri.dto.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

public class IvaDTORegistriSezionaliSearch extends CdtDTOPkBase {
	private Long idRegistroGlobale;
	private String tipo;
	
	public void setIdRegistroGlobale(Long idRegistroGlobale) {
		this.idRegistroGlobale = idRegistroGlobale;
	}
	public Long getIdRegistroGlobale() {
		return idRegistroGlobale;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public String getTipo() {
		return tipo;
	}
	
}
