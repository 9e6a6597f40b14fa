/*
 * Extends CdtDTOPkLite with a rata number and a due date, so this object can be passed wherever
 * that lite reference type is expected while also carrying these two values.
 */
package it.normenix.suite.pagamenti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTORataCustom extends CdtDTOPkLite {

	private Integer numRata;
	private Date dataScadenza;

	public void setNumRata(final Integer numRata) {
		this.numRata = numRata;
	}

	public Integer getNumRata() {
		return numRata;
	}

	public void setDataScadenza(final Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}

	public Date getDataScadenza() {
		return dataScadenza;
	}

}
