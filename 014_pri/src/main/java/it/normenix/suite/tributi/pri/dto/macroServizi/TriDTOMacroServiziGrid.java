/*
 * Carries one grid row of an Integer cod, a String des and a CdtDTOPkLite causale, on top of the
 * members inherited from CdtDTOLogBase. All three are set and read through plain accessors that
 * store and return the same reference.
 */
package it.normenix.suite.tributi.pri.dto.macroServizi;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Objet for Gridviews
 *
 */
public class TriDTOMacroServiziGrid extends CdtDTOLogBase {

	private Integer cod;
	private String des;
	private CdtDTOPkLite causale;
	
	public TriDTOMacroServiziGrid() {
	}

	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}

	public void setCausale(CdtDTOPkLite causale) {
		this.causale = causale;
	}
	public CdtDTOPkLite getCausale() {
		return causale;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}
	public Integer getCod() {
		return cod;
	}
	
	
}
