/*
 * A plain bean over CdtDTOCodBase carrying descriptive text fields and numeric codes. Each is
 * reached only through its own setter and getter, with no validation or conversion, and null is
 * kept as null.
 */
package it.normenix.suite.iva.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class IvaDTOTipologiaAcquisti extends CdtDTOCodBase {

	private String codiceTrasco;
	private String applicazione;
	/**
	 * flgSignificato and cod are Long wrappers. Unboxing either one into a long without a null
	 * check throws NullPointerException.
	 */
	private Long flgSignificato;
	/**
	 * des, des2 and des3 are independent strings, and none falls back to another when empty or
	 * null.
	 */
	private String des3;
	private String des2;
	private String des;
	private Long cod;
	
	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}
	public String getCodiceTrasco() {
		return codiceTrasco;
	}
	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}
	public String getApplicazione() {
		return applicazione;
	}
	public void setFlgSignificato(Long flgSignificato) {
		this.flgSignificato = flgSignificato;
	}
	public Long getFlgSignificato() {
		return flgSignificato;
	}
	public void setDes3(String des3) {
		this.des3 = des3;
	}
	public String getDes3() {
		return des3;
	}
	public void setDes2(String des2) {
		this.des2 = des2;
	}
	public String getDes2() {
		return des2;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}
	public void setCod(Long cod) {
		this.cod = cod;
	}
	public Long getCod() {
		return cod;
	}
	
	
	
}
