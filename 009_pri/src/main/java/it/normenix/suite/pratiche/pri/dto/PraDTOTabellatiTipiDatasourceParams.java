/*
 * Combines the inherited PraDTOTabellatiTipi fields with the grid query settings required by
 * PraPraticheDataSourceParamsInterface: paging by skip and take, sort, filter and group
 * descriptors, an edit flag, a pratica id and two code filters. Every override is a plain field
 * accessor, so the object only carries what the builder of a request put in and hands it unchanged
 * to whatever reads it. No defaults are applied beyond what Java gives the fields.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiTipi;
import it.normenix.suite.core.pratiche.lib.misc.PraGridCompositeFilterDescriptor;
import it.normenix.suite.core.pratiche.lib.misc.PraGridGroupDescriptor;
import it.normenix.suite.core.pratiche.lib.misc.PraGridSortDescriptor;
import it.normenix.suite.core.pratiche.lib.misc.PraPraticheDataSourceParamsInterface;

public class PraDTOTabellatiTipiDatasourceParams extends PraDTOTabellatiTipi
		implements PraPraticheDataSourceParamsInterface {

	private Long idPratica;
	private PraGridSortDescriptor[] sort;
	private PraGridCompositeFilterDescriptor filter;
	private PraGridGroupDescriptor[] group;
	/**
	 * A primitive, so it reads false until set and can never be null, unlike the other settings
	 * here.
	 */
	private boolean edit;
	/**
	 * Boxed, so null stands for not given; this class makes no range check on negative or zero
	 * values.
	 */
	private Integer skip;
	private Integer take;
	private String codiceEqual;
	private String codiceStartWith;

	public PraDTOTabellatiTipiDatasourceParams() {
	}

	@Override
	public Long getIdPratica() {
		return this.idPratica;
	}

	@Override
	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}

	@Override
	public PraGridSortDescriptor[] getSort() {
		// Returns the stored array itself, not a copy, so changes to its elements affect this
		// object.
		return this.sort;
	}

	@Override
	public void setSort(PraGridSortDescriptor[] sort) {
		this.sort = sort;
	}

	@Override
	public PraGridCompositeFilterDescriptor getFilter() {
		return this.filter;
	}

	@Override
	public void setFilter(PraGridCompositeFilterDescriptor filter) {
		this.filter = filter;
	}

	@Override
	public PraGridGroupDescriptor[] getGroup() {
		return this.group;
	}

	@Override
	public void setGroup(PraGridGroupDescriptor[] group) {
		this.group = group;
	}

	@Override
	public boolean isEdit() {
		return this.edit;
	}

	@Override
	public void setEdit(boolean edit) {
		this.edit = edit;
	}

	@Override
	public Integer getSkip() {
		return this.skip;
	}

	@Override
	public void setSkip(Integer skip) {
		this.skip = skip;
	}

	@Override
	public Integer getTake() {
		return this.take;
	}

	@Override
	public void setTake(Integer take) {
		this.take = take;
	}

	@Override
	public String getCodiceEqual() {
		return this.codiceEqual;
	}

	@Override
	public void setCodiceEqual(String codiceEqual) {
		this.codiceEqual = codiceEqual;
	}

	@Override
	public String getCodiceStartWith() {
		return this.codiceStartWith;
	}

	@Override
	public void setCodiceStartWith(String codiceStartWith) {
		this.codiceStartWith = codiceStartWith;
	}
}
