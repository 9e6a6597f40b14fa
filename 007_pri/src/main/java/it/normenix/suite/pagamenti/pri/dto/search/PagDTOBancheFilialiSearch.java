package it.normenix.suite.pagamenti.pri.dto.search;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBancheFiliali;

/** The page of the grid and its filters, held as the entity's DTO. */
public class PagDTOBancheFilialiSearch extends CtlGridDTOPaginationParams {

	private PagDTOBancheFiliali dto;

	public PagDTOBancheFiliali getDto() {
		return dto;
	}

	public void setDto(PagDTOBancheFiliali dto) {
		this.dto = dto;
	}
}
