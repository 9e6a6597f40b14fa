/*
 * Adds a CtlGridDTOPaginationParams holder to the KrnDTOVisCart criteria; it is stored by
 * reference and stays null until set.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class KrnDTOVisCartSearch extends KrnDTOVisCart {
	private CtlGridDTOPaginationParams dtoPaginazione;

	public CtlGridDTOPaginationParams getDtoPaginazione() {
		return dtoPaginazione;
	}

	public void setDtoPaginazione(CtlGridDTOPaginationParams dtoPaginazione) {
		this.dtoPaginazione = dtoPaginazione;
	}
}
