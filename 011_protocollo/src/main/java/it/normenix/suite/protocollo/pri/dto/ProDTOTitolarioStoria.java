/*
 * Plain holder of an aoo id, a reference Date, a description and notes, with no base class or
 * checks; every field starts as null.
 */
package it.normenix.suite.protocollo.pri.dto;

import java.util.Date;

public class ProDTOTitolarioStoria {

	private Long idAoo;
	/**
	 * The Date is kept by reference, so changing that Date elsewhere changes this object's value.
	 */
	private Date dataRif;
	private String des;
	private String note;


	public void setIdAoo(Long idAoo) {
		this.idAoo = idAoo;
	}

	public Long getIdAoo() {
		return idAoo;
	}

	public void setDataRif(Date dataRif) {
		this.dataRif = dataRif;
	}

	public Date getDataRif() {
		return dataRif;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return des;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

}
