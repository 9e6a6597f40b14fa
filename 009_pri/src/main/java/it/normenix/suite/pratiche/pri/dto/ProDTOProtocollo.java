/*
 * Holds three separate oggetto text fields, a page count and an iconStatoAllegatoExportValue
 * string, along with the fields inherited from CdtDTOLogBase. The accessors only read and replace
 * fields; they check nothing.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class ProDTOProtocollo extends CdtDTOLogBase {

	private String oggetto;
	private String oggetto2;
	private String oggetto3;
	/**
	 * Integer rather than int, so a page count that was never set stays null instead of reading as
	 * zero.
	 */
	private Integer numPagine;
	private String iconStatoAllegatoExportValue;

	public String getOggetto() {
		return oggetto;
	}
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}
	public String getOggetto2() {
		return oggetto2;
	}
	public void setOggetto2(String oggetto2) {
		this.oggetto2 = oggetto2;
	}
	public String getOggetto3() {
		return oggetto3;
	}
	public void setOggetto3(String oggetto3) {
		this.oggetto3 = oggetto3;
	}
	public Integer getNumPagine() {
		return numPagine;
	}
	public void setNumPagine(Integer numPagine) {
		this.numPagine = numPagine;
	}
	public String getIconStatoAllegatoExportValue() {
		return iconStatoAllegatoExportValue;
	}
	public void setIconStatoAllegatoExportValue(String iconStatoAllegatoExportValue) {
		this.iconStatoAllegatoExportValue = iconStatoAllegatoExportValue;
	}

}
