/*
 * Holds an array of Long ids, an ente id, a year, a string code, a date and two Boolean flags,
 * each stored and returned as given with no validation.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTODiniego730FrameData extends CdtDTOLogBase {
	
	/**
	 * The array is kept by reference, so later changes to the caller's array show here; null and
	 * empty arrays are accepted alike.
	 */
	private Long[] 		ids730Load;
	private Long 		ente;
	private Integer 	anno;
	private String 		codFiscaleResp;
	private Boolean 	flgInvioProvvisorio;
	
	/**
	 * java.util.Date is mutable and is stored by reference, so the caller and this object share
	 * one instance.
	 */
	private Date		dtaIncarico;
	private Boolean		flgAnnullaDiniego;
	
	//
	// setter & getter
	//
		
	public void setIds730Load(Long[] value) { this.ids730Load = value; }
	public Long[] getIds730Load() { return this.ids730Load; }
	
	public void setEnte(Long value) { this.ente = value; }
	public Long getEnte() { return this.ente; }
	
	public void setAnno(Integer value) { this.anno = value; }
	public Integer getAnno() { return this.anno; }
	
	public void setCodFiscaleResp(String value) { this.codFiscaleResp = value; }
	public String getCodFiscaleResp() { return this.codFiscaleResp; }
	
	public void setFlgInvioProvvisorio(Boolean value) { this.flgInvioProvvisorio = value; }
	public Boolean getFlgInvioProvvisorio() { return this.flgInvioProvvisorio; }
		
	public void setDtaIncarico(Date value) { this.dtaIncarico = value; }
	public Date getDtaIncarico() { return this.dtaIncarico; }
	
	public void setFlgAnnullaDiniego(Boolean value) { this.flgAnnullaDiniego = value; }
	public Boolean getFlgAnnullaDiniego() { return this.flgAnnullaDiniego; }
	
} // end-of-class
