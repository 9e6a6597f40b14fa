/*
 * Extends the print options with a print date, a signature text, a Boolean flag and a
 * GpxDTOGestCUDArch, so one object carries every inherited field plus these four.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOStampaCUCustomParams extends GpxDTOStampaCUCustom{
	/**
	 * Date is mutable and stored by reference, so later edits to the caller's Date show here.
	 */
	private Date dtaStampa;
	private String desFirma;
	private Boolean pubblica;
	private GpxDTOGestCUDArch dto;
	
	
	public void setDtaStampa(Date dtaStampa) {
		this.dtaStampa = dtaStampa;
	}
	public Date getDtaStampa() {
		return dtaStampa;
	}
	public void setDesFirma(String desFirma) {
		this.desFirma = desFirma;
	}
	public String getDesFirma() {
		return desFirma;
	}
	public Boolean getPubblica() {
		return pubblica;
	}
	public void setPubblica(Boolean pubblica) {
		this.pubblica = pubblica;
	}
	public GpxDTOGestCUDArch getDto() {
		return dto;
	}
	public void setDto(GpxDTOGestCUDArch dto) {
		this.dto = dto;
	}
	
}
