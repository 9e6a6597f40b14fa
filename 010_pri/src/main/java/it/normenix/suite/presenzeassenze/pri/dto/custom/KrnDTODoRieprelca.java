/*
 * Carries the year as a boxed Integer, the entity as a CdtDTOPkLite, an appPrefix string and one
 * primitive boolean, with no logic between them.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The request to make an entity's annual report (conto annuale) of a year. */
public class KrnDTODoRieprelca {

	private Integer qtaAnno;
	private CdtDTOPkLite cmbEnteaz;
	private String appPrefix;
	/**
	 * Primitive, unlike the boxed flags elsewhere: it defaults to false, can never be null, and
	 * its getter uses the isX form.
	 */
	private boolean cbSceltaDipendenti;

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public CdtDTOPkLite getCmbEnteaz() {
		return cmbEnteaz;
	}

	public void setCmbEnteaz(CdtDTOPkLite cmbEnteaz) {
		this.cmbEnteaz = cmbEnteaz;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public boolean isCbSceltaDipendenti() {
		return cbSceltaDipendenti;
	}

	public void setCbSceltaDipendenti(boolean cbSceltaDipendenti) {
		this.cbSceltaDipendenti = cbSceltaDipendenti;
	}
}
