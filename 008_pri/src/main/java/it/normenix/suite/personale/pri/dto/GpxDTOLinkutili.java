/*
 * Describes one entry as a mutable bean extending CdtDTOLogBase: a CdtDTOPkLite, a prefix string,
 * three numbered variants each of link, tooltip and button text, a URL, a type code and a Boolean
 * flag. Unlike the two unset fields, the text fields start as empty strings and the flag starts
 * true, so a fresh instance returns non-null values for them until a setter stores null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOLinkutili extends CdtDTOLogBase {
	
	private CdtDTOPkLite enteaz;

	/**
	 * Only this string and enteaz have no initializer, so they are null until set.
	 */
	private String appPrefix;
	
	/**
	 * The numbered variants 2 and 3 are independent fields; setting one leaves the others at their
	 * own values.
	 */
	private String desLink = "";
	
	private String desLink2 = "";
	
	private String desLink3 = "";
	
	private String desUrl = "";
	
	private String desTooltip = "";
	
	private String desTooltip2 = "";
	
	private String desTooltip3 = "";
	
	private String codTipologia = "";
	
	/**
	 * Defaults to true, so a caller that never sets it gets true rather than null.
	 */
	private Boolean flgLink = true;
	
	private String desButton = "";
	
	private String desButton2 = "";
	
	private String desButton3 = "";

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setDesLink(String desLink) {
		this.desLink = desLink;
	}

	public String getDesLink() {
		return desLink;
	}

	public void setDesLink2(String desLink2) {
		this.desLink2 = desLink2;
	}

	public String getDesLink2() {
		return desLink2;
	}

	public void setDesLink3(String desLink3) {
		this.desLink3 = desLink3;
	}

	public String getDesLink3() {
		return desLink3;
	}

	public void setDesUrl(String desUrl) {
		this.desUrl = desUrl;
	}

	public String getDesUrl() {
		return desUrl;
	}

	public void setDesTooltip(String desTooltip) {
		this.desTooltip = desTooltip;
	}

	public String getDesTooltip() {
		return desTooltip;
	}

	public void setDesTooltip2(String desTooltip2) {
		this.desTooltip2 = desTooltip2;
	}

	public String getDesTooltip2() {
		return desTooltip2;
	}

	public void setDesTooltip3(String desTooltip3) {
		this.desTooltip3 = desTooltip3;
	}

	public String getDesTooltip3() {
		return desTooltip3;
	}

	public void setCodTipologia(String codTipologia) {
		this.codTipologia = codTipologia;
	}

	public String getCodTipologia() {
		return codTipologia;
	}

	/**
	 * The argument is stored unchanged, with no inversion, so passing true makes getFlgLink return
	 * true.
	 */
	public void setFlgLink(Boolean flgNoLink) {
		this.flgLink = flgNoLink;
	}

	public Boolean getFlgLink() {
		return flgLink;
	}

	public void setDesButton(String desButton) {
		this.desButton = desButton;
	}

	public String getDesButton() {
		return desButton;
	}

	public void setDesButton2(String desButton2) {
		this.desButton2 = desButton2;
	}

	public String getDesButton2() {
		return desButton2;
	}

	public void setDesButton3(String desButton3) {
		this.desButton3 = desButton3;
	}

	public String getDesButton3() {
		return desButton3;
	}

}
