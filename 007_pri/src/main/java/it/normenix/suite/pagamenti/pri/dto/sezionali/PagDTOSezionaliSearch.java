package it.normenix.suite.pagamenti.pri.dto.sezionali;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

/** The page of the sectional registers' grid and its filters (code, part of the description). */
public class PagDTOSezionaliSearch extends CtlGridDTOPaginationParams {

	private Long cod;
	private String des;

	public Long getCod() {
		return cod;
	}

	public void setCod(Long cod) {
		this.cod = cod;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}
}
