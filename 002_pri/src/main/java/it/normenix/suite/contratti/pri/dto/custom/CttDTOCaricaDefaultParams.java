/*
 * Bundles a set of CdtDTOPkLite key references, two strings and two flags for handing to another
 * step. The class only stores and returns values and performs no checks, so any reference left
 * unset reads as null and each flag reads as false. Callers set whichever values apply before
 * passing the object on; nothing here orders the calls or ties one field to another.
 */
package it.normenix.suite.contratti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class CttDTOCaricaDefaultParams
{
	/**
	 * Every CdtDTOPkLite field holds the reference exactly as given. A null means the caller never
	 * set it, since no constructor or initializer fills any of them.
	 */
	private CdtDTOPkLite tipoContratto;
	private String oggetto;
	private CdtDTOPkLite recapitoEnte;
	private CdtDTOPkLite personaGiuridicaEnte;
	private CdtDTOPkLite accessoUfficialeRogante;
	private CdtDTOPkLite personaGiuridicaUfficialeRogante;
	/**
	 * The Ente and UfficialeRogante fields come in matching pairs (persona giuridica, legal
	 * representative, representative), yet each is stored on its own. One side of a pair can be
	 * set while its counterpart stays null.
	 */
	private CdtDTOPkLite rappresentanteLegaleEnte;
	private CdtDTOPkLite rappresentanteLegaleUfficialeRogante;
	private CdtDTOPkLite rappresentanteEnte;
	private CdtDTOPkLite rappresentanteUfficialeRogante;
	private CdtDTOPkLite uoResponsabile;
	/**
	 * caricaFirmatario is free text kept apart from the an1Firmatario key; nothing links the two
	 * or checks one against the other.
	 */
	private String caricaFirmatario;
	private CdtDTOPkLite an1Firmatario;
	/**
	 * Both flags are primitives that default to false, so an unset flag cannot be told apart from
	 * one explicitly set to false. They are also independent, so both may be true at once.
	 */
	private boolean askToSearchUnmatchedUO;
	private boolean askToSearchUO;
	
	public void setTipoContratto(CdtDTOPkLite tipoContratto) {
		this.tipoContratto = tipoContratto;
	}
	public CdtDTOPkLite getTipoContratto() {
		return this.tipoContratto;
	}
	
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}
	public String getOggetto() {
		return this.oggetto;
	}
	
	public void setRecapitoEnte(CdtDTOPkLite recapitoEnte) {
		this.recapitoEnte = recapitoEnte;
	}
	public CdtDTOPkLite getRecapitoEnte() {
		return this.recapitoEnte;
	}
	
	public void setPersonaGiuridicaEnte(CdtDTOPkLite personaGiuridicaEnte) {
		this.personaGiuridicaEnte = personaGiuridicaEnte;
	}
	public CdtDTOPkLite getPersonaGiuridicaEnte() {
		return this.personaGiuridicaEnte;
	}
	
	public void setAccessoUfficialeRogante(CdtDTOPkLite accessoUfficialeRogante) {
		this.accessoUfficialeRogante = accessoUfficialeRogante;
	}
	public CdtDTOPkLite getAccessoUfficialeRogante() {
		return this.accessoUfficialeRogante;
	}
	
	public void setPersonaGiuridicaUfficialeRogante(CdtDTOPkLite personaGiuridicaUfficialeRogante) {
		this.personaGiuridicaUfficialeRogante = personaGiuridicaUfficialeRogante;
	}
	public CdtDTOPkLite getPersonaGiuridicaUfficialeRogante() {
		return this.personaGiuridicaUfficialeRogante;
	}
	
	public void setRappresentanteLegaleEnte(CdtDTOPkLite rappresentanteLegaleEnte) {
		this.rappresentanteLegaleEnte = rappresentanteLegaleEnte;
	}
	public CdtDTOPkLite getRappresentanteLegaleEnte() {
		return this.rappresentanteLegaleEnte;
	}
	
	public void setRappresentanteLegaleUfficialeRogante(CdtDTOPkLite rappresentanteLegaleUfficialeRogante) {
		this.rappresentanteLegaleUfficialeRogante = rappresentanteLegaleUfficialeRogante;
	}
	public CdtDTOPkLite getRappresentanteLegaleUfficialeRogante() {
		return this.rappresentanteLegaleUfficialeRogante;
	}
	
	public void setRappresentanteEnte(CdtDTOPkLite rappresentanteEnte) {
		this.rappresentanteEnte = rappresentanteEnte;
	}
	public CdtDTOPkLite getRappresentanteEnte() {
		return this.rappresentanteEnte;
	}
	
	public void setRappresentanteUfficialeRogante(CdtDTOPkLite rappresentanteUfficialeRogante) {
		this.rappresentanteUfficialeRogante = rappresentanteUfficialeRogante;
	}
	public CdtDTOPkLite getRappresentanteUfficialeRogante() {
		return this.rappresentanteUfficialeRogante;
	}
	
	public void setUoResponsabile(CdtDTOPkLite uoResponsabile) {
		this.uoResponsabile = uoResponsabile;
	}
	public CdtDTOPkLite getUoResponsabile() {
		return this.uoResponsabile;
	}
	
	public void setCaricaFirmatario(String caricaFirmatario) {
		this.caricaFirmatario = caricaFirmatario;
	}
	public String getCaricaFirmatario() {
		return this.caricaFirmatario;
	}
	
	public void setAn1Firmatario(CdtDTOPkLite an1Firmatario) {
		this.an1Firmatario = an1Firmatario;
	}
	public CdtDTOPkLite getAn1Firmatario() {
		return this.an1Firmatario;
	}
	
	public void setAskToSearchUnmatchedUO(boolean askToSearchUnmatchedUO) {
		this.askToSearchUnmatchedUO = askToSearchUnmatchedUO;
	}
	public boolean isAskToSearchUnmatchedUO() {
		return this.askToSearchUnmatchedUO;
	}
	
	public void setAskToSearchUO(boolean askToSearchUO) {
		this.askToSearchUO = askToSearchUO;
	}
	public boolean isAskToSearchUO() {
		return this.askToSearchUO;
	}
}
