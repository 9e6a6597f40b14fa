/*
 * Links a cod to an atto, an attiFormula and a tribunale, all kept as CdtDTOPkLite references. The
 * class only stores and returns them, with no validation or derived values.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class StcDTOAttiTribunali extends CdtDTOLogBase {

	private CdtDTOPkLite atto;
	private CdtDTOPkLite attiFormula;
	private String cod;
	/**
	 * Null until set, since no field in this class has a default.
	 */
	private CdtDTOPkLite tribunale;

	public CdtDTOPkLite getAtto() {
		return atto;
	}

	public void setAtto(CdtDTOPkLite atto) {
		this.atto = atto;
	}

	public CdtDTOPkLite getAttiFormula() {
		return attiFormula;
	}

	public void setAttiFormula(CdtDTOPkLite attiFormula) {
		this.attiFormula = attiFormula;
	}

	public String getCod() {
		return cod;
	}

	public void setCod(String cod) {
		this.cod = cod;
	}

	public CdtDTOPkLite getTribunale() {
		return tribunale;
	}

	public void setTribunale(CdtDTOPkLite tribunale) {
		this.tribunale = tribunale;
	}

}
