/*
 * Bundles search params with grid pagination params so that both travel as one object. Neither is
 * created by default, so either getter returns null until it is set.
 */
package it.normenix.suite.indicegenerale.pri.dto.inipec;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class An1DTOIniPecSearch {

	private An1DTOIniPecSearchParams params;
	private CtlGridDTOPaginationParams paginationParams;

	public void setParams ( An1DTOIniPecSearchParams params ) { this.params = params; }
	public An1DTOIniPecSearchParams getParams () { return this.params; }

	public void setPaginationParams ( CtlGridDTOPaginationParams paginationParams ) { this.paginationParams = paginationParams; }
	public CtlGridDTOPaginationParams getPaginationParams () { return this.paginationParams; }

}
