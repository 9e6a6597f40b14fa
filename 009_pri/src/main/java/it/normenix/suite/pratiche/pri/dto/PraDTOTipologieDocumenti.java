/*
 * Holds one record of string, integer, Boolean and key-reference fields on top of the logging DTO
 * base, with document types, templates and actions each present twice. Each accessor only stores
 * or returns its field, so the object applies no defaulting, no validation and no link between
 * related values. Callers fill it and read it back as a plain bean.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOTipologieDocumenti extends CdtDTOLogBase {

	private String des;
	private String appPrefix;
	private String tipo;
	private String origine;
	/**
	 * tipoDocumento and tipoDocumento2 are separate references; setting one never fills or clears
	 * the other, and the same holds for docTemplate and docTemplate2.
	 */
	private CdtDTOPkLite tipoDocumento;
	private CdtDTOPkLite tipoDocumento2;
	private CdtDTOPkLite docTemplate;
	private CdtDTOPkLite docTemplate2;
	private String tipoGlobale;
	/**
	 * Boolean wrappers here and on the other flags allow null as a third state besides true and
	 * false, and no getter turns null into false.
	 */
	private Boolean flgSospensione;
	/**
	 * Boxed Integer, so an unset count stays null rather than zero; no sign or range is checked
	 * here.
	 */
	private Integer giorniScadenza;
	private Integer tipoScadenza;
	/**
	 * Kept exactly as given; ordering records by it is left to callers.
	 */
	private Integer ordine;
	private String note;
	/**
	 * azione and azione2 are stored independently, like the paired type and template fields.
	 */
	private String azione;
	private String azione2;
	private String applicazione;
	/**
	 * codiceTrasco and codice are two separate strings; neither is derived from the other.
	 */
	private String codiceTrasco;
	private String codice;
	private Boolean flgCessato;
	private Boolean flgEsitoRichiesto;
	private Boolean flgStatoInAttesa;

	public PraDTOTipologieDocumenti() {
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return this.des;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return this.appPrefix;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getTipo() {
		return this.tipo;
	}

	public void setOrigine(String origine) {
		this.origine = origine;
	}

	public String getOrigine() {
		return this.origine;
	}

	public void setTipoDocumento(CdtDTOPkLite tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public CdtDTOPkLite getTipoDocumento() {
		return this.tipoDocumento;
	}

	public void setDocTemplate(CdtDTOPkLite docTemplate) {
		this.docTemplate = docTemplate;
	}

	public CdtDTOPkLite getDocTemplate() {
		return this.docTemplate;
	}

	public void setFlgSospensione(Boolean flgS) {
		this.flgSospensione = flgS;
	}

	public Boolean getFlgSospensione() {
		return this.flgSospensione;
	}

	public void setGiorniScadenza(Integer giorniScad) {
		this.giorniScadenza = giorniScad;
	}

	public Integer getGiorniScadenza() {
		return this.giorniScadenza;
	}

	public void setTipoScadenza(Integer tipoScadenza) {
		this.tipoScadenza = tipoScadenza;
	}

	public Integer getTipoScadenza() {
		return this.tipoScadenza;
	}

	public void setOrdine(Integer ordine) {
		this.ordine = ordine;
	}

	public Integer getOrdine() {
		return this.ordine;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return this.note;
	}

	public void setAzione(String azione) {
		this.azione = azione;
	}

	public String getAzione() {
		return this.azione;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public String getApplicazione() {
		return this.applicazione;
	}

	public void setCodiceTrasco(String codTrasc) {
		this.codiceTrasco = codTrasc;
	}

	public String getCodiceTrasco() {
		return this.codiceTrasco;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getCodice() {
		return this.codice;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public Boolean getFlgCessato() {
		return this.flgCessato;
	}

	public void setFlgEsitoRichiesto(Boolean flgEsitoRichiesto) {
		this.flgEsitoRichiesto = flgEsitoRichiesto;
	}

	public Boolean getFlgEsitoRichiesto() {
		return this.flgEsitoRichiesto;
	}

	public void setFlgStatoInAttesa(Boolean flgStatoInAttesa) {
		this.flgStatoInAttesa = flgStatoInAttesa;
	}

	public Boolean getFlgStatoInAttesa() {
		return this.flgStatoInAttesa;
	}

	public String getTipoGlobale() {
		return tipoGlobale;
	}

	public void setTipoGlobale(String tipoGlobale) {
		this.tipoGlobale = tipoGlobale;
	}

	public void setTipoDocumento2(CdtDTOPkLite tipoDocumento2) {
		this.tipoDocumento2 = tipoDocumento2;
	}

	public CdtDTOPkLite getTipoDocumento2() {
		return this.tipoDocumento2;
	}

	public void setDocTemplate2(CdtDTOPkLite docTemplate2) {
		this.docTemplate2 = docTemplate2;
	}

	public CdtDTOPkLite getDocTemplate2() {
		return this.docTemplate2;
	}

	public void setAzione2(String azione2) {
		this.azione2 = azione2;
	}

	public String getAzione2() {
		return this.azione2;
	}
}
