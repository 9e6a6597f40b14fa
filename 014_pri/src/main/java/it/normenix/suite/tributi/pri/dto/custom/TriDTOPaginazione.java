/*
 * Carries skip, take and a sort list, and turns the sort list into an order by clause for a given
 * query alias.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

public class TriDTOPaginazione extends CdtDTOLogBase {

	private Integer skip;
	private Integer take;
	private List<TriDTOSort> sort;

	public void setSkip(Integer skip) {
		this.skip = skip;
	}

	public Integer getSkip() {
		return skip;
	}

	public void setTake(Integer take) {
		this.take = take;
	}

	public Integer getTake() {
		return take;
	}

	public void setSort(List<TriDTOSort> sort) {
		this.sort = sort;
	}

	public List<TriDTOSort> getSort() {
		return sort;
	}

	/**
	 * sort must be non-null, because its size is read directly. Each kept entry becomes
	 * alias.field followed by desc when dir equals desc ignoring case, and asc otherwise,
	 * including a null dir. For example, alias t with nome/DESC and data/null gives " order by
	 * t.nome desc , t.data asc ".
	 */
	public String getOrderBy(String alias) {
		String query = "";
		if (sort.size() > 0) {
			StringBuilder stringBuilder = new StringBuilder();

			for (TriDTOSort auxSort : sort) {
				// only plain property paths may reach the query text
				if (auxSort.getField() == null || !auxSort.getField().matches("[A-Za-z0-9_.]+")) {
					continue;
				}
				stringBuilder.append(alias).append(".").append(auxSort.getField()).append(" ").append("desc".equalsIgnoreCase(auxSort.getDir()) ? "desc" : "asc").append(" , ");
			}
			// The builder stays empty when every field was skipped, so the method returns ""
			// rather than a bare order by.
			if (stringBuilder.length() > 0) {
				// Cutting the last two characters removes the final ", " but keeps the space
				// before it, which leaves a trailing space.
				query = " order by " + stringBuilder.toString().substring(0, stringBuilder.toString().length() - 2);
			}
		}
		return query;
	}
}
