/*
 * Holds the inputs for one print request: three CdtDTOPkLite references, a frame code, a print
 * type string and a print date. It has plain accessors and no logic.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOStampaCertServizioAnzpens {
	
	/**
	 * The three CdtDTOPkLite references and the Date are kept as given rather than copied, so
	 * changes the caller makes to them afterwards show through this object.
	 */
	private CdtDTOPkLite enteaz;
	private String frameCode;
	private CdtDTOPkLite persona;
	private CdtDTOPkLite cert;
	private String tipoStampa;
	private Date dtaStampa;
	
	
	
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setFrameCode(String frameCode) {
		this.frameCode = frameCode;
	}
	public String getFrameCode() {
		return frameCode;
	}
	public void setPersona(CdtDTOPkLite persona) {
		this.persona = persona;
	}
	public CdtDTOPkLite getPersona() {
		return persona;
	}
	public void setCert(CdtDTOPkLite cert) {
		this.cert = cert;
	}
	public CdtDTOPkLite getCert() {
		return cert;
	}
	public void setTipoStampa(String tipoStampa) {
		this.tipoStampa = tipoStampa;
	}
	public String getTipoStampa() {
		return tipoStampa;
	}
	public void setDtaStampa(Date dtaStampa) {
		this.dtaStampa = dtaStampa;
	}
	public Date getDtaStampa() {
		return dtaStampa;
	}
	
	
	
	

}
