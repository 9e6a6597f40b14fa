/*
 * Holds one section row of a year's 770 return as three plain properties, with its identity from
 * CdtDTOPkBase. annoRif is stored apart from codice, so nothing here stops the same code from
 * appearing under different years.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/** A section of the 770 return of a year: its code and description. */
public class GpxDTORiepiloghi770 extends CdtDTOPkBase {

	private Integer annoRif;
	private String codice;
	private String descrizione;

	public Integer getAnnoRif() {
		return annoRif;
	}

	public void setAnnoRif(Integer annoRif) {
		this.annoRif = annoRif;
	}

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
}
