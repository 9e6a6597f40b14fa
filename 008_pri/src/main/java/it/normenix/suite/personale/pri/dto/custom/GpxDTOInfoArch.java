/*
 * Holds a date, a signature string, several Boolean switches, an int call type and a nested
 * GpxDTOStampaCUCustomParams for one operation. Each accessor pair reads or writes one field
 * directly, with no validation.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTOInfoArch extends CdtDTOLogBase {

	private Date dtaStampaCU;
	private String firma;
	/**
	 * Every flag here is a boxed Boolean, so each has three states: null when never set, true or
	 * false. Callers that unbox a flag must set it first.
	 */
	private Boolean infoContrib;
	private Boolean escludiStampa;
	private Boolean escludiXMille;
	private Boolean pubblica;
	//Gestione degli invii di notifiche annuali
	private Boolean invioNotPubbCUAnno;
	
	/**
	 * This is the only primitive field, and it starts at 0. A stored 0 therefore cannot be told
	 * apart from a value that was never assigned.
	 */
	private int callTypeStampa;
	private Boolean isServer;

	/**
	 * getDto returns this same nested object, so changes made to it show up in this instance.
	 */
	private GpxDTOStampaCUCustomParams dto;
	


	public Date getDtaStampaCU() {
		return dtaStampaCU;
	}
	public void setDtaStampaCU(Date dtaStampaCU) {
		this.dtaStampaCU = dtaStampaCU;
	}
	public String getFirma() {
		return firma;
	}
	public void setFirma(String firma) {
		this.firma = firma;
	}
	public Boolean getInfoContrib() {
		return infoContrib;
	}
	public void setInfoContrib(Boolean infoContrib) {
		this.infoContrib = infoContrib;
	}
	public Boolean getEscludiStampa() {
		return escludiStampa;
	}
	public void setEscludiStampa(Boolean escludiStampa) {
		this.escludiStampa = escludiStampa;
	}
	
	public Boolean getPubblica() {
		return pubblica;
	}
	public void setPubblica(Boolean pubblica) {
		this.pubblica = pubblica;
	}
	public int getCallTypeStampa() {
		return callTypeStampa;
	}
	public void setCallTypeStampa(int callTypeStampa) {
		this.callTypeStampa = callTypeStampa;
	}
	public GpxDTOStampaCUCustomParams getDto() {
		return dto;
	}
	public void setDto(GpxDTOStampaCUCustomParams dto) {
		this.dto = dto;
	}
	public Boolean getIsServer() {
		return isServer;
	}
	public void setIsServer(Boolean isServer) {
		this.isServer = isServer;
	}
	public Boolean getInvioNotPubbCUAnno() {
		return invioNotPubbCUAnno;
	}
	public void setInvioNotPubbCUAnno(Boolean invioNotPubbCUAnno) {
		this.invioNotPubbCUAnno = invioNotPubbCUAnno;
	}
	public Boolean getEscludiXMille() {
		return escludiXMille;
	}
	public void setEscludiXMille(Boolean escludiXMille) {
		this.escludiXMille = escludiXMille;
	}

}
