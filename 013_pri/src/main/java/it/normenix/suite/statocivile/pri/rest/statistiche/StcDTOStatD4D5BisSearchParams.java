/*
 * Bundles search criteria for a D4/D5 bis statistics query. It inherits the StcDTOStatD4D5 fields
 * and adds sort descriptors, skip and take, an event date range, a search type and a subject
 * registry key. Its base is StcDTOStatD4D5, not the StcDTOStatD4D5Bis type that
 * StcDTOStatD4D5BisWithParams extends.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD4D5;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;

import java.util.Date;

public class StcDTOStatD4D5BisSearchParams extends StcDTOStatD4D5 {

	private StcSortDescriptor[] sort;
	/**
	 * Nullable Integers, so a caller can tell an omitted value from an explicit zero.
	 */
	private Integer skip;
	private Integer take;
	
	private Date dataEvenotIni;			// data ini -- 1D
	private Date dataEvenotFin;			// data fin -- 1D
	
	/**
	 * Primitive int, so it reads 0 when the request leaves it out.
	 */
	private int searchType;
	private Long pkidAnagrafeSoggetto;	// Search D5
	
	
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
	public Long getPkidAnagrafeSoggetto() {
		return pkidAnagrafeSoggetto;
	}
	public void setPkidAnagrafeSoggetto(Long pkidAnagrafeSoggetto) {
		this.pkidAnagrafeSoggetto = pkidAnagrafeSoggetto;
	}
	
}
