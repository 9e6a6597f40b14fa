/*
 * Extends PraDTOEsiti with an array of PraGridSortDescriptor, so one object carries every
 * PraDTOEsiti field plus sort settings.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.core.pratiche.lib.misc.PraGridSortDescriptor;

@SuppressWarnings("unused")
public class PraDTOEsitiDatasourceParams extends PraDTOEsiti {
	/**
	 * The setter keeps the array reference, so later edits to the caller's array show here.
	 */
	private PraGridSortDescriptor[] sort;

	public PraGridSortDescriptor[] getSort() {
		return sort;
	}

	public void setSort(PraGridSortDescriptor[] sort) {
		this.sort = sort;
	}
}
