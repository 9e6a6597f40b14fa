/*
 * Wraps a TriDTOAnomalieCalcTestQueryParams together with whatever CtlGridDTOPaginationParams
 * carries, so one object holds both the filter and the paging data.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class TriDTOAnomalieCalcTestQueryParamsPaged extends CtlGridDTOPaginationParams {
	
	private TriDTOAnomalieCalcTestQueryParams queryParams;

	public void setQueryParams(TriDTOAnomalieCalcTestQueryParams queryParams) {
		this.queryParams = queryParams;
	}

	public TriDTOAnomalieCalcTestQueryParams getQueryParams() {
		return queryParams;
	}
	
}
