package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

/**
 * The check of the justifications: the entity (none: every entity) and the page of the grid.
 */
public class KrnDTOCtrlGiustifParams {

	private CdtDTOPkLite ente;
	private CtlGridDTOPaginationParams dtoPaginazione;

	public CdtDTOPkLite getEnte() {
		return ente;
	}

	public void setEnte(CdtDTOPkLite ente) {
		this.ente = ente;
	}

	public CtlGridDTOPaginationParams getDtoPaginazione() {
		return dtoPaginazione;
	}

	public void setDtoPaginazione(CtlGridDTOPaginationParams dtoPaginazione) {
		this.dtoPaginazione = dtoPaginazione;
	}
}
