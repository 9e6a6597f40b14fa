/*
 * A bean pairing a protocol date with its number.
 */
package it.normenix.suite.contratti.pri.dto.custom;

import java.util.Date;

public class CttDTODatiProtocollo {
//	Oggetto che contiene i dati di protocollazione
	private Date data;
	/**
	 * Kept as a String, so leading zeros or separators survive unchanged.
	 */
	private String numero;
	
	/**
	 * Does nothing; each field stays null until its setter runs.
	 */
	public CttDTODatiProtocollo(){};
	
	public void setData(Date data) {
		this.data = data;
	}
	public Date getData() {
		return data;
	}
	public void setNumero(String numero) {
		this.numero = numero;
	}
	public String getNumero() {
		return numero;
	}
	
	

}
