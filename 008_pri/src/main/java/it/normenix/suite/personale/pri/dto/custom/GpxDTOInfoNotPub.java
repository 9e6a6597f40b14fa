/*
 * Bundles an ente key, subject and message strings, a Long posta value and two boolean flags,
 * flgMail and flgNotifica, into one object; the accessors store and return values unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInfoNotPub extends CdtDTOLogBase {

	private CdtDTOPkLite ente;
	private String oggetto;
	private String messaggio;
	private Long posta;
	/**
	 * flgMail and flgNotifica are primitives that default to false, so neither is on unless its
	 * setter turns it on.
	 */
	private boolean flgMail;
	private boolean flgNotifica;
	
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}
	public String getOggetto() {
		return oggetto;
	}
	public void setMessaggio(String messaggio) {
		this.messaggio = messaggio;
	}
	public String getMessaggio() {
		return messaggio;
	}
	public void setPosta(Long posta) {
		this.posta = posta;
	}
	public Long getPosta() {
		return posta;
	}
	public void setFlgMail(boolean flgMail) {
		this.flgMail = flgMail;
	}
	public boolean isFlgMail() {
		return flgMail;
	}
	public void setFlgNotifica(boolean flgNotifica) {
		this.flgNotifica = flgNotifica;
	}
	public boolean isFlgNotifica() {
		return flgNotifica;
	}
	public void setEnte(CdtDTOPkLite ente) {
		this.ente = ente;
	}
	public CdtDTOPkLite getEnte() {
		return ente;
	}
}
