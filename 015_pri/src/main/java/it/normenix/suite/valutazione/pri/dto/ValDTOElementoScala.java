/*
 * Describes one step of a rating scale: a numeric band given by qtaValoreMin and qtaValoreMax, a
 * qtaPunteggio value, a sufficiency flag and three descriptions. ValDTOScala holds these in its
 * elementiScala array, and each element points back to its scale only as a CdtDTOPkLite.
 */
package it.normenix.suite.valutazione.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class ValDTOElementoScala extends CdtDTOLogBase {

	/**
	 * The bounds and the score are Double wrappers, null until set, and are stored exactly as
	 * given: nothing here checks that qtaValoreMin is at most qtaValoreMax or that a score falls
	 * inside the band.
	 */
	private Double qtaValoreMax;
	private Double qtaValoreMin;
	private Double qtaPunteggio;
	private Boolean flgSufficiente;
	private String desLn2;
	private String desLn1;
	private String des;
	private CdtDTOPkLite scala;
	
	
	public void setQtaValoreMax(Double data) {
		this.qtaValoreMax = data;
	}
	
	public Double getQtaValoreMax() {
		return qtaValoreMax;
	}
	
	
	public void setQtaValoreMin(Double data) {
		this.qtaValoreMin = data;
	}
	
	public Double getQtaValoreMin() {
		return qtaValoreMin;
	}
	
	
	public void setQtaPunteggio(Double data) {
		this.qtaPunteggio = data;
	}
	
	public Double getQtaPunteggio() {
		return qtaPunteggio;
	}
	
	
	public void setFlgSufficiente(Boolean data) {
		this.flgSufficiente = data;
	}
	
	public Boolean getFlgSufficiente() {
		return flgSufficiente;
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
	
	
	public void setScala(CdtDTOPkLite entity) {
		this.scala = entity;
	}
	
	public CdtDTOPkLite getScala() {
		return scala;
	}
	
}
