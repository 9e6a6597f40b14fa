/*
 * Plain parameter bag made of a string, a list of Long keys, a string form of keys and an Integer
 * tipo. Each one is set and read on its own, with no cross-checks between them.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import java.util.List;

public class TriDTOAnomalieCalcTestQueryParams {
	
	private String calcTestDac;
	private List<Long> listPkids;
	/**
	 * Nothing here keeps encodedQueryPkids in step with listPkids, so setting one never fills the
	 * other.
	 */
	private String encodedQueryPkids;
	private Integer tipo;

	public void setCalcTestDac(String calcTestDac) {
		this.calcTestDac = calcTestDac;
	}

	public String getCalcTestDac() {
		return calcTestDac;
	}

	public void setListPkids(List<Long> listPkids) {
		this.listPkids = listPkids;
	}

	public List<Long> getListPkids() {
		return listPkids;
	}

	public void setEncodedQueryPkids(String encodedQueryPkids) {
		this.encodedQueryPkids = encodedQueryPkids;
	}

	public String getEncodedQueryPkids() {
		return encodedQueryPkids;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Integer getTipo() {
		return tipo;
	}
}
