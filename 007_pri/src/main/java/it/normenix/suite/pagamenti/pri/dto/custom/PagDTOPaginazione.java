/*
 * Holds paging inputs on top of CdtDTOBase: skip and take as boxed Integers and a list of
 * PagDTOSort entries, which PagDTOMandatiSepaSearch inherits. All three stay null until set, and
 * the sort list is kept as the caller's reference.
 */
package it.normenix.suite.pagamenti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

import java.util.List;

public class PagDTOPaginazione extends CdtDTOBase {

	private Integer skip;
	private Integer take;
	private List<PagDTOSort> sort;

	public void setSkip(final Integer skip) {
		this.skip = skip;
	}

	public Integer getSkip() {
		return skip;
	}

	public void setTake(final Integer take) {
		this.take = take;
	}

	public Integer getTake() {
		return take;
	}

	public void setSort(final List<PagDTOSort> sort) {
		this.sort = sort;
	}

	public List<PagDTOSort> getSort() {
		return sort;
	}

}
