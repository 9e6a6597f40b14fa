/*
 * Holds three parallel groups of fields, marked Ord, Provv and Annull, plus a Proc group made of
 * text and a print flag. The Ord, Provv and Annull groups each pair two Long ids with two
 * CdtDTOPkLite objects and two strings. Every field has one setter and one getter that move the
 * reference in or out unchanged, with no validation. Callers fill and read fields in any order,
 * and nothing in the class derives one field from another.
 */
package it.normenix.suite.cop.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class CopDTOParametriGeneraliResponsabili extends CdtDTOLogBase {

	/**
	 * Each id here has a CdtDTOPkLite counterpart below, but the setters never sync them: setting
	 * idRespUffOrdFunzione leaves respUffOrdFunzione unchanged, so a caller that changes one must
	 * set the other itself or the two can disagree.
	 */
	private Long idRespUffOrdFunzione;
	private Long idRespUffOrdUtente;
	
	private CdtDTOPkLite respUffOrdFunzione;
	private CdtDTOPkLite respUffOrdUtente;
	
	/**
	 * Free text with no length or emptiness check; an empty string and null are both kept exactly
	 * as given.
	 */
	private String respUffOrdDesCarica;
	private String respUffOrdLeggeFirma;
	/**
	 * Only the Ord and Provv groups have an informativaPrivacy field; the Annull group has none.
	 */
	private String informativaPrivacyOrd;
	
	private Long idRespUffProvvFunzione;
	private Long idRespUffProvvUtente;
	
	private CdtDTOPkLite respUffProvvFunzione;
	private CdtDTOPkLite respUffProvvUtente;
	
	private String respUffProvvDesCarica;
	private String respUffProvvLeggeFirma;
	
	/**
	 * Unlike the other groups, the Proc fields have no Long id or CdtDTOPkLite entries, only two
	 * strings and the flgStampaRespProcProvv Boolean.
	 */
	private String respProcProvvDesCarica;
	private String respProcProvvLeggeFirma;
	/**
	 * A Boolean wrapper, so it can be null as well as true or false; reading it straight into a
	 * boolean throws NullPointerException when it is null.
	 */
	private Boolean flgStampaRespProcProvv;
	
	private String informativaPrivacyProvv;
	
	private Long idRespUffAnnullFunzione;
	private Long idRespUffAnnullUtente;
	
	private CdtDTOPkLite respUffAnnullFunzione;
	private CdtDTOPkLite respUffAnnullUtente;
	
	private String respUffAnnullDesCarica;
	private String respUffAnnullLeggeFirma;
	
	// SETTER
	public void setIdRespUffOrdFunzione(Long idRespUffOrdFunzione) {
		this.idRespUffOrdFunzione = idRespUffOrdFunzione;
	}
	
	public void setIdRespUffOrdUtente(Long idRespUffOrdUtente) {
		this.idRespUffOrdUtente = idRespUffOrdUtente;
	}
	
	public void setRespUffOrdFunzione(CdtDTOPkLite respUffOrdFunzione) {
		this.respUffOrdFunzione = respUffOrdFunzione;
	}
	
	public void setRespUffOrdUtente(CdtDTOPkLite respUffOrdUtente) {
		this.respUffOrdUtente = respUffOrdUtente;
	}

	/**
	 * The parameter name differs from the field, but the value goes into respUffOrdDesCarica.
	 */
	public void setRespUffOrdDesCarica(String descrizioneCarica) {
		this.respUffOrdDesCarica = descrizioneCarica;
	}
	
	public void setRespUffOrdLeggeFirma(String respUffOrdLeggeFirma) {
		this.respUffOrdLeggeFirma = respUffOrdLeggeFirma;
	}
	
	public void setInformativaPrivacyOrd(String informativaPrivacyOrd) {
		this.informativaPrivacyOrd = informativaPrivacyOrd;
	}

	public void setIdRespUffProvvFunzione(Long idRespUffProvvFunzione) {
		this.idRespUffProvvFunzione = idRespUffProvvFunzione;
	}
	
	public void setIdRespUffProvvUtente(Long idRespUffProvvUtente) {
		this.idRespUffProvvUtente = idRespUffProvvUtente;
	}
	
	public void setRespUffProvvFunzione(CdtDTOPkLite respUffProvvFunzione) {
		this.respUffProvvFunzione = respUffProvvFunzione;
	}
	
	public void setRespUffProvvUtente(CdtDTOPkLite respUffProvvUtente) {
		this.respUffProvvUtente = respUffProvvUtente;
	}
	
	public void setRespUffProvvDesCarica(String respUffProvvDesCarica) {
		this.respUffProvvDesCarica = respUffProvvDesCarica;
	}
	
	public void setRespUffProvvLeggeFirma(String respUffProvvLeggeFirma) {
		this.respUffProvvLeggeFirma = respUffProvvLeggeFirma;
	}
	
	public void setRespProcProvvDesCarica(String respProcProvvDesCarica) {
		this.respProcProvvDesCarica = respProcProvvDesCarica;
	}
		
	public void setRespProcProvvLeggeFirma(String respProcProvvLeggeFirma) {
		this.respProcProvvLeggeFirma = respProcProvvLeggeFirma;
	}
	
	public void setFlgStampaRespProcProvv(Boolean flgStampaRespProcProvv) {
		this.flgStampaRespProcProvv = flgStampaRespProcProvv;
	}
	
	public void setInformativaPrivacyProvv (String informativaPrivacyProvv) {
		this.informativaPrivacyProvv = informativaPrivacyProvv;
	}
	
	/**
	 * The Annull setters are declared in a different order from their fields, which has no effect
	 * on behaviour; as in the other groups, the ids and the CdtDTOPkLite objects are set
	 * independently.
	 */
	public void setRespUffAnnullFunzione(CdtDTOPkLite respUffAnnullFunzione) {
		this.respUffAnnullFunzione = respUffAnnullFunzione;
	}
	
	public void setRespUffAnnullUtente(CdtDTOPkLite respUffAnnullUtente) {
		this.respUffAnnullUtente = respUffAnnullUtente;
	}
	
	public void setRespUffAnnullDesCarica(String respUffAnnullDesCarica) {
		
		this.respUffAnnullDesCarica = respUffAnnullDesCarica;
	}
	
	public void setRespUffAnnullLeggeFirma(String respUffAnnullLeggeFirma) {
		this.respUffAnnullLeggeFirma = respUffAnnullLeggeFirma;
	}
	
	public void setIdRespUffAnnullFunzione(Long idRespUffAnnullFunzione) {
		this.idRespUffAnnullFunzione = idRespUffAnnullFunzione;
	}
	
	public void setIdRespUffAnnullUtente(Long idRespUffAnnullUtente) {
		this.idRespUffAnnullUtente = idRespUffAnnullUtente;
	}

	// GETTER
	public Long getIdRespUffOrdFunzione() {
		return idRespUffOrdFunzione;
	}
	
	public Long getIdRespUffOrdUtente() {
		return idRespUffOrdUtente;
	}
	
	/**
	 * Returns the same CdtDTOPkLite instance that was stored, so changes a caller makes to it are
	 * seen by every later reader of this object.
	 */
	public CdtDTOPkLite getRespUffOrdFunzione() {
		return respUffOrdFunzione;
	}
	
	public CdtDTOPkLite getRespUffOrdUtente() {
		return respUffOrdUtente;
	}

	public String getRespUffOrdDesCarica() {
		return respUffOrdDesCarica;
	}
	
	public String getRespUffOrdLeggeFirma() {
		return respUffOrdLeggeFirma;
	}
	
	public String getInformativaPrivacyOrd() {
		return informativaPrivacyOrd;
	}

	public Long getIdRespUffProvvFunzione() {
		return idRespUffProvvFunzione;
	}
	
	public Long getIdRespUffProvvUtente() {
		return idRespUffProvvUtente;
	}
	
	public CdtDTOPkLite getRespUffProvvFunzione() {
		return respUffProvvFunzione;
	}
	
	public CdtDTOPkLite getRespUffProvvUtente() {
		return respUffProvvUtente;
	}
	
	public String getRespUffProvvDesCarica() {
		return respUffProvvDesCarica;
	}
	
	public String getRespUffProvvLeggeFirma() {
		return respUffProvvLeggeFirma;
	}
	
	public String getRespProcProvvDesCarica() {
		return respProcProvvDesCarica;
	}
		
	public String getRespProcProvvLeggeFirma() {
		return respProcProvvLeggeFirma;
	}
	
	public Boolean getFlgStampaRespProcProvv() {
		return flgStampaRespProcProvv;
	}
	
	public String getInformativaPrivacyProvv() {
		return informativaPrivacyProvv;
	}
	
	public CdtDTOPkLite getRespUffAnnullFunzione() {
		return respUffAnnullFunzione;
	}
	
	public CdtDTOPkLite getRespUffAnnullUtente() {
		return respUffAnnullUtente;
	}
	
	public String getRespUffAnnullDesCarica() {
		return respUffAnnullDesCarica;
	}
	
	public String getRespUffAnnullLeggeFirma() {
		return respUffAnnullLeggeFirma;
	}
	
	public Long getIdRespUffAnnullFunzione() {
		return idRespUffAnnullFunzione;
	}
	
	public Long getIdRespUffAnnullUtente() {
		return idRespUffAnnullUtente;
	}
}
