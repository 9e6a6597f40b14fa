/*
 * Holds a flat set of numeric, boolean and text parameters as independent properties with setters
 * and getters. Each setter stores its argument as given and each getter returns it, with no
 * defaults, validation or links between fields. Any rule that ties two of these values together
 * has to be applied by the code that reads them.
 */
package it.normenix.suite.pagamenti.extra.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class PaxDTOParametriPagoPa extends CdtDTOLogBase
{
	/**
	 * Integer, so null means no mode was set; any value, including a negative one, is stored
	 * without a range check.
	 */
	private Integer			stampaPagoPaRidModalita;
	/**
	 * Every flg field is a Boolean object left null until set. A caller that unboxes one directly,
	 * as in if (getFlgStampaDiProva()), gets a NullPointerException when it was never set.
	 * Boolean.TRUE.equals(...) treats null as false instead.
	 */
	private Boolean			flgCalcoloChiaviEsterno;
	private Boolean			flgUsaAnonimoSeCfNull;
	private Boolean			flgStampaDiProva;
	private Boolean			flgStampaSenzaBollettino;
	private Boolean			flgEsportaDettagliCodBilancio;
	private String			autorizzazionePostale;
	private String			contoCorrentePostale;
	/**
	 * Part 2 is declared before part 1, but the two are separate fields; nothing here joins or
	 * orders them.
	 */
	private String			intestatarioCCParte2;
	private String			intestatarioCCParte1;
	private String			auxDigitMode;
	private String			codiceCanale;
	private String			gln;
	private String			errorEmail;
	private Boolean			flgBypassInvocazioneWs;
	private String			des;
	private String			urlWSDL;
	private String			codiceIPA;
	private String			appPrefix;
	/**
	 * codiceServizio and codServizio are separate fields with separate accessors. Setting one
	 * leaves the other unchanged, so a reader must use the same property the writer set.
	 */
	private String			codiceServizio;
	private String			codServizio;
	private String			appCode;
	private String			codiceTipoDebito;
	private Boolean			flgSistemaVenis;
	/**
	 * The secondary debit-type and IPA codes are stored independently of the primary ones. A null
	 * here does not fall back to codiceTipoDebito or codiceIPA.
	 */
	private String			codiceTipoDebitoSecondario;
	private String			codiceIPASecondario;
	/**
	 * ggScadenzaPagabilita and flgScadenzaPagabilita are not linked: the count may be set while
	 * the flag is null or false, and the count is not checked for zero or negative values.
	 */
	private Integer			ggScadenzaPagabilita;
	private Boolean			flgScadenzaPagabilita;
	
	public void setStampaPagoPaRidModalita(Integer value) {
		this.stampaPagoPaRidModalita = value;
	}
	public Integer getStampaPagoPaRidModalita() {
		return this.stampaPagoPaRidModalita;
	}	
	
	public void setFlgCalcoloChiaviEsterno(Boolean value) {
		this.flgCalcoloChiaviEsterno = value;
	}
	public Boolean getFlgCalcoloChiaviEsterno() {
		return this.flgCalcoloChiaviEsterno;
	}	

	public void setFlgUsaAnonimoSeCfNull(Boolean value) {
		this.flgUsaAnonimoSeCfNull = value;
	}
	public Boolean getFlgUsaAnonimoSeCfNull() {
		return this.flgUsaAnonimoSeCfNull;
	}	

	public void setFlgStampaDiProva(Boolean value) {
		this.flgStampaDiProva = value;
	}
	public Boolean getFlgStampaDiProva() {
		return this.flgStampaDiProva;
	}	
	
	public void setFlgStampaSenzaBollettino(Boolean value) {
		this.flgStampaSenzaBollettino = value;
	}
	public Boolean getFlgStampaSenzaBollettino() {
		return this.flgStampaSenzaBollettino;
	}	

	public void setFlgEsportaDettagliCodBilancio(Boolean value) {
		this.flgEsportaDettagliCodBilancio = value;
	}
	public Boolean getFlgEsportaDettagliCodBilancio() {
		return this.flgEsportaDettagliCodBilancio;
	}	
	
	public void setAutorizzazionePostale(String value) {
		this.autorizzazionePostale = value;
	}
	public String getAutorizzazionePostale() {
		return this.autorizzazionePostale;
	}	
	
	public void setContoCorrentePostale(String value) {
		this.contoCorrentePostale = value;
	}
	public String getContoCorrentePostale() {
		return this.contoCorrentePostale;
	}	

	public void setIntestatarioCCParte2(String value) {
		this.intestatarioCCParte2 = value;
	}
	public String getIntestatarioCCParte2() {
		return this.intestatarioCCParte2;
	}	

	public void setIntestatarioCCParte1(String value) {
		this.intestatarioCCParte1 = value;
	}
	public String getIntestatarioCCParte1() {
		return this.intestatarioCCParte1;
	}	
	
	public void setAuxDigitMode(String value) {
		this.auxDigitMode = value;
	}
	public String getAuxDigitMode() {
		return this.auxDigitMode;
	}	
	
	public void setCodiceCanale(String value) {
		this.codiceCanale = value;
	}
	public String getCodiceCanale() {
		return this.codiceCanale;
	}	
	
	public void setGln(String value) {
		this.gln = value;
	}
	public String getGln() {
		return this.gln;
	}	

	/**
	 * Stored as plain text; no address format check is made here.
	 */
	public void setErrorEmail(String value) {
		this.errorEmail = value;
	}
	public String getErrorEmail() {
		return this.errorEmail;
	}	

	public void setFlgBypassInvocazioneWs(Boolean value) {
		this.flgBypassInvocazioneWs = value;
	}
	public Boolean getFlgBypassInvocazioneWs() {
		return this.flgBypassInvocazioneWs;
	}	

	public void setDes(String value) {
		this.des = value;
	}
	public String getDes() {
		return this.des;
	}	

	/**
	 * The URL text is stored as given and is not parsed or checked here.
	 */
	public void setUrlWSDL(String value) {
		this.urlWSDL = value;
	}
	public String getUrlWSDL() {
		return this.urlWSDL;
	}	

	public void setCodiceIPA(String value) {
		this.codiceIPA = value;
	}
	public String getCodiceIPA() {
		return this.codiceIPA;
	}
	
	public void setAppPrefix(String value) {
		this.appPrefix = value;
	}
	public String getAppPrefix() {
		return this.appPrefix;
	}
	
	public void setCodiceServizio(String value) {
		this.codiceServizio = value;
	}
	public String getCodiceServizio() {
		return this.codiceServizio;
	}
	
	public void setCodServizio(String value) {
		this.codServizio = value;
	}
	public String getCodServizio() {
		return this.codServizio;
	}
	
	public void setAppCode(String value) {
		this.appCode = value;
	}
	public String getAppCode() {
		return this.appCode;
	}
	
	public void setCodiceTipoDebito(String value) {
		this.codiceTipoDebito = value;
	}
	public String getCodiceTipoDebito() {
		return this.codiceTipoDebito;
	}	

	public void setFlgSistemaVenis(Boolean value) {
		this.flgSistemaVenis = value;
	}
	public Boolean getFlgSistemaVenis() {
		return this.flgSistemaVenis;
	}	
	
	public void setCodiceTipoDebitoSecondario(String value) {
		this.codiceTipoDebitoSecondario = value;
	}
	public String getCodiceTipoDebitoSecondario() {
		return this.codiceTipoDebitoSecondario;
	}	
	
	public void setCodiceIPASecondario(String value) {
		this.codiceIPASecondario = value;
	}
	public String getCodiceIPASecondario() {
		return this.codiceIPASecondario;
	}	
	
	public void setGgScadenzaPagabilita(Integer value) {
		this.ggScadenzaPagabilita = value;
	}
	public Integer getGgScadenzaPagabilita() {
		return this.ggScadenzaPagabilita;
	}
	
	public void setFlgScadenzaPagabilita(Boolean value) {
		this.flgScadenzaPagabilita = value;
	}
	public Boolean getFlgScadenzaPagabilita() {
		return this.flgScadenzaPagabilita;
	}
}
