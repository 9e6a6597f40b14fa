/*
 * Carries four Strings (appPrefix, des, note, codiceTrasco) and two Integers (esito, ordine) with
 * plain accessors; nothing here validates or orders them.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

@SuppressWarnings("unused")
public class PraDTOEsiti extends CdtDTOLogBase {
	private String appPrefix;
	private String des;
	/**
	 * esito and ordine are Integer, not Long as in several sibling DTOs, so values beyond
	 * Integer.MAX_VALUE cannot be held, and null means unset.
	 */
	private Integer esito;
	private Integer ordine;
	private String note;
	private String codiceTrasco;

	public String getAppPrefix() {
		return appPrefix;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getDes() {
		return des;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public Integer getEsito() {
		return esito;
	}
	public void setEsito(Integer esito) {
		this.esito = esito;
	}
	public Integer getOrdine() {
		return ordine;
	}
	public void setOrdine(Integer ordine) {
		this.ordine = ordine;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getCodiceTrasco() {
		return codiceTrasco;
	}
	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}
}
