/*
 * Holds search criteria for D4/D5 statistics. It combines the inherited StcDTOStatD4D5 fields with
 * sort descriptors, skip and take, and two separate date ranges, one for the event and one for
 * registration. It also adds a search type, a subject registry key and a second search type,
 * searchTypeLuogoDecesso. Compared with StcDTOStatD4D5BisSearchParams, it adds the registration
 * range and searchTypeLuogoDecesso.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD4D5;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;

import java.util.Date;

public class StcDTOStatD4D5SearchParams extends StcDTOStatD4D5{
	private StcSortDescriptor[] sort;
	/**
	 * Nullable, so absent values arrive as null rather than 0.
	 */
	private Integer skip;
	private Integer take;
	
	private Date dataEvenotIni;			// data ini -- 1D
	private Date dataEvenotFin;			// data fin -- 1D
	
	/**
	 * A second date range, independent of the event range above; either bound may be null.
	 */
	private Date dataRegIni;			// data ini -- 1D
	private Date dataRegFin;			// data fin -- 1D
	
	private int searchType;
	private Long pkidAnagrafeSoggetto;	// Search D5
	
	/**
	 * Like searchType, a primitive int that defaults to 0 when the request does not send it.
	 */
	private int searchTypeLuogoDecesso;
	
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
	public Date getDataRegIni() {
		return dataRegIni;
	}
	public void setDataRegIni(Date dataRegIni) {
		this.dataRegIni = dataRegIni;
	}
	public Date getDataRegFin() {
		return dataRegFin;
	}
	public void setDataRegFin(Date dataRegFin) {
		this.dataRegFin = dataRegFin;
	}
	public Long getPkidAnagrafeSoggetto() {
		return pkidAnagrafeSoggetto;
	}
	public void setPkidAnagrafeSoggetto(Long pkidAnagrafeSoggetto) {
		this.pkidAnagrafeSoggetto = pkidAnagrafeSoggetto;
	}
	
	public int getSearchTypeLuogoDecesso() {
		return searchTypeLuogoDecesso;
	}
	public void setSearchTypeLuogoDecesso(int searchTypeLuogoDecesso) {
		this.searchTypeLuogoDecesso = searchTypeLuogoDecesso;
	}
}
