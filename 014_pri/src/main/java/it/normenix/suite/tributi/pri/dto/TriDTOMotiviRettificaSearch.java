/*
 * A search input that adds only an appPrefix string to CdtDTOPkBase; the value is stored as given,
 * null included.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

public class TriDTOMotiviRettificaSearch extends CdtDTOPkBase  {
	
	private String appPrefix;
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}
	
}
