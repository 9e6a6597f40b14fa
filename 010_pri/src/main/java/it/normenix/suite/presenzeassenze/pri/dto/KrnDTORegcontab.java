/*
 * Holds one row as mutable properties on CdtDTOLogBase: a String codTipocalc and five references
 * typed CdtDTOPkLite. Objects of this class are what KrnDTOQuadrprest keeps in lstRegcontab, and
 * this class in turn has a quadrprest reference.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class KrnDTORegcontab extends CdtDTOLogBase {
	private String codTipocalc;
	/**
	 * These references are plain stored values. Setting quadrprest does not add this row to any
	 * list, and adding the row to a list does not set quadrprest.
	 */
	private CdtDTOPkLite quadrprest;
	private CdtDTOPkLite giustif;
	private CdtDTOPkLite accumqta;
	private CdtDTOPkLite accumcount;
	private CdtDTOPkLite rilanom;

	public void setCodTipocalc(String codTipocalc) {
		this.codTipocalc = codTipocalc;
	}

	public String getCodTipocalc() {
		return this.codTipocalc;
	}

	public void setQuadrprest(CdtDTOPkLite quadrprest) {
		this.quadrprest = quadrprest;
	}

	public CdtDTOPkLite getQuadrprest() {
		return this.quadrprest;
	}

	public void setGiustif(CdtDTOPkLite giustif) {
		this.giustif = giustif;
	}

	public CdtDTOPkLite getGiustif() {
		return this.giustif;
	}

	public void setAccumqta(CdtDTOPkLite accumqta) {
		this.accumqta = accumqta;
	}

	public CdtDTOPkLite getAccumqta() {
		return this.accumqta;
	}

	public void setAccumcount(CdtDTOPkLite accumcount) {
		this.accumcount = accumcount;
	}

	public CdtDTOPkLite getAccumcount() {
		return this.accumcount;
	}

	public void setRilanom(CdtDTOPkLite rilanom) {
		this.rilanom = rilanom;
	}

	public CdtDTOPkLite getRilanom() {
		return this.rilanom;
	}

}
