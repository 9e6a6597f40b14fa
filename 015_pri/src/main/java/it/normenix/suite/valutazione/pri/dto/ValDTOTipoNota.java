/*
 * Carries a note type's codiceTrasco, application code and three description strings as a plain
 * mutable bean; every field is a String, null until its setter runs, and setters store values
 * unchanged with no checks.
 */
package it.normenix.suite.valutazione.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class ValDTOTipoNota extends CdtDTOLogBase {

	private String codiceTrasco;
	private String applicazione;
	private String desLn2;
	private String desLn1;
	private String des;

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
}
