/*
 * One grid row for renumbering over CdtDTOPkBase. It holds a cod, document and registration dates,
 * nominativo, desCausale and totEmesso, with plain accessors, no logic, and null for any value not
 * set.
 */
package it.normenix.suite.iva.pri.dto.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

import java.util.Date;

public class IvaDTORinumerazioneIVAGrid extends CdtDTOPkBase {

	/**
	 * cod is a Long and totEmesso a Double. Unboxing either into a primitive without a null check
	 * throws NullPointerException.
	 */
	private Long cod;
	/**
	 * The Date setters keep the caller's mutable object, not a copy.
	 */
	private Date dataDoc;
	private Date dataReg;
	private String nominativo;
	private String desCausale;
	private Double totEmesso;

	public void setCod(Long cod) {
		this.cod = cod;
	}
	public Long getCod() {
		return cod;
	}
	public void setDataDoc(Date dataDoc) {
		this.dataDoc = dataDoc;
	}
	public Date getDataDoc() {
		return dataDoc;
	}
	public void setDataReg(Date dataReg) {
		this.dataReg = dataReg;
	}
	public Date getDataReg() {
		return dataReg;
	}
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	public String getNominativo() {
		return nominativo;
	}
	public void setDesCausale(String desCausale) {
		this.desCausale = desCausale;
	}
	public String getDesCausale() {
		return desCausale;
	}
	public void setTotEmesso(Double totEmesso) {
		this.totEmesso = totEmesso;
	}
	public Double getTotEmesso() {
		return totEmesso;
	}

	
}
