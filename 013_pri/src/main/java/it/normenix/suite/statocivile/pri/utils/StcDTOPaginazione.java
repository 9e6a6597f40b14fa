package it.normenix.suite.statocivile.pri.utils;

/** The page of a grid that a search asks for: rows to skip, rows to take, and the sorts. */
public class StcDTOPaginazione {

	private Integer skip;
	private Integer take;
	private StcSortDescriptor[] sort;

	public Integer getSkip() {
		return skip;
	}

	public void setSkip(Integer skip) {
		this.skip = skip;
	}

	public Integer getTake() {
		return take;
	}

	public void setTake(Integer take) {
		this.take = take;
	}

	public StcSortDescriptor[] getSort() {
		return sort;
	}

	public void setSort(StcSortDescriptor[] sort) {
		this.sort = sort;
	}
}
