/*
 * Holds one record that pairs two CdtDTOPkLite references with an action description, through
 * plain getters and setters that only assign and return.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class KrnDTOAutorstatidett extends CdtDTOLogBase {

	private CdtDTOPkLite autorstati;
	/**
	 * The two references are independent fields, so statoSucc may point to the same record as
	 * autorstati, or either may be null.
	 */
	private CdtDTOPkLite statoSucc;
	private String desAzione;

	public CdtDTOPkLite getAutorstati() {
		return autorstati;
	}

	public void setAutorstati(CdtDTOPkLite autorstati) {
		this.autorstati = autorstati;
	}

	public CdtDTOPkLite getStatoSucc() {
		return statoSucc;
	}

	public void setStatoSucc(CdtDTOPkLite statoSucc) {
		this.statoSucc = statoSucc;
	}

	public String getDesAzione() {
		return desAzione;
	}

	public void setDesAzione(String desAzione) {
		this.desAzione = desAzione;
	}
}
