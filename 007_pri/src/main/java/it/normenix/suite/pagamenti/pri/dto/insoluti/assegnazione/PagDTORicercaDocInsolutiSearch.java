/*
 * Combines a PagDTORicercaDocInsoluti criteria object with a separate CtlGridDTOPaginationParams,
 * whereas the other search DTOs here extend the paging class directly. Both references start null
 * and are stored and returned as given.
 */
package it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class PagDTORicercaDocInsolutiSearch {
	private PagDTORicercaDocInsoluti params;
	private CtlGridDTOPaginationParams paginationParams;
	
	public void setParams(PagDTORicercaDocInsoluti params) {
		this.params = params;
	}
	
	public PagDTORicercaDocInsoluti getParams() {
		return params;
	}
	
	public void setPaginationParams(CtlGridDTOPaginationParams paginationParams) {
		this.paginationParams = paginationParams;
	}
	
	public CtlGridDTOPaginationParams getPaginationParams() {
		return paginationParams;
	}
}
