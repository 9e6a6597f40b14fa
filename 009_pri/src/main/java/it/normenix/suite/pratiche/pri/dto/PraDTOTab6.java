/*
 * Carries the tab6tab, tab6cod, tab6desc, appPrefix and tab6codCbx strings as a mutable bean on
 * top of the logging DTO base, and offers an info label that is computed from code and description
 * rather than stored.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class PraDTOTab6 extends CdtDTOLogBase {

	private String tab6tab;
	private String tab6cod;
	private String tab6desc;
	private String appPrefix;
	private String tab6codCbx;

	public PraDTOTab6() {
	}

	public void setTab6tab(String tab6tab) {
		this.tab6tab = tab6tab;
	}

	public String getTab6tab() {
		return this.tab6tab;
	}

	public void setTab6cod(String tab6cod) {
		this.tab6cod = tab6cod;
	}

	public String getTab6cod() {
		return this.tab6cod;
	}

	public void setTab6desc(String tab6desc) {
		this.tab6desc = tab6desc;
	}

	public String getTab6desc() {
		return this.tab6desc;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return this.appPrefix;
	}

	public String getTab6codCbx() {
		return tab6codCbx;
	}

	public void setTab6codCbx(String tab6codCbx) {
		this.tab6codCbx = tab6codCbx;
	}

	/**
	 * Rebuilt on every call, so it follows the current fields: code "A1" and description "Roof"
	 * give "A1 - Roof", and a null part shows up as the text null.
	 */
	public String getInfo() {
		return (tab6cod + " - " + tab6desc);
	}

	/** derived from code and description; the value passed in is ignored */
	public void setInfo(String info) {
	}
}
