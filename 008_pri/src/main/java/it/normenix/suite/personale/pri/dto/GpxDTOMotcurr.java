/*
 * Holds a code, three description strings, a Boolean flag and an array of GpxDTOTpmetaLite in a
 * mutable bean; accessors pass values straight through.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;

public class GpxDTOMotcurr extends CdtDTOLogBase {
	
	private Boolean flgMotIni;
	private String desMotCurr3;
	private String desMotCurr2;
	private String desMotCurr;
	private String codMotCurr;

	/**
	 * Starts null, so callers must check before iterating. The setter keeps and the getter returns
	 * the same array instance, so element changes made through either side are visible to both.
	 */
	private GpxDTOTpmetaLite[] listaTpmetaLite = null;
	
	
	public void setFlgMotIni(Boolean flgMotIni) {
		this.flgMotIni = flgMotIni;
	}

	public Boolean getFlgMotIni() {
		return flgMotIni;
	}

	public void setDesMotCurr3(String desMotCurr3) {
		this.desMotCurr3 = desMotCurr3;
	}

	public String getDesMotCurr3() {
		return desMotCurr3;
	}

	public void setDesMotCurr2(String desMotCurr2) {
		this.desMotCurr2 = desMotCurr2;
	}

	public String getDesMotCurr2() {
		return desMotCurr2;
	}

	public void setDesMotCurr(String desMotCurr) {
		this.desMotCurr = desMotCurr;
	}

	public String getDesMotCurr() {
		return desMotCurr;
	}

	public void setCodMotCurr(String codMotCurr) {
		this.codMotCurr = codMotCurr;
	}

	public String getCodMotCurr() {
		return codMotCurr;
	}

	public void setListaTpmetaLite(GpxDTOTpmetaLite[] listaTpmetaLite) {
		this.listaTpmetaLite = listaTpmetaLite;
	}

	public GpxDTOTpmetaLite[] getListaTpmetaLite() {
		return listaTpmetaLite;
	}
}
