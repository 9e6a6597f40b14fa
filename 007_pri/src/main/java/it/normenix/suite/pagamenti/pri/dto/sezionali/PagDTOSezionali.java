/*
 * Holds a sectional register's cod, des, flgTipoIva and attivita on top of CdtDTOPkBase, with
 * plain accessors.
 */
package it.normenix.suite.pagamenti.pri.dto.sezionali;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A sectional register (sezionale) of the documents. */
public class PagDTOSezionali extends CdtDTOPkBase {

	private Long cod;
	private String des;
	private String flgTipoIva;
	/**
	 * The one field PagDTOSezionaliGrid lacks; the other three share names and types with it, so a
	 * change to them belongs in both classes.
	 */
	private CdtDTOPkLite attivita;

	public Long getCod() {
		return cod;
	}

	public void setCod(Long cod) {
		this.cod = cod;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getFlgTipoIva() {
		return flgTipoIva;
	}

	public void setFlgTipoIva(String flgTipoIva) {
		this.flgTipoIva = flgTipoIva;
	}

	public CdtDTOPkLite getAttivita() {
		return attivita;
	}

	public void setAttivita(CdtDTOPkLite attivita) {
		this.attivita = attivita;
	}
}
