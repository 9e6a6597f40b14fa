/*
 * Extends CdtDTOCodBase with a des string, a nullable Boolean flgSys and contesti held as one
 * plain String; the accessors store and return these values unchanged.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class An1DTORecapitiClassif extends CdtDTOCodBase {

	private String des;
	private Boolean flgSys;
	private String contesti;

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public Boolean getFlgSys() {
		return flgSys;
	}

	public void setFlgSys(Boolean flgSys) {
		this.flgSys = flgSys;
	}

	public String getContesti() {
		return contesti;
	}

	public void setContesti(String contesti) {
		this.contesti = contesti;
	}

}
