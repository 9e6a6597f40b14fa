/*
 * Pairs an appPrefix string with a descrizione string. The only constructor requires both values,
 * so the class has no no-argument constructor, and the setters can replace either value later.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

public class PagDTOAppPrefixDescrizione extends CdtDTOBase {

	private String appPrefix;
	private String descrizione;

	public PagDTOAppPrefixDescrizione(String appPrefix, String descrizione) {
		this.appPrefix = appPrefix;
		this.descrizione = descrizione;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return this.appPrefix;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getDescrizione() {
		return this.descrizione;
	}
	
}
