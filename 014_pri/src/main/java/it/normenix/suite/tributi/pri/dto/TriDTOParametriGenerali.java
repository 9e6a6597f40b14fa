/*
 * Holds a flat set of properties on top of CdtDTOLogBase: Boolean switches, references to other
 * records as CdtDTOPkLite, account strings, Double amounts and a few Integer options. Each
 * property is an object type, never a primitive, with a setter and getter that store and return
 * the value unchanged. So null means unset, and no setter checks format or range. Several
 * properties come in parallel groups that share a suffix, but nothing in the class ties the
 * members of a group together.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

@SuppressWarnings("serial")
public class TriDTOParametriGenerali extends CdtDTOLogBase {
	
	/**
	 * Every flg property is a Boolean wrapper, and reading an unset one gives null. Using it
	 * directly in a condition then throws NullPointerException, so callers must decide what null
	 * means, for example with Boolean.TRUE.equals(value).
	 */
	private Boolean flgIgnoreNomLookupAn1;
	/**
	 * The CdtDTOPkLite references are held as the caller's instances, not copies, so a change made
	 * to such an object elsewhere is also visible through this DTO.
	 */
	private CdtDTOPkLite causaleRateizzazioni; 
	private CdtDTOPkLite causaleDocFittizi;
	private CdtDTOPkLite funzioneResp;
	private String nomeLibreria;
	/**
	 * contoCorrente, both intestatario strings and iban are stored exactly as given, with no
	 * trimming, length or format check.
	 */
	private String contoCorrente;
	private String intestatarioCc1;
	private String intestatarioCc2;
	private String iban;
	private Boolean flgStampaSfondoBol;
	private Boolean flgStampaCcIntestatario;
	private Boolean flgStampaIban;
	private Boolean flgCalcolaSpeseNotificaRtz;
	private Boolean flgCalcolaInteressiInizialiRtz;
	/**
	 * speseNotificaRes is declared apart from the other three speseNotifica amounts (NonRes,
	 * ResEst and Pec), but all four behave alike. They are Doubles with no sign or range check, so
	 * a negative value or null is accepted.
	 */
	private Double speseNotificaRes;
	/**
	 * An Integer count with no lower bound enforced; 0, a negative number and null are all stored
	 * as given.
	 */
	private Integer numMaxGiorniCalcoloInteressiInizialiRtz;
	private Double speseNotificaNonRes;
	private Double speseNotificaResEst;
	private Double speseNotificaPec;
	/**
	 * tipoNomDittaIndXF24 is a bare Integer option. The class defines no allowed values, so any
	 * number, null included, is kept.
	 */
	private Integer tipoNomDittaIndXF24;
	private Boolean flgConsideraPlicoGiacenteComeNotificato;
	private Boolean flgRegistraNotifichePecAuto;
	/**
	 * The four esitoNotifica references use the same suffixes as the speseNotifica amounts: Res,
	 * NonRes, ResEst and Pec. Yet setting an amount fills no reference, and setting a reference
	 * fills no amount, so a caller that needs a matched pair must set both.
	 */
	private CdtDTOPkLite esitoNotificaRes;
	private CdtDTOPkLite esitoNotificaNonRes;
	private CdtDTOPkLite esitoNotificaResEst;
	private CdtDTOPkLite esitoNotificaPec;
	private CdtDTOPkLite enteNotMessi;
	private CdtDTOPkLite tipoAttoNotMessi; 
	/**
	 * The three flags flgPassaSanzioniAllErede, flgPassaInteressiAllErede and
	 * flgPassaSpeseAllErede are independent. Turning one on leaves the other two null or as
	 * previously set.
	 */
	private Boolean flgPassaSanzioniAllErede;
	private Boolean flgPassaInteressiAllErede;
	private Boolean flgPassaSpeseAllErede;
	private Boolean flgShowPropPosTrib;
	

	public void setFlgIgnoreNomLookupAn1(Boolean flgIgnoreNomLookupAn1) {
		this.flgIgnoreNomLookupAn1 = flgIgnoreNomLookupAn1;
	}

	public Boolean getFlgIgnoreNomLookupAn1() {
		return flgIgnoreNomLookupAn1;
	}

	public void setCausaleRateizzazioni(CdtDTOPkLite causaleRateizzazioni) {
		this.causaleRateizzazioni = causaleRateizzazioni;
	}

	public CdtDTOPkLite getCausaleRateizzazioni() {
		return causaleRateizzazioni;
	}

	public void setFunzioneResp(CdtDTOPkLite funzioneResp) {
		this.funzioneResp = funzioneResp;
	}

	public CdtDTOPkLite getFunzioneResp() {
		return funzioneResp;
	}

	public void setNomeLibreria(String nomeLibreria) {
		this.nomeLibreria = nomeLibreria;
	}

	public String getNomeLibreria() {
		return nomeLibreria;
	}

	public void setContoCorrente(String contoCorrente) {
		this.contoCorrente = contoCorrente;
	}

	public String getContoCorrente() {
		return contoCorrente;
	}

	public void setIntestatarioCc1(String intestatarioCc1) {
		this.intestatarioCc1 = intestatarioCc1;
	}

	public String getIntestatarioCc1() {
		return intestatarioCc1;
	}

	public void setIntestatarioCc2(String intestatarioCc2) {
		this.intestatarioCc2 = intestatarioCc2;
	}

	public String getIntestatarioCc2() {
		return intestatarioCc2;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public String getIban() {
		return iban;
	}

	public void setFlgStampaSfondoBol(Boolean flgStampaSfondoBol) {
		this.flgStampaSfondoBol = flgStampaSfondoBol;
	}

	public Boolean getFlgStampaSfondoBol() {
		return flgStampaSfondoBol;
	}

	public void setFlgStampaCcIntestatario(Boolean flgStampaCcIntestatario) {
		this.flgStampaCcIntestatario = flgStampaCcIntestatario;
	}

	public Boolean getFlgStampaCcIntestatario() {
		return flgStampaCcIntestatario;
	}

	public void setFlgStampaIban(Boolean flgStampaIban) {
		this.flgStampaIban = flgStampaIban;
	}

	public Boolean getFlgStampaIban() {
		return flgStampaIban;
	}

	public void setFlgCalcolaSpeseNotificaRtz(Boolean flgCalcolaSpeseNotificaRtz) {
		this.flgCalcolaSpeseNotificaRtz = flgCalcolaSpeseNotificaRtz;
	}

	public Boolean getFlgCalcolaSpeseNotificaRtz() {
		return flgCalcolaSpeseNotificaRtz;
	}

	public void setFlgCalcolaInteressiInizialiRtz(Boolean flgCalcolaInteressiInizialiRtz) {
		this.flgCalcolaInteressiInizialiRtz = flgCalcolaInteressiInizialiRtz;
	}

	public Boolean getFlgCalcolaInteressiInizialiRtz() {
		return flgCalcolaInteressiInizialiRtz;
	}

	public void setSpeseNotificaRes(Double speseNotificaRes) {
		this.speseNotificaRes = speseNotificaRes;
	}

	public Double getSpeseNotificaRes() {
		return speseNotificaRes;
	}

	public void setNumMaxGiorniCalcoloInteressiInizialiRtz(Integer numMaxGiorniCalcoloInteressiInizialiRtz) {
		this.numMaxGiorniCalcoloInteressiInizialiRtz = numMaxGiorniCalcoloInteressiInizialiRtz;
	}

	public Integer getNumMaxGiorniCalcoloInteressiInizialiRtz() {
		return numMaxGiorniCalcoloInteressiInizialiRtz;
	}

	public void setSpeseNotificaNonRes(Double speseNotificaNonRes) {
		this.speseNotificaNonRes = speseNotificaNonRes;
	}

	public Double getSpeseNotificaNonRes() {
		return speseNotificaNonRes;
	}

	public void setSpeseNotificaResEst(Double speseNotificaResEst) {
		this.speseNotificaResEst = speseNotificaResEst;
	}

	public Double getSpeseNotificaResEst() {
		return speseNotificaResEst;
	}

	public void setSpeseNotificaPec(Double speseNotificaPec) {
		this.speseNotificaPec = speseNotificaPec;
	}

	public Double getSpeseNotificaPec() {
		return speseNotificaPec;
	}

	public void setTipoNomDittaIndXF24(Integer tipoNomDittaIndXF24) {
		this.tipoNomDittaIndXF24 = tipoNomDittaIndXF24;
	}

	public Integer getTipoNomDittaIndXF24() {
		return tipoNomDittaIndXF24;
	}

	public void setFlgConsideraPlicoGiacenteComeNotificato(Boolean flgConsideraPlicoGiacenteComeNotificato) {
		this.flgConsideraPlicoGiacenteComeNotificato = flgConsideraPlicoGiacenteComeNotificato;
	}

	public Boolean getFlgConsideraPlicoGiacenteComeNotificato() {
		return flgConsideraPlicoGiacenteComeNotificato;
	}

	public void setFlgRegistraNotifichePecAuto(Boolean flgRegistraNotifichePecAuto) {
		this.flgRegistraNotifichePecAuto = flgRegistraNotifichePecAuto;
	}

	public Boolean getFlgRegistraNotifichePecAuto() {
		return flgRegistraNotifichePecAuto;
	}

	public void setEsitoNotificaRes(CdtDTOPkLite esitoNotificaRes) {
		this.esitoNotificaRes = esitoNotificaRes;
	}

	public CdtDTOPkLite getEsitoNotificaRes() {
		return esitoNotificaRes;
	}

	public void setEsitoNotificaNonRes(CdtDTOPkLite esitoNotificaNonRes) {
		this.esitoNotificaNonRes = esitoNotificaNonRes;
	}

	public CdtDTOPkLite getEsitoNotificaNonRes() {
		return esitoNotificaNonRes;
	}

	public void setEsitoNotificaResEst(CdtDTOPkLite esitoNotificaResEst) {
		this.esitoNotificaResEst = esitoNotificaResEst;
	}

	public CdtDTOPkLite getEsitoNotificaResEst() {
		return esitoNotificaResEst;
	}

	public void setEsitoNotificaPec(CdtDTOPkLite esitoNotificaPec) {
		this.esitoNotificaPec = esitoNotificaPec;
	}

	public CdtDTOPkLite getEsitoNotificaPec() {
		return esitoNotificaPec;
	}

	public void setEnteNotMessi(CdtDTOPkLite enteNotMessi) {
		this.enteNotMessi = enteNotMessi;
	}

	public CdtDTOPkLite getEnteNotMessi() {
		return enteNotMessi;
	}

	public void setTipoAttoNotMessi(CdtDTOPkLite tipoAttoNotMessi) {
		this.tipoAttoNotMessi = tipoAttoNotMessi;
	}

	public CdtDTOPkLite getTipoAttoNotMessi() {
		return tipoAttoNotMessi;
	}

	/**
	 * The accessors for causaleDocFittizi and the three AllErede flags list the getter before the
	 * setter, unlike most of the class; the order has no effect on behaviour.
	 */
	public CdtDTOPkLite getCausaleDocFittizi() {
		return causaleDocFittizi;
	}

	public void setCausaleDocFittizi(CdtDTOPkLite causaleDocFittizi) {
		this.causaleDocFittizi = causaleDocFittizi;
	}
	
	public Boolean getFlgPassaSanzioniAllErede() {
		return flgPassaSanzioniAllErede;
	}

	public void setFlgPassaSanzioniAllErede(Boolean flgPassaSanzioniAllErede) {
		this.flgPassaSanzioniAllErede = flgPassaSanzioniAllErede;
	}

	public Boolean getFlgPassaInteressiAllErede() {
		return flgPassaInteressiAllErede;
	}

	public void setFlgPassaInteressiAllErede(Boolean flgPassaInteressiAllErede) {
		this.flgPassaInteressiAllErede = flgPassaInteressiAllErede;
	}

	public Boolean getFlgPassaSpeseAllErede() {
		return flgPassaSpeseAllErede;
	}

	public void setFlgPassaSpeseAllErede(Boolean flgPassaSpeseAllErede) {
		this.flgPassaSpeseAllErede = flgPassaSpeseAllErede;
	}

	public void setFlgShowPropPosTrib(Boolean flgShowPropPosTrib) {
		this.flgShowPropPosTrib = flgShowPropPosTrib;
	}

	public Boolean getFlgShowPropPosTrib() {
		return flgShowPropPosTrib;
	}

}
