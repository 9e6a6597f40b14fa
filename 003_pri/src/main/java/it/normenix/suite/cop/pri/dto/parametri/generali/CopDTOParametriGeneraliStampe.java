/*
 * Holds settings in two parallel groups, an unsuffixed group and a group whose names carry Provv.
 * Each group has Boolean flags and string values such as codiceIban, ccBoll, two intestCcBoll
 * lines and autorPostaleBoll. Every field has one setter and one getter that pass the value
 * through unchanged. Nothing links the two groups or checks any value, and callers may set and
 * read fields in any order.
 */
package it.normenix.suite.cop.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class CopDTOParametriGeneraliStampe extends CdtDTOLogBase {

	/**
	 * The flags are Boolean wrappers, so each can be null; code that unboxes one to boolean throws
	 * NullPointerException on an unset flag.
	 */
	private Boolean flgStpLogoDoc;
	private Boolean flgStpDocDettPersonal;
	private Boolean flgStpSfondoBoll;
	/**
	 * Only the unsuffixed group has fields ending in 896; the Provv group has
	 * flgProvvStpCcIntestBoll without that suffix and no counterparts to flgStpCcTipoBoll896,
	 * stpImpNegBoll896 or stpAddCcBoll896.
	 */
	private Boolean flgStpCcIntestBoll896;
	private Boolean flgStpCcTipoBoll896;
	private Boolean flgStpComunePubb;
	/**
	 * These two are Integers, not Booleans, so they can hold any int value or null; the class
	 * enforces no range.
	 */
	private Integer stpImpNegBoll896;
	private Integer stpAddCcBoll896;
	
	/**
	 * Strings stored exactly as given: no format, length or checksum check is made on codiceIban
	 * or ccBoll here, and empty or null values are kept.
	 */
	private String codiceIban;
	private String ccBoll;
	private String intestCcBoll1;
	private String intestCcBoll2;
	private String autorPostaleBoll;
	/**
	 * tipoAccorpaRegPag exists only in the unsuffixed group; the Provv group has
	 * tipoProvvStpBollRid instead, and both are unchecked Integers.
	 */
	private Integer tipoAccorpaRegPag;
	
	/**
	 * The Provv flags and strings are independent of the unsuffixed ones above: setting codiceIban
	 * does not fill codiceIbanProvv, and the reverse holds too, so each group must be set on its
	 * own.
	 */
	private Boolean flgProvvStpCodiceIban;
	private Boolean flgProvvStpSfondoBoll;
	private Boolean flgProvvStpCcIntestBoll;
	private Boolean flgProvvStpComumeDestBoll;
	private String codiceIbanProvv;
	private String ccBollProvv;
	private String intestCcBoll1Provv;
	private String intestCcBoll2Provv;
	private String autorPostaleBollProvv;
	private Integer tipoProvvStpBollRid;
	
	/**
	 * flgProvvStpNumGen has no unsuffixed counterpart, while flgProvvStpDettPersonal pairs by name
	 * with flgStpDocDettPersonal; the two are still set separately.
	 */
	private Boolean flgProvvStpNumGen;
	private Boolean flgProvvStpDettPersonal;
	
	/**
	 * Setters are declared in a different order from the fields; the order of calls does not
	 * matter because each setter writes only its own field.
	 */
	public void setFlgStpSfondoBoll(Boolean flgStpSfondoBoll) {
		this.flgStpSfondoBoll = flgStpSfondoBoll;
	}
	
	public void setFlgStpCcIntestBoll896(Boolean flgStpCcIntestBoll896) {
		this.flgStpCcIntestBoll896 = flgStpCcIntestBoll896;
	}
	
	public void setFlgStpCcTipoBoll896(Boolean flgStpCcTipoBoll896) {
		this.flgStpCcTipoBoll896 = flgStpCcTipoBoll896;
	}
	
	public void setFlgStpLogoDoc(Boolean flgStpLogoDoc) {
		this.flgStpLogoDoc = flgStpLogoDoc;
	}
	
	public void setFlgStpDocDettPersonal(Boolean flgStpDocDettPersonal) {
		this.flgStpDocDettPersonal = flgStpDocDettPersonal;
	}
	
	public void setFlgStpComunePubb(Boolean flgStpComunePubb) {
		this.flgStpComunePubb = flgStpComunePubb;
	}
	
	public void setStpImpNegBoll896(Integer stpImpNegBoll896) {
		this.stpImpNegBoll896 = stpImpNegBoll896;
	}
	
	public void setStpAddCcBoll896(Integer stpAddCcBoll896) {
		this.stpAddCcBoll896 = stpAddCcBoll896;
	}
	
	public void setCodiceIban(String codiceIban) {
		this.codiceIban = codiceIban;
	}
	
	public void setCcBoll(String ccBoll) {
		this.ccBoll = ccBoll;
	}
	
	public void setIntestCcBoll1(String intestCcBoll1) {
		this.intestCcBoll1 = intestCcBoll1;
	}
	
	public void setIntestCcBoll2(String intestCcBoll2) {
		this.intestCcBoll2 = intestCcBoll2;
	}
	
	public void setAutorPostaleBoll(String autorPostaleBoll) {
		this.autorPostaleBoll = autorPostaleBoll;
	}
	
	public void setTipoAccorpaRegPag(Integer tipoAccorpaRegPag) {
		this.tipoAccorpaRegPag = tipoAccorpaRegPag;
	}
	
	public void setFlgProvvStpCodiceIban(Boolean flgProvvStpCodiceIban) {
		this.flgProvvStpCodiceIban = flgProvvStpCodiceIban;
	}
	
	public void setFlgProvvStpSfondoBoll(Boolean flgProvvStpSfondoBoll) {
		this.flgProvvStpSfondoBoll = flgProvvStpSfondoBoll;
	}
	
	public void setFlgProvvStpCcIntestBoll(Boolean flgProvvStpCcIntestBoll) {
		this.flgProvvStpCcIntestBoll = flgProvvStpCcIntestBoll;
	}
	
	public void setFlgProvvStpComumeDestBoll(Boolean flgProvvStpComumeDestBoll) {
		this.flgProvvStpComumeDestBoll = flgProvvStpComumeDestBoll;
	}
	
	public void setCodiceIbanProvv(String codiceIbanProvv) {
		this.codiceIbanProvv = codiceIbanProvv;
	}
	
	public void setCcBollProvv(String ccBollProvv) {
		this.ccBollProvv = ccBollProvv;
	}
	
	public void setIntestCcBoll1Provv(String intestCcBoll1Provv) {
		this.intestCcBoll1Provv = intestCcBoll1Provv;
	}
	
	public void setIntestCcBoll2Provv(String intestCcBoll2Provv) {
		this.intestCcBoll2Provv = intestCcBoll2Provv;
	}
	
	public void setAutorPostaleBollProvv(String autorPostaleBollProvv) {
		this.autorPostaleBollProvv = autorPostaleBollProvv;
	}
	
	public void setFlgProvvStpNumGen(Boolean flgProvvStpNumGen) {
		this.flgProvvStpNumGen = flgProvvStpNumGen;
	}
	
	public void setFlgProvvStpDettPersonal(Boolean flgProvvStpDettPersonal) {
		this.flgProvvStpDettPersonal = flgProvvStpDettPersonal;
	}
	
	public void setTipoProvvStpBollRid(Integer tipoProvvStpBollRid) {
		this.tipoProvvStpBollRid = tipoProvvStpBollRid;
	}
	
	public Boolean getFlgStpSfondoBoll() {
		return flgStpSfondoBoll;
	}
	
	public Boolean getFlgStpCcIntestBoll896() {
		return flgStpCcIntestBoll896;
	}
	
	public Boolean getFlgStpCcTipoBoll896() {
		return flgStpCcTipoBoll896;
	}
	
	public Boolean getFlgStpLogoDoc() {
		return flgStpLogoDoc;
	}
	
	public Boolean getFlgStpDocDettPersonal() {
		return flgStpDocDettPersonal;
	}
	
	public Boolean getFlgStpComunePubb() {
		return flgStpComunePubb;
	}
	
	public Integer getStpImpNegBoll896() {
		return stpImpNegBoll896;
	}
	
	public Integer getStpAddCcBoll896() {
		return stpAddCcBoll896;
	}
	
	public String getCodiceIban() {
		return codiceIban;
	}
	
	public String getCcBoll() {
		return ccBoll;
	}
	
	public String getIntestCcBoll1() {
		return intestCcBoll1;
	}
	
	public String getIntestCcBoll2() {
		return intestCcBoll2;
	}
	
	public String getAutorPostaleBoll() {
		return autorPostaleBoll;
	}
	
	public Integer getTipoAccorpaRegPag() {
		return tipoAccorpaRegPag;
	}
	
	public Boolean getFlgProvvStpCodiceIban() {
		return flgProvvStpCodiceIban;
	}
	
	public Boolean getFlgProvvStpSfondoBoll() {
		return flgProvvStpSfondoBoll;
	}
	
	public Boolean getFlgProvvStpCcIntestBoll() {
		return flgProvvStpCcIntestBoll;
	}
	
	public Boolean getFlgProvvStpComumeDestBoll() {
		return flgProvvStpComumeDestBoll;
	}
	
	public String getCodiceIbanProvv() {
		return codiceIbanProvv;
	}
	
	public String getCcBollProvv() {
		return ccBollProvv;
	}
	
	public String getIntestCcBoll1Provv() {
		return intestCcBoll1Provv;
	}
	
	public String getIntestCcBoll2Provv() {
		return intestCcBoll2Provv;
	}
	
	public String getAutorPostaleBollProvv() {
		return autorPostaleBollProvv;
	}
	
	public Boolean getFlgProvvStpNumGen() {
		return flgProvvStpNumGen;
	}
	
	public Boolean getFlgProvvStpDettPersonal() {
		return flgProvvStpDettPersonal;
	}
	
	public Integer getTipoProvvStpBollRid() {
		return tipoProvvStpBollRid;
	}
}
