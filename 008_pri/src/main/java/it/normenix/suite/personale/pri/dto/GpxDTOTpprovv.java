/*
 * Holds one kind of administrative measure as a code and description pair, with plain accessors
 * and no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Kinds of administrative measures: a code and its description. */
public class GpxDTOTpprovv extends CdtDTOLogBase
{
	private String codTpprovv;
	private String desTpprovv;

	public String getCodTpprovv() {
		return codTpprovv;
	}

	public void setCodTpprovv(String codTpprovv) {
		this.codTpprovv = codTpprovv;
	}

	public String getDesTpprovv() {
		return desTpprovv;
	}

	public void setDesTpprovv(String desTpprovv) {
		this.desTpprovv = desTpprovv;
	}
}
