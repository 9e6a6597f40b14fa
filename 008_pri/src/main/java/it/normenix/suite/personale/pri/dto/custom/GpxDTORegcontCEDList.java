/*
 * Holds the list-view form of the seven fields settore, tpregcontr, flgContribqtaf, impContribf,
 * annoSccontr, dtainizio and annoSccontrList, matching GpxDTORegcontCEDForm field for field in
 * name and type. The fields are public and each accessor pair only stores or returns the value.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class GpxDTORegcontCEDList extends CdtDTOLogBase {
	
	public CdtDTOPkLite settore;
	public CdtDTOPkLite tpregcontr;
	public Boolean flgContribqtaf;
	public Double impContribf;
	public Integer annoSccontr;
	/**
	 * java.util.Date is mutable and stored by reference, so changing the Date object after setting
	 * it also changes what this DTO reports.
	 */
	public Date dtainizio;
    /**
     * Unlike annoSccontr, this can carry several year values; either field may be null
     * independently of the other.
     */
    public List<Integer> annoSccontrList;
	
	
	public CdtDTOPkLite getSettore() {
		return settore;
	}
	public void setSettore(CdtDTOPkLite settore) {
		this.settore = settore;
	}
	public CdtDTOPkLite getTpregcontr() {
		return tpregcontr;
	}
	public void setTpregcontr(CdtDTOPkLite tpregcontr) {
		this.tpregcontr = tpregcontr;
	}
	public Boolean getFlgContribqtaf() {
		return flgContribqtaf;
	}
	public void setFlgContribqtaf(Boolean flgContribqtaf) {
		this.flgContribqtaf = flgContribqtaf;
	}
	public Double getImpContribf() {
		return impContribf;
	}
	public void setImpContribf(Double impContribf) {
		this.impContribf = impContribf;
	}
	public Integer getAnnoSccontr() {
		return annoSccontr;
	}
	public void setAnnoSccontr(Integer annoSccontr) {
		this.annoSccontr = annoSccontr;
	}
	public Date getDtainizio() {
		return dtainizio;
	}
	public void setDtainizio(Date dtainizio) {
		this.dtainizio = dtainizio;
	}
	public List<Integer> getAnnoSccontrList() {
		return annoSccontrList;
	}
	public void setAnnoSccontrList(List<Integer> annoSccontrList) {
		this.annoSccontrList = annoSccontrList;
	}
	
}
