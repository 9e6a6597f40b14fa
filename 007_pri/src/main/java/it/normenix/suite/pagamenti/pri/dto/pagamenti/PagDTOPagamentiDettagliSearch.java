package it.normenix.suite.pagamenti.pri.dto.pagamenti;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

/** The page of the details of a payment's instalment and the instalment they belong to. */
public class PagDTOPagamentiDettagliSearch extends CtlGridDTOPaginationParams {

	private Long idPagamentoRata;

	public Long getIdPagamentoRata() {
		return idPagamentoRata;
	}

	public void setIdPagamentoRata(Long idPagamentoRata) {
		this.idPagamentoRata = idPagamentoRata;
	}
}
