/*
 * Carries two string search criteria, des and appPrefix, through plain getters and setters,
 * alongside whatever CdtDTOLogBase provides.
 */
package it.normenix.suite.pagamenti.extra.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class PaxDTOParametriPagoPaSearch extends CdtDTOLogBase {
	private String des;
	private String appPrefix;
	
	public void setDes(String des) {
		this.des = des;
	}
	
	public String getDes() {
		return des;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	
	public String getAppPrefix() {
		return appPrefix;
	}
}
