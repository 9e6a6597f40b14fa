/*
 * Form data combining the seven fields also found in GpxDTORegcontCEDList (settore through
 * annoSccontrList) with extra fields for saving: codTiposociale, a list of
 * GpxDTOScontrParamsForSave, contribPkid, codUmscontf, soggetto and flgCalcfasce. All fields are
 * public, and each has a matching accessor pair that only stores or returns the value.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class GpxDTORegcontCEDForm extends CdtDTOLogBase {
	
	public CdtDTOPkLite settore;
	public CdtDTOPkLite tpregcontr;
	public Boolean flgContribqtaf;
	public Double impContribf;
	/**
	 * annoSccontr holds a single year value and annoSccontrList holds several; the class keeps
	 * them apart, so a caller can fill either or both.
	 */
	public Integer annoSccontr;
	public Date dtainizio;
    public List<Integer> annoSccontrList;
    public String codTiposociale;
    /**
     * The list is stored by reference, so entries added to it after the setter call remain visible
     * through this object.
     */
    public List<GpxDTOScontrParamsForSave> gpxDTOScontrParamsForSave;
    /**
     * contribPkid is a bare Long id, while settore and tpregcontr are CdtDTOPkLite references;
     * callers must fill each in its own form.
     */
    public Long contribPkid;
    public String codUmscontf;
    public String soggetto;
    /**
     * This is the only primitive field here, so it is never null and defaults to false until set.
     */
    public boolean flgCalcfasce; 
    
    
    /**
     * Follows the JavaBeans is-prefix convention for a primitive boolean, which is how bean tools
     * find this property.
     */
    public boolean isFlgCalcfasce() {
    	return flgCalcfasce;
    }
    
    public void setFlgCalcfasce(boolean flgCalcfasce) {
    	this.flgCalcfasce = flgCalcfasce;
    }
	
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
	
    public String getCodTiposociale() {
        return codTiposociale;
    }
    
    public void setCodTiposociale(String codTiposociale) {
        this.codTiposociale = codTiposociale;
    }
	
	
    public Long getContribPkid() {
        return contribPkid;
    }
    
    public void setContribPkid(Long contribPkid) {
        this.contribPkid = contribPkid;
    }


	public List<GpxDTOScontrParamsForSave> getGpxDTOScontrParamsForSave() {
		return gpxDTOScontrParamsForSave;
	}
	public void setGpxDTOScontrParamsForSave(List<GpxDTOScontrParamsForSave> gpxDTOScontrParamsForSave) {
		this.gpxDTOScontrParamsForSave = gpxDTOScontrParamsForSave;
	}


	public String getCodUmscontf() {
		return codUmscontf;
	}


	public void setCodUmscontf(String codUmscontf) {
		this.codUmscontf = codUmscontf;
	}


	public String getSoggetto() {
		return soggetto;
	}


	public void setSoggetto(String soggetto) {
		this.soggetto = soggetto;
	}
	
}
