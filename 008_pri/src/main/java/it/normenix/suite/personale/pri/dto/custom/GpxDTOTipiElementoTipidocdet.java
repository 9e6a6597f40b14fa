/*
 * Adds an Integer, a description and a code string to the fields inherited from CdtDTOLogBase,
 * each exposed through a plain setter and getter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOTipiElementoTipidocdet extends CdtDTOLogBase{

	/**
	 * Boxed Integer, so it reads as null until setTipo is called.
	 */
	private Integer tipo;
	private String des;
	private String codice;
	
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Integer getTipo() {
		return this.tipo;
	}
	
	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return this.des;
	}
	
	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getCodice() {
		return this.codice;
	}
}
