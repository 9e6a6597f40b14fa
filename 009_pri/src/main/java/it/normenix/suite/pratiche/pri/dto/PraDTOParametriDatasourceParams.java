/*
 * Lets the parameters grid hand its request to code that takes
 * PraPraticheDataSourceParamsInterface. The inherited PraDTOParametri fields serve as the filter
 * values, and the fields declared here hold the grid state. The accessors only store and return
 * their fields, with no validation, copying or defaults beyond Java's own.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.core.pratiche.lib.misc.PraGridCompositeFilterDescriptor;
import it.normenix.suite.core.pratiche.lib.misc.PraGridGroupDescriptor;
import it.normenix.suite.core.pratiche.lib.misc.PraGridSortDescriptor;
import it.normenix.suite.core.pratiche.lib.misc.PraPraticheDataSourceParamsInterface;

/** The filter of the parameters' grid (the PraDTOParametri fields: application, code, label, kinds of datum and group) with the grid's sort, filter, grouping and page. */
public class PraDTOParametriDatasourceParams extends PraDTOParametri implements PraPraticheDataSourceParamsInterface {

	private Long idPratica;
	/**
	 * sort and group take arrays that are stored by reference; an empty array and null both pass
	 * through unchanged.
	 */
	private PraGridSortDescriptor[] sort;
	private PraGridCompositeFilterDescriptor filter;
	private PraGridGroupDescriptor[] group;
	/**
	 * edit starts as false because it is a primitive, while idPratica, skip and take start as null
	 * because they are boxed.
	 */
	private boolean edit;
	private Integer skip;
	private Integer take;

	@Override
	public Long getIdPratica() {
		return idPratica;
	}

	@Override
	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}

	@Override
	public PraGridSortDescriptor[] getSort() {
		return sort;
	}

	@Override
	public void setSort(PraGridSortDescriptor[] sort) {
		this.sort = sort;
	}

	@Override
	public PraGridCompositeFilterDescriptor getFilter() {
		return filter;
	}

	@Override
	public void setFilter(PraGridCompositeFilterDescriptor filter) {
		this.filter = filter;
	}

	@Override
	public PraGridGroupDescriptor[] getGroup() {
		return group;
	}

	@Override
	public void setGroup(PraGridGroupDescriptor[] group) {
		this.group = group;
	}

	@Override
	public boolean isEdit() {
		return edit;
	}

	@Override
	public void setEdit(boolean edit) {
		this.edit = edit;
	}

	@Override
	public Integer getSkip() {
		return skip;
	}

	@Override
	public void setSkip(Integer skip) {
		this.skip = skip;
	}

	@Override
	public Integer getTake() {
		return take;
	}

	@Override
	public void setTake(Integer take) {
		this.take = take;
	}
}
