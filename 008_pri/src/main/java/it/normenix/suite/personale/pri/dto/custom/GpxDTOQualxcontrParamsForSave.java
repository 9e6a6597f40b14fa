package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOQualxcontr;

import java.util.List;

/**
 * The list is stored by reference, so edits the caller makes after setting it are seen here.
 */
public class GpxDTOQualxcontrParamsForSave {
	
	/**
	 * Lista di qualificazioni associate ad una singola (data) prassi-contributo.
	 */
	private List<GpxDTOQualxcontr> gpxDTOQualxcontrList;	
	
	/**
	 * ID-primkey della generica (data) prassi-contributo
	 */
	private Long pkidContributo;
	
	/**
	 * ID-primkey dell'istituto a cui è associata la prassi-contributo
	 */
	private Long pkidIstituto;

	
	
	/* GETTER & SETTER */
	public List<GpxDTOQualxcontr> getGpxDTOQualxcontrList() {
		return gpxDTOQualxcontrList;
	}
	public void setGpxDTOQualxcontrList(List<GpxDTOQualxcontr> gpxDTOQualxcontrList) {
		this.gpxDTOQualxcontrList = gpxDTOQualxcontrList;
	}
	
	public Long getPkidContributo() {
		return pkidContributo;
	}
	
	/**
	 * Nothing here checks that the entries in the list belong to this contribution or to
	 * pkidIstituto.
	 */
	public void setPkidContributo(Long pkidContributo) {
		this.pkidContributo = pkidContributo;
	}
	public Long getPkidIstituto() {
		return pkidIstituto;
	}
	public void setPkidIstituto(Long pkidIstituto) {
		this.pkidIstituto = pkidIstituto;
	}
}
