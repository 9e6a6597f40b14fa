/*
 * Carries a D3U statistics search request. StcDTOStatD3U fields serve as filter values, and it
 * adds sort descriptors, skip and take, an event date range, a search type and the parteStraniera
 * flag. StcStatD3URest.search takes it as its JSON body and passes it to the connector unchanged.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD3U;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;

import java.util.Date;

public class StcDTOStatD3USearchParams extends StcDTOStatD3U{

	private StcSortDescriptor[] sort;
	/**
	 * Boxed, so a missing value is null, unlike searchType and parteStraniera below.
	 */
	private Integer skip;
	private Integer take;
	
	private Date dataEvenotIni;			// data ini -- 1D
	private Date dataEvenotFin;			// data fin -- 1D
	
	/**
	 * Default to 0 and false when the request omits them.
	 */
	private int searchType;
	private boolean parteStraniera;

	public Date getDataEvenotIni() {
		return dataEvenotIni;
	}
	public void setDataEvenotIni(Date dataEvenotIni) {
		this.dataEvenotIni = dataEvenotIni;
	}
	public Date getDataEvenotFin() {
		return dataEvenotFin;
	}
	public void setDataEvenotFin(Date dataEvenotFin) {
		this.dataEvenotFin = dataEvenotFin;
	}
	public int getSearchType() {
		return searchType;
	}
	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}
	public boolean isParteStraniera() {
		return parteStraniera;
	}
	public void setParteStraniera(boolean parteStraniera) {
		this.parteStraniera = parteStraniera;
	}
	public StcSortDescriptor[] getSort() {
		return sort;
	}
	public void setSort(StcSortDescriptor[] sort) {
		this.sort = sort;
	}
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
	
}
