/*
 * Search request holding a cartellino id and the grid pagination parameters; both fields start
 * null and are stored exactly as given.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class KrnDTOPrestDiPerSearch {

	private Long idCartellino;
	
	/**
	 * Null here means the caller supplied no paging.
	 */
	private CtlGridDTOPaginationParams dtoPaginazione;
	
	public Long getIdCartellino() {
		return idCartellino;
	}

	public void setIdCartellino(Long idCartellino) {
		this.idCartellino = idCartellino;
	}

	public CtlGridDTOPaginationParams getDtoPaginazione() {
		return dtoPaginazione;
	}

	public void setDtoPaginazione(CtlGridDTOPaginationParams dtoPaginazione) {
		this.dtoPaginazione = dtoPaginazione;
	}
	
}
