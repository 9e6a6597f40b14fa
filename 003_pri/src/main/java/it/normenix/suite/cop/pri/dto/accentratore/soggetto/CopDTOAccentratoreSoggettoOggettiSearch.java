/*
 * Carries the criteria for one search of a subject's objects: the subject id, a year range from
 * daAnno to adAnno, grid sort descriptors, skip and take counts, a showRate flag and an app
 * prefix. Each field is a boxed type or reference with no default and no checks, so a criterion
 * left unset stays null.
 */
package it.normenix.suite.cop.pri.dto.accentratore.soggetto;

import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;

public class CopDTOAccentratoreSoggettoOggettiSearch {
	
	
	public void setIdSoggetto(Long idSoggetto) {
		this.idSoggetto = idSoggetto;
	}
	public Long getIdSoggetto() {
		return idSoggetto;
	}
	public void setDaAnno(Integer daAnno) {
		this.daAnno = daAnno;
	}
	public Integer getDaAnno() {
		return daAnno;
	}
	public void setAdAnno(Integer adAnno) {
		this.adAnno = adAnno;
	}
	public Integer getAdAnno() {
		return adAnno;
	}
	/**
	 * Stores the caller's array itself, not a copy, so later changes to that array show through
	 * getSort.
	 */
	public void setSort(CtlGridDTOSortDescriptor[] sort) {
		this.sort = sort;
	}
	public CtlGridDTOSortDescriptor[] getSort() {
		return sort;
	}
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

	public void setShowRate(Boolean showRate) {
		this.showRate = showRate;
	}
	public Boolean getShowRate() {
		return showRate;
	}
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}



	private Long    				 idSoggetto;
	private Integer    				 daAnno;
	private Integer    				 adAnno;
	private CtlGridDTOSortDescriptor sort[];
	private Integer 				 skip;
	private Integer 				 take;
	private Boolean                  showRate;
	private String 					 appPrefix;

}
