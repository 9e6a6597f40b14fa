/*
 * Carries the fields of one request record as a plain bean, each setter storing its argument as
 * given and each getter returning it. tpStato is an Integer code while tpDocumento and tpRichiesta
 * are String codes, and none of them is checked here.
 */
package it.normenix.suite.indicegenerale.pri.dto.inipec;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

@SuppressWarnings("serial")
public class An1DTORichiestaIniPec extends CdtDTOLogBase {
	
	/**
	 * The setter stores the caller's Date instance, so changes made to it after the call show up
	 * in this bean.
	 */
	private Date dtRichiesta;
	private String nomeDocumento;
	private String tpDocumento;
	private String identRichiesta;
	private String tpRichiesta;
	private String note;
	private Integer tpStato;
	
	
	public void setDtRichiesta(Date dtRichiesta) {
		this.dtRichiesta = dtRichiesta;
	}
	public Date getDtRichiesta() {
		return dtRichiesta;
	}
	
	public void setNomeDocumento(String nomeDocumento) {
		this.nomeDocumento = nomeDocumento;
	}
	public String getNomeDocumento() {
		return nomeDocumento;
	}
	
	public void setTpDocumento(String tpDocumento) {
		this.tpDocumento = tpDocumento;
	}
	public String getTpDocumento() {
		return tpDocumento;
	}
	
	public void setIdentRichiesta(String identRichiesta) {
		this.identRichiesta = identRichiesta;
	}
	public String getIdentRichiesta() {
		return identRichiesta;
	}
	
	public void setTpRichiesta(String tpRichiesta) {
		this.tpRichiesta = tpRichiesta;
	}
	public String getTpRichiesta() {
		return tpRichiesta;
	}
	
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
	
	public void setTpStato(Integer tpStato) {
		this.tpStato = tpStato;
	}
	public Integer getTpStato() {
		return tpStato;
	}
	
	
}
