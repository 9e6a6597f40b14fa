/*
 * Groups four values used together by a save: a Long id, an Integer, a Boolean flag and a list of
 * GpxDTOSccontr rows. It has plain accessors and no logic.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOSccontr;

import java.util.List;

public class GpxDTOScontrParamsForSave {

	/**
	 * These fields have no access modifier, so any class in this package can set them without the
	 * setters; all four start null.
	 */
	Long pkidRegcontCED;
	Integer qtaAnno;
	Boolean flgContribqtaf;
	List<GpxDTOSccontr> scontrList;
	
	public Long getPkidRegcontCED() {
		return pkidRegcontCED;
	}
	public void setPkidRegcontCED(Long pkidRegcontCED) {
		this.pkidRegcontCED = pkidRegcontCED;
	}
	public Integer getQtaAnno() {
		return qtaAnno;
	}
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	public List<GpxDTOSccontr> getScontrList() {
		return scontrList;
	}
	public void setScontrList(List<GpxDTOSccontr> scontrList) {
		this.scontrList = scontrList;
	}
	public Boolean getFlgContribqtaf() {
		return flgContribqtaf;
	}
	public void setFlgContribqtaf(Boolean flgContribqtaf) {
		this.flgContribqtaf = flgContribqtaf;
	}
	
}
