package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

/** A page of the search of the media: the form with its advanced filters, and the page and order of the grid. */
public class PubDTORicercaMezziSearch extends CtlGridDTOPaginationParams {

	private ExpDTOQueryMassaForm<PubDTORicercaMezziSearchForm> queryMassaForm;

	public ExpDTOQueryMassaForm<PubDTORicercaMezziSearchForm> getQueryMassaForm() {
		return queryMassaForm;
	}
	public void setQueryMassaForm(ExpDTOQueryMassaForm<PubDTORicercaMezziSearchForm> queryMassaForm) {
		this.queryMassaForm = queryMassaForm;
	}
}
