/*
 * Holds the three columns a sectional register shows in its grid, cod, des and flgTipoIva, over
 * CdtDTOPkBase; unlike PagDTOSezionali it carries no attivita.
 */
package it.normenix.suite.pagamenti.pri.dto.sezionali;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/** A sectional register as its grid lists it. */
public class PagDTOSezionaliGrid extends CdtDTOPkBase {

	private Long cod;
	private String des;
	private String flgTipoIva;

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
}
