/*
 * Holds certification data as a plain bean on top of CdtDTOLogBase, where each accessor stores or
 * returns its field unchanged, with no validation or defaults.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class An1DTOCertificazione extends CdtDTOLogBase {
	
	/**
	 * codiceTrasco and applicazioneTrasco are filled through setters whose parameters are named
	 * codice and applicazione, and no other logic links these fields.
	 */
	private String codiceTrasco;
	private String applicazioneTrasco;
	private String norma;
	private String des;
	private Long cod;
	
	public void setCodiceTrasco(String codice) {
		this.codiceTrasco = codice;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setApplicazioneTrasco(String applicazione) {
		this.applicazioneTrasco = applicazione;
	}

	public String getApplicazioneTrasco() {
		return applicazioneTrasco;
	}

	public void setNorma(String norma) {
		this.norma = norma;
	}

	public String getNorma() {
		return this.norma;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return this.des;
	}

	public void setCod(Long cod) {
		this.cod = cod;
	}

	public Long getCod() {
		return cod;
	}
}
