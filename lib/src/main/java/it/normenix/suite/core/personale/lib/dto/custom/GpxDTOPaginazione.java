package it.normenix.suite.core.personale.lib.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

/** A grid's request of the personnel records with its page (skip, take) and order, as the grids send it; like any DTO it carries a pkid, state and messages. */
public class GpxDTOPaginazione extends CdtDTOPkBase {

	private CtlGridDTOPaginationParams dtoPaginazione;

	public CtlGridDTOPaginationParams getDtoPaginazione() {
		return dtoPaginazione;
	}

	public void setDtoPaginazione(CtlGridDTOPaginationParams dtoPaginazione) {
		this.dtoPaginazione = dtoPaginazione;
	}
}
