/*
 * Holds two Long ids, two option flags, a message code, a Long sorteggiata value and a dataIns
 * date for one record; the accessors only read and replace fields.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import java.util.Date;

public class PraDTOControllaSorteggio {

	private Long idPratica;
	private Long idConces;
	/**
	 * Primitive boolean flags default to false, so a value that is never set acts as false rather
	 * than as unknown.
	 */
	private boolean bypassaFlatERicalcola;
	private String msgCode;
	/**
	 * A Long rather than a boolean, so it can hold null or any number; its range is not checked.
	 */
	private Long sorteggiata;
	private boolean permitModificaSorteggi;
	/**
	 * Date is mutable and the setter stores the caller's object as it is, so later changes to that
	 * object show up here.
	 */
	private Date dataIns;

	public Long getIdPratica() {
		return idPratica;
	}

	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}

	public Long getIdConces() {
		return idConces;
	}

	public void setIdConces(Long idConces) {
		this.idConces = idConces;
	}

	public boolean getBypassaFlatERicalcola() {
		return bypassaFlatERicalcola;
	}

	public void setBypassaFlatERicalcola(boolean bypassaFlatERicalcola) {
		this.bypassaFlatERicalcola = bypassaFlatERicalcola;
	}

	public String getMsgCode() {
		return msgCode;
	}

	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}

	public Long getSorteggiata() {
		return sorteggiata;
	}

	public void setSorteggiata(Long sorteggiata) {
		this.sorteggiata = sorteggiata;
	}

	public boolean getPermitModificaSorteggi() {
		return permitModificaSorteggi;
	}

	public void setPermitModificaSorteggi(boolean permitModificaSorteggi) {
		this.permitModificaSorteggi = permitModificaSorteggi;
	}

	public Date getDataIns() {
		return dataIns;
	}

	public void setDataIns(Date dataIns) {
		this.dataIns = dataIns;
	}

}
