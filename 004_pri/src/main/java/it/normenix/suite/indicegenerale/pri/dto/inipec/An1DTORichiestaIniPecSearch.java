/*
 * Pairs one An1DTORichiestaIniPec holding the values to match with the grid's pagination settings,
 * holding both by reference; this class declares no superclass or interface, unlike the record it
 * wraps.
 */
package it.normenix.suite.indicegenerale.pri.dto.inipec;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class An1DTORichiestaIniPecSearch {
	private An1DTORichiestaIniPec params;
	private CtlGridDTOPaginationParams paginationParams;
	
	public void setParams(An1DTORichiestaIniPec params) {
		this.params = params;
	}
	public An1DTORichiestaIniPec getParams() {
		return params;
	}
	public void setPaginationParams(CtlGridDTOPaginationParams paginationParams) {
		this.paginationParams = paginationParams;
	}
	public CtlGridDTOPaginationParams getPaginationParams() {
		return paginationParams;
	}
	
}
