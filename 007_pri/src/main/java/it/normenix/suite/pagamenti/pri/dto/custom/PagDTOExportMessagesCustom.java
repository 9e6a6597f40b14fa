/*
 * Carries the inputs of a message export on top of CdtDTOLogBase: an application prefix, an
 * encQuery string and a Long parametroRID id. The bean neither encodes nor decodes encQuery; it
 * only stores and returns it.
 */
package it.normenix.suite.pagamenti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class PagDTOExportMessagesCustom extends CdtDTOLogBase {

	private String appPrefix;
	private String encQuery;
	private Long parametroRID;

	public void setAppPrefix(final String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setEncQuery(final String encQuery) {
		this.encQuery = encQuery;
	}

	public String getEncQuery() {
		return encQuery;
	}

	public void setParametroRID(Long parametroRID) {
		this.parametroRID = parametroRID;
	}

	public Long getParametroRID() {
		return parametroRID;
	}

}
