/*
 * Describes a rating scale with descriptive strings, two codes, a flag named flgPunteggio and the
 * array of ValDTOElementoScala steps that make it up.
 */
package it.normenix.suite.valutazione.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class ValDTOScala extends CdtDTOLogBase {

	private Boolean flgPunteggio;
	private String codiceTrasco;
	private String applicazione;
	private String desLn2;
	private String desLn1;
	private String des;
	/**
	 * Unlike the lists in ValDTOProgetto this array has no initialiser, so getElementiScala
	 * returns null until set; setter and getter share the same array, so writing into a slot
	 * changes this scale.
	 */
	private ValDTOElementoScala[] elementiScala;
	
	
	public void setFlgPunteggio(Boolean data) {
		this.flgPunteggio = data;
	}
	
	public Boolean getFlgPunteggio() {
		return flgPunteggio;
	}
	
	
	public void setCodiceTrasco(String data) {
		this.codiceTrasco = data;
	}
	
	public String getCodiceTrasco() {
		return codiceTrasco;
	}
	
	
	public void setApplicazione(String data) {
		this.applicazione = data;
	}
	
	public String getApplicazione() {
		return applicazione;
	}
	
	
	public void setDesLn2(String data) {
		this.desLn2 = data;
	}
	
	public String getDesLn2() {
		return desLn2;
	}
	
	
	public void setDesLn1(String data) {
		this.desLn1 = data;
	}
	
	public String getDesLn1() {
		return desLn1;
	}
	
	
	public void setDes(String data) {
		this.des = data;
	}
	
	public String getDes() {
		return des;
	}

	
	public void setElementiScala(ValDTOElementoScala[] arrayElementoScala) {
		this.elementiScala = arrayElementoScala;
	}
	
	public ValDTOElementoScala[] getElementiScala() {
		return elementiScala;
	}
	
}
