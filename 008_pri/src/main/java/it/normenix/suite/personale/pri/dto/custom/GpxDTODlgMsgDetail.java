/*
 * Holds four display Strings for one message detail on top of CdtDTOBase, not the CdtDTOLogBase
 * used by the neighbouring DTOs. Its setters store values unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

public class GpxDTODlgMsgDetail extends CdtDTOBase {

	/**
	 * All four start null, and none is trimmed, checked or derived from another.
	 */
	private String msgEsito;
	private String desEsito;
	private String desPersona;
	private String desNota;
	
	public void setMsgEsito(String msgEsito) {
		this.msgEsito = msgEsito;
	}
	
	public String getMsgEsito() {
		return msgEsito;
	}
	
	public void setDesEsito(String desEsito) {
		this.desEsito = desEsito;
	}
	
	public String getDesEsito() {
		return desEsito;
	}
	
	public void setDesPersona(String desPersona) {
		this.desPersona = desPersona;
	}
	
	public String getDesPersona() {
		return desPersona;
	}
	
	public void setDesNota(String desNota) {
		this.desNota = desNota;
	}
	
	public String getDesNota() {
		return desNota;
	}
	
}
