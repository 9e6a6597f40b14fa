/*
 * Holds the search parameters des, causale and appPrefix alongside the members inherited from
 * CtlGridDTOPaginationParams. Each field starts null and changes only through its setter, which
 * stores the given reference unchanged.
 */
package it.normenix.suite.tributi.pri.dto.macroServizi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

/**
 * Objet for Grid search params
 *
 */
public class TriDTOMacroServiziSearch extends CtlGridDTOPaginationParams {

	private String des;
	private CdtDTOPkLite causale;
	private String appPrefix;

	public TriDTOMacroServiziSearch() {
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

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}

}
