/*
 * Describes one exemption code record with cod, des, an integer tipo and a free-text note.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class PubDTOEsenzioni extends CdtDTOCodBase {

	private Long cod;
	private String des;
	private Integer tipo;
	private String note;

	/**
	 * This class declares its own cod field, so getCod and setCod read and write only that field.
	 */
	@Override
	public void setCod(Long cod) {
		this.cod = cod;
	}

	@Override
	public Long getCod() {
		return cod;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return des;
	}
	
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
	public Integer getTipo() {
		return tipo;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
	
}
