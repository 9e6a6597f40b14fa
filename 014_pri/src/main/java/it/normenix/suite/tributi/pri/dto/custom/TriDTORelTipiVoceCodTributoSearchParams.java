/*
 * Search parameters that add a codTributo string and an appPrefix string to CdtDTOLogBase. Both
 * are optional and unchecked.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class TriDTORelTipiVoceCodTributoSearchParams extends CdtDTOLogBase {
	
	private String codTributo;
	private String appPrefix;

	public void setCodTributo(String codTributo) {
		this.codTributo = codTributo;
	}

	public String getCodTributo() {
		return codTributo;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}
}
