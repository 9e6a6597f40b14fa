/*
 * Holds a status number, a reason text and a payload string as a plain value carrier.
 */
package it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa;

public class PaxDtoRisultatoRicerca {
	
	/**
	 * This is a primitive int, so a status that was never set reads as 0 and can't be told apart
	 * from an explicit 0.
	 */
	private int 				status;
	private String 				reasonPhrase;
	private String 				payload;
		
	
	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
	
	public void setReasonPhrase(String reasonPhrase) {
		this.reasonPhrase = reasonPhrase;
	}

	public String getReasonPhrase() {
		return reasonPhrase;
	}
	
	public void setPayload(String payload) {
		this.payload = payload;
	}

	public String getPayload() {
		return payload;
	}
}
