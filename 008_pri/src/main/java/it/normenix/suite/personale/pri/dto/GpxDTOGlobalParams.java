/*
 * Holds one application parameter as three plain strings: the prefix and key that name it and its
 * value, each read and written unchanged.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A global parameter of an application: its prefix, key and value. */
public class GpxDTOGlobalParams extends CdtDTOLogBase {

	private String appPrefix;
	private String paramKey;
	/**
	 * The value is kept as text whatever it means, so callers parse it into numbers or flags
	 * themselves.
	 */
	private String paramValue;

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getParamKey() {
		return paramKey;
	}

	public void setParamKey(String paramKey) {
		this.paramKey = paramKey;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}
}
