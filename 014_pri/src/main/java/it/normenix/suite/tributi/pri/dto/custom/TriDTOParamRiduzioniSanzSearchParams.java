/*
 * Search parameters that add an appPrefix string and an Integer tipo to CdtDTOLogBase. Both are
 * stored as set, with no checks.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class TriDTOParamRiduzioniSanzSearchParams extends CdtDTOLogBase {
	
	private String appPrefix;
	private Integer tipo;

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Integer getTipo() {
		return tipo;
	}
}
