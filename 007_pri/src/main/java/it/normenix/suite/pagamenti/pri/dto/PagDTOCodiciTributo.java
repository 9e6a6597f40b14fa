/*
 * Represents one record identified by codiceTributo, with two descriptions, two Date values, type
 * and section codes, print settings beside their values, two flags and a CdtDTOPkLite reference.
 * Each accessor only stores or returns its field, so nothing is checked, defaulted or copied.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOCodiciTributo extends CdtDTOLogBase {

	private String codiceTributo;
	private String des;
	/**
	 * desTedesco is a description separate from des, and setting one never updates the other.
	 */
	private String desTedesco;
	/**
	 * Both Date fields keep the caller's mutable java.util.Date object, so calling setTime on the
	 * original or on the returned value changes this record too.
	 */
	private Date dataValiditaCnc;
	private Date dataVariazioneCnc;
	/**
	 * tipo and sezione are raw Integer codes with no range check here.
	 */
	private Integer tipo;
	private Integer sezione;
	private String appPrefix;
	/**
	 * Each stampa field is an Integer kept apart from its value. stampaRateazioneF24 sits beside
	 * the String rateazioneF24 and stampaNumImmobiliF24 beside numImmobiliF24, while
	 * stampaDetrazioneF24 has no value field at all. Nothing here ties a setting to its value.
	 */
	private Integer stampaRateazioneF24;
	private String rateazioneF24;
	private Integer stampaNumImmobiliF24;
	private Integer numImmobiliF24;
	private Integer stampaDetrazioneF24;
	/**
	 * The boxed Booleans may be null, and unboxing one, as in if (getFlgStatale()), throws
	 * NullPointerException.
	 */
	private Boolean flgStatale;
	private Boolean flgCalcolaInteressi;
	private CdtDTOPkLite tipoVoce;
	
	public void setCodiceTributo(String codiceTributo) {
		this.codiceTributo = codiceTributo;
	}
	
	public String getCodiceTributo() {
		return codiceTributo;
	}
	
	public void setDes(String des) {
		this.des = des;
	}
	
	public String getDes() {
		return des;
	}
	
	public void setDesTedesco(String desTedesco) {
		this.desTedesco = desTedesco;
	}
	
	public String getDesTedesco() {
		return desTedesco;
	}
	
	public void setDataValiditaCnc(Date dataValiditaCnc) {
		this.dataValiditaCnc = dataValiditaCnc;
	}
	
	public Date getDataValiditaCnc() {
		return dataValiditaCnc;
	}
	
	public void setDataVariazioneCnc(Date dataVariazioneCnc) {
		this.dataVariazioneCnc = dataVariazioneCnc;
	}
	
	public Date getDataVariazioneCnc() {
		return dataVariazioneCnc;
	}
	
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
	
	public Integer getTipo() {
		return tipo;
	}
	
	public void setSezione(Integer sezione) {
		this.sezione = sezione;
	}
	
	public Integer getSezione() {
		return sezione;
	}
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	
	public String getAppPrefix() {
		return appPrefix;
	}
	
	public void setStampaRateazioneF24(Integer stampaRateazioneF24) {
		this.stampaRateazioneF24 = stampaRateazioneF24;
	}
	
	public Integer getStampaRateazioneF24() {
		return stampaRateazioneF24;
	}
	
	public void setRateazioneF24(String rateazioneF24) {
		this.rateazioneF24 = rateazioneF24;
	}
	
	public String getRateazioneF24() {
		return rateazioneF24;
	}
	
	public void setStampaNumImmobiliF24(Integer stampaNumImmobiliF24) {
		this.stampaNumImmobiliF24 = stampaNumImmobiliF24;
	}
	
	public Integer getStampaNumImmobiliF24() {
		return stampaNumImmobiliF24;
	}
	
	public void setNumImmobiliF24(Integer numImmobiliF24) {
		this.numImmobiliF24 = numImmobiliF24;
	}
	
	public Integer getNumImmobiliF24() {
		return numImmobiliF24;
	}
	
	public void setStampaDetrazioneF24(Integer stampaDetrazioneF24) {
		this.stampaDetrazioneF24 = stampaDetrazioneF24;
	}
	
	public Integer getStampaDetrazioneF24() {
		return stampaDetrazioneF24;
	}
	
	public void setFlgStatale(Boolean flgStatale) {
		this.flgStatale = flgStatale;
	}
	
	public Boolean getFlgStatale() {
		return flgStatale;
	}
	
	public void setFlgCalcolaInteressi(Boolean flgCalcolaInteressi) {
		this.flgCalcolaInteressi = flgCalcolaInteressi;
	}
	
	public Boolean getFlgCalcolaInteressi() {
		return flgCalcolaInteressi;
	}
	
	public void setTipoVoce(CdtDTOPkLite tipoVoce) {
		this.tipoVoce = tipoVoce;
	}

	public CdtDTOPkLite getTipoVoce() {
		return tipoVoce;
	}
	
}
