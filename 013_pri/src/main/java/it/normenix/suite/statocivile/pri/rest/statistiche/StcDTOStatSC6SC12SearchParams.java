/*
 * Holds search criteria for SC6/SC12 statistics. It combines the inherited StcDTOStatSC6SC12
 * fields with sort descriptors, skip and take, and an annoAtto year. It also adds a search type,
 * the coniugeStraniero flag and two date ranges, dataReg and dataStip. Unlike the other search
 * parameter classes here, it has no event date range.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatSC6SC12;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;

import java.util.Date;

public class StcDTOStatSC6SC12SearchParams extends StcDTOStatSC6SC12 {

	private StcSortDescriptor[] sort;
	/**
	 * Nullable Integer values; null means the request did not set them.
	 */
	private Integer skip;
	private Integer take;
	
	/**
	 * Integer, so an unset year is null rather than 0.
	 */
	private Integer annoAtto;			// anno key search

	/**
	 * Primitives: they default to 0 and false when absent from the JSON.
	 */
	private int searchType;
	private boolean coniugeStraniero;

	private Date dataRegIni;			// data ini -- 1D
	private Date dataRegFin;			// data fin -- 1D

	/**
	 * A second range, separate from the registration range; any of the four bounds may be null.
	 */
	private Date dataStipIni;			// data ini -- 1D
	private Date dataStipFin;			// data fin -- 1D
	
	public Integer getAnnoAtto() {
		return annoAtto;
	}
	public void setAnnoAtto(Integer annoAtto) {
		this.annoAtto = annoAtto;
	}
	public int getSearchType() {
		return searchType;
	}
	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}
	public boolean isConiugeStraniero() {
		return coniugeStraniero;
	}
	public void setConiugeStraniero(boolean coniugeStraniero) {
		this.coniugeStraniero = coniugeStraniero;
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
	public Date getDataStipIni() {
		return dataStipIni;
	}
	public void setDataStipIni(Date dataStipIni) {
		this.dataStipIni = dataStipIni;
	}
	public Date getDataStipFin() {
		return dataStipFin;
	}
	public void setDataStipFin(Date dataStipFin) {
		this.dataStipFin = dataStipFin;
	}
	
}
