/*
 * Search input for groups: a single des filter plus the paging parameters inherited from
 * CtlGridDTOPaginationParams.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class PubDTOGruppoSearch extends CtlGridDTOPaginationParams {

	private String des;

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return des;
	}

}
