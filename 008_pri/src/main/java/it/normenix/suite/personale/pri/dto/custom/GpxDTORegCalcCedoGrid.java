/*
 * Bundles three lists, RegcontCED, posizioneAssoggettate and vociAssoggettate, each stored and
 * returned by reference through a plain accessor pair. Nothing is copied or checked, so a list
 * that was never set reads back as null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOQualxcontr;

import java.util.List;

/**
 * DTO per il ResultSet della ricerca per l'esecuzione del calcolo del cedolino 
 */
public class GpxDTORegCalcCedoGrid {
	
	private List<GpxDTORegcontCEDForm> RegcontCED;
	private List<GpxDTOQualxcontr> posizioneAssoggettate;
	private List<GpxDTOVoxassog> vociAssoggettate;
	
		
	public List<GpxDTORegcontCEDForm> getRegcontCED() {
		return RegcontCED;
	}
	/**
	 * The field name starts with a capital letter, so the parameter name differs from it and no
	 * this qualifier is needed; bean tools still derive the property name regcontCED from the
	 * accessor names.
	 */
	public void setRegcontCED(List<GpxDTORegcontCEDForm> regcontCED) {
		RegcontCED = regcontCED;
	}
	
		
	public List<GpxDTOQualxcontr> getPosizioneAssoggettate() {
		return posizioneAssoggettate;
	}
	public void setPosizioneAssoggettate(List<GpxDTOQualxcontr> posizioneAssoggettate) {
		this.posizioneAssoggettate = posizioneAssoggettate;
	}
	
	
	public List<GpxDTOVoxassog> getVociAssoggettate() {
		return vociAssoggettate;
	}
	public void setVociAssoggettate(List<GpxDTOVoxassog> vociAssoggettate) {
		this.vociAssoggettate = vociAssoggettate;
	}
	
	
	

}
