package it.normenix.suite.pagamenti.pri.dto.search;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBancheIstituti;

/** The page of the grid and its filters, held as the entity's DTO. */
public class PagDTOBancheIstitutiSearch extends CtlGridDTOPaginationParams {

	private PagDTOBancheIstituti dto;

	public PagDTOBancheIstituti getDto() {
		return dto;
	}

	public void setDto(PagDTOBancheIstituti dto) {
		this.dto = dto;
	}
}
