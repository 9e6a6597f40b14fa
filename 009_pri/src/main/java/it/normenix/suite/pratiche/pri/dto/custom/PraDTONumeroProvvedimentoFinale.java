/*
 * Carries a practice id, a number, a code and a date together with two message slots and a flag,
 * all exposed through plain getters and setters. Every object field starts as null until a caller
 * sets it.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.messages.lib.dto.MsgDTOMessage;

import java.util.Date;

public class PraDTONumeroProvvedimentoFinale {
	private Long idPratica;
	private Long numero;
	private String codice;
	private Date dricon;
	private MsgDTOMessage msg;
	private MsgDTOMessage msgChoose;
	/**
	 * Primitive field, so it reads false until setBypassMsg(true) is called, even though the
	 * messages beside it start as null.
	 */
	private boolean bypassMsg;

	public Long getIdPratica() {
		return idPratica;
	}

	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}

	public Long getNumero() {
		return numero;
	}

	public void setNumero(Long numero) {
		this.numero = numero;
	}

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public Date getDricon() {
		return dricon;
	}

	public void setDricon(Date dricon) {
		this.dricon = dricon;
	}

	public MsgDTOMessage getMsg() {
		return msg;
	}

	public void setMsg(MsgDTOMessage message) {
		this.msg = message;
	}

	public MsgDTOMessage getMsgChoose() {
		return msgChoose;
	}

	public void setMsgChoose(MsgDTOMessage msgChoose) {
		this.msgChoose = msgChoose;
	}

	public boolean isBypassMsg() {
		return bypassMsg;
	}

	public void setBypassMsg(boolean bypassMsg) {
		this.bypassMsg = bypassMsg;
	}

	
}
