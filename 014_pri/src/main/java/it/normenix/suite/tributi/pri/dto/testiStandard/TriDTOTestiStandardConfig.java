/*
 * Carries an appPrefix string, an array of CtlDTOComboboxElement entries, and one Boolean per
 * field of TriDTOTestiStandard whose name matches after the show prefix. Those Booleans cover all
 * of its flg fields plus tipoDicAcc and spedizioneDoc. Every member is a plain property: setters
 * store the value as passed and getters return it unchanged, so an unset Boolean reads as null
 * rather than false. The class extends CdtDTOLogBase.
 */
package it.normenix.suite.tributi.pri.dto.testiStandard;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class TriDTOTestiStandardConfig extends CdtDTOLogBase {
	private String appPrefix;
	/**
	 * A null show value and a false one are different states. Code that unboxes the getter result
	 * directly throws NullPointerException on null, while a check such as
	 * Boolean.TRUE.equals(getShowFlgLiq()) treats an unset value as false.
	 */
	private Boolean showFlgLiq;
	private Boolean showFlgOms;
	private Boolean showFlgInf;
	private Boolean showFlgRimbLiq;
	private Boolean showFlgOmsVer;
    private Boolean showFlgParzVer;
    private Boolean showFlgRavvVer;
	private Boolean showFlgVerTard;
	private Boolean showFlgSollProvv;
	/**
	 * showTipoDicAcc and showSpedizioneDoc pair with the two CdtDTOPkLite fields of
	 * TriDTOTestiStandard rather than with a flg field.
	 */
	private Boolean showTipoDicAcc;
	private Boolean showFlgRett;
	private Boolean showSpedizioneDoc;
	private Boolean showFlgRimbAtr;
	private Boolean showFlgAtr;
	private Boolean showFlgAreeFabb;
	private Boolean showFlgPatrimoniale;
	private Boolean showFlgMercatale;
	/**
	 * Null and an empty array are distinct states: null means the property was never set, while
	 * length 0 means a list with no entries.
	 */
	private CtlDTOComboboxElement[] cmbPosizione;
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix=appPrefix;
	}
	
	public String getAppPrefix() {
		return this.appPrefix;
	}	

	public void setShowFlgLiq(Boolean showFlgLiq) {
		this.showFlgLiq=showFlgLiq;
	}
	
	public Boolean getShowFlgLiq() {
		return this.showFlgLiq;
	}
	
	public void setShowFlgOms(Boolean showFlgOms) {
		this.showFlgOms=showFlgOms;
	}
	
	public Boolean getShowFlgOms() {
		return this.showFlgOms;
	}
	
	public void setShowFlgInf(Boolean showFlgInf) {
		this.showFlgInf=showFlgInf;
	}
	
	public Boolean getShowFlgInf() {
		return this.showFlgInf;
	}
	
	public void setShowFlgRimbLiq(Boolean showFlgRimbLiq) {
		this.showFlgRimbLiq=showFlgRimbLiq;
	}
	
	public Boolean getShowFlgRimbLiq() {
		return this.showFlgRimbLiq;
	}
	
	public void setShowFlgOmsVer(Boolean showFlgOmsVer) {
		this.showFlgOmsVer=showFlgOmsVer;
	}
	
	public Boolean getShowFlgOmsVer() {
		return this.showFlgOmsVer;
	}
	
	public void setShowFlgParzVer(Boolean showFlgParzVer) {
		this.showFlgParzVer=showFlgParzVer;
	}
	
	public Boolean getShowFlgParzVer() {
		return this.showFlgParzVer;
	}
	
	public void setShowFlgRavvVer(Boolean showFlgRavvVer) {
		this.showFlgRavvVer=showFlgRavvVer;
	}
	
	public Boolean getShowFlgRavvVer() {
		return this.showFlgRavvVer;
	}
	
	public void setShowFlgVerTard(Boolean showFlgVerTard) {
		this.showFlgVerTard=showFlgVerTard;
	}
	
	public Boolean getShowFlgVerTard() {
		return this.showFlgVerTard;
	}
	
	public void setShowFlgSollProvv(Boolean showFlgSollProvv) {
		this.showFlgSollProvv=showFlgSollProvv;
	}
	
	public Boolean getShowFlgSollProvv() {
		return this.showFlgSollProvv;
	}
	
	public void setShowTipoDicAcc(Boolean showTipoDicAcc) {
		this.showTipoDicAcc=showTipoDicAcc;
	}
	
	public Boolean getShowTipoDicAcc() {
		return this.showTipoDicAcc;
	}
	
	public void setShowFlgRett(Boolean showFlgRett) {
		this.showFlgRett=showFlgRett;
	}
	
	public Boolean getShowFlgRett() {
		return this.showFlgRett;
	}
	
	public void setShowSpedizioneDoc(Boolean showSpedizioneDoc) {
		this.showSpedizioneDoc=showSpedizioneDoc;
	}
	
	public Boolean getShowSpedizioneDoc() {
		return this.showSpedizioneDoc;
	}
	
	public void setShowFlgRimbAtr(Boolean showFlgRimbAtr) {
		this.showFlgRimbAtr=showFlgRimbAtr;
	}
	
	public Boolean getShowFlgRimbAtr() {
		return this.showFlgRimbAtr;
	}
	
	public void setShowFlgAtr(Boolean showFlgAtr) {
		this.showFlgAtr=showFlgAtr;
	}
	
	public Boolean getShowFlgAtr() {
		return this.showFlgAtr;
	}
	
	public void setShowFlgAreeFabb(Boolean showFlgAreeFabb) {
		this.showFlgAreeFabb=showFlgAreeFabb;
	}
	
	public Boolean getShowFlgAreeFabb() {
		return this.showFlgAreeFabb;
	}
	
	public void setShowFlgPatrimoniale(Boolean showFlgPatrimoniale) {
		this.showFlgPatrimoniale=showFlgPatrimoniale;
	}
	
	public Boolean getShowFlgPatrimoniale() {
		return this.showFlgPatrimoniale;
	}
	
	public void setShowFlgMercatale(Boolean showFlgMercatale) {
		this.showFlgMercatale=showFlgMercatale;
	}
	
	public Boolean getShowFlgMercatale() {
		return this.showFlgMercatale;
	}
	
	/**
	 * Stores the caller's array itself, so later writes to that array's elements by the caller are
	 * visible through this DTO.
	 */
	public void setCmbPosizione(CtlDTOComboboxElement[] cmbPosizione) {
		this.cmbPosizione=cmbPosizione;
	}
	
	/**
	 * Returns the stored array, not a copy, so assigning to an element of the result changes what
	 * this DTO holds.
	 */
	public CtlDTOComboboxElement[] getCmbPosizione() {
		return this.cmbPosizione;
	}	
}
