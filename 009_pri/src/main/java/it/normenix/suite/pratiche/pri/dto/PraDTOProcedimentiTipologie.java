/*
 * Holds one record of configuration values (procedure and document-type references, order, dates,
 * copy counts, flags, template and report links, display texts) as a bean extending CdtDTOLogBase.
 * Nearly every accessor stores or returns its field exactly as given, with no checks, so any field
 * may be null and each Boolean flag has three states. Two properties behave differently:
 * hasModello is recomputed on every read from the two sets of template and report fields and
 * ignores writes, and flgPrincipale is backed by the field flgPrincipaleNotMapp. No accessor
 * depends on another having been called first.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PraDTOProcedimentiTipologie extends CdtDTOLogBase {

	/**
	 * Related records are held as CdtDTOPkLite references. The tipologiaDocumento reference and
	 * the String field tipo are separate values.
	 */
	private CdtDTOPkLite procedimento;
	private CdtDTOPkLite tipologiaDocumento;
	private Integer ordine;
	/**
	 * Nothing here checks that dataIni comes before dataFin, or that either one is set; both may
	 * be null.
	 */
	private Date dataIni;
	private Date dataFin;
	/**
	 * copiePreviste, copiePresentate and desCopieSuTotale are each set on their own; nothing in
	 * this class derives the text from the two counts.
	 */
	private Integer copiePreviste;
	private Boolean flgObbligatorio;
	private Boolean flgFileObbligatorio;
	/**
	 * modello, reportLink and reportLinkName form the first template set, and modello2,
	 * reportLink2 and reportLinkName2 form the second. A non-null value in any of these six makes
	 * getHasModello true. The two Des fields are not counted.
	 */
	private CdtDTOPkLite modello;
	private CdtDTOPkLite reportLink;
	private String reportLinkName;
	private String reportLinkDes;
	private String note;
	private Boolean flgCessato;
	private String tags;
	private Boolean flgFirmato;
	private Integer dimensione;
	private String estensioniAccettate;
	private String ambiti;
	private String ruoloFirma;
	private CdtDTOPkLite modello2;
	private CdtDTOPkLite reportLink2;
	private String reportLinkName2;
	private String reportLinkDes2;

	private Integer copiePresentate;
	
	private String appPrefix;
	private String tipoGlobale;
	private String descrizione;
	private String ambitiTags;
	private String desTipoGlobale;
	private String desCopieSuTotale;
	private Boolean isScartato;
	
	private String origine;
	private String tipo;
	
	private Boolean showBtnSegnalibri;
	
	private String reportName;
	private Boolean gestioneDocumentiCollegati;
	
	/**
	 * Backing field for the flgPrincipale property. Code that finds properties through getter and
	 * setter names sees flgPrincipale, not this field name.
	 */
	private Boolean flgPrincipaleNotMapp;
	
	public void setProcedimento(CdtDTOPkLite procedimento) {
		this.procedimento = procedimento;
	}
	
	public CdtDTOPkLite getProcedimento() {
		return this.procedimento;
	}
	
	/**
	 * Sets tipologiaDocumento despite the parameter name. The separate String field tipo changes
	 * only through setTipo.
	 */
	public void setTipologiaDocumento(CdtDTOPkLite tipo) {
		this.tipologiaDocumento = tipo;
	}
	
	public CdtDTOPkLite getTipologiaDocumento() {
		return this.tipologiaDocumento;
	}
	
	public void setOrdine(Integer ordine) {
		this.ordine = ordine;
	}
	
	public Integer getOrdine() {
		return this.ordine;
	}

	/**
	 * The Date is stored by reference, so later changes to that Date object also change what
	 * getDataIni returns. The same holds for setDataFin.
	 */
	public void setDataIni(Date ini) {
		this.dataIni = ini;
	}
	
	public Date getDataIni() {
		return this.dataIni;
	}
	
	public void setDataFin(Date fin) {
		this.dataFin = fin;
	}
	
	public Date getDataFin() {
		return this.dataFin;
	}
	
	public void setCopiePreviste(Integer copie) {
		this.copiePreviste = copie;
	}
	
	public Integer getCopiePreviste() {
		return this.copiePreviste;
	}
	
	public void setFlgObbligatorio(Boolean flgObbligatorio) {
		this.flgObbligatorio = flgObbligatorio;
	}
	
	public Boolean getFlgObbligatorio() {
		return this.flgObbligatorio;
	}
	
	public void setFlgFileObbligatorio(Boolean flgFileObbligatorio) {
		this.flgFileObbligatorio = flgFileObbligatorio;
	}
	
	public Boolean getFlgFileObbligatorio() {
		return this.flgFileObbligatorio;
	}
	
	public void setModello(CdtDTOPkLite modello) {
		this.modello = modello;
	}
	
	public CdtDTOPkLite getModello() {
		return this.modello;
	}
	
	public void setReportLink(CdtDTOPkLite reportLink) {
		this.reportLink = reportLink;
	}
	
	public CdtDTOPkLite getReportLink() {
		return this.reportLink;
	}
	
	public void setReportLinkName(String name) {
		this.reportLinkName = name;
	}
	
	public String getReportLinkName() {
		return this.reportLinkName;
	}
	
	public void setReportLinkDes(String des) {
		this.reportLinkDes = des;
	}
	
	public String getReportLinkDes() {
		return this.reportLinkDes;
	}
	
	public void setNote(String note) {
		this.note = note;
	}
	
	public String getNote() {
		return this.note;
	}
	
	public void setFlgCessato(Boolean cessato) {
		this.flgCessato = cessato;
	}
	
	public Boolean getFlgCessato() {
		return this.flgCessato;
	}
	
	public void setTags(String tags) {
		this.tags = tags;
	}
	
	public String getTags() {
		return this.tags;
	}
	
	public void setFlgFirmato(Boolean firmato) {
		this.flgFirmato = firmato;
	}
	
	public Boolean getFlgFirmato() {
		return this.flgFirmato;
	}

	public void setDimensione(Integer dimensione) {
		this.dimensione = dimensione;
	}
	
	public Integer getDimensione() {
		return this.dimensione;
	}

	public void setEstensioniAccettate(String eme) {
		this.estensioniAccettate = eme;
	}
	
	public String getEstensioniAccettate() {
		return this.estensioniAccettate;
	}

	public void setAmbiti(String ambiti) {
		this.ambiti = ambiti;
	}
	
	public String getAmbiti() {
		return this.ambiti;
	}
	
	public void setRuoloFirma(String ruolo) {
		this.ruoloFirma = ruolo;
	}
	
	public String getRuoloFirma() {
		return this.ruoloFirma;
	}

	public void setModello2(CdtDTOPkLite modello) {
		this.modello2 = modello;
	}
	
	public CdtDTOPkLite getModello2() {
		return this.modello2;
	}

	public void setReportLink2(CdtDTOPkLite reportLink) {
		this.reportLink2 = reportLink;
	}
	
	public CdtDTOPkLite getReportLink2() {
		return this.reportLink2;
	}
	
	public void setReportLinkName2(String name) {
		this.reportLinkName2 = name;
	}
	
	public String getReportLinkName2() {
		return this.reportLinkName2;
	}

	public void setReportLinkDes2(String des) {
		this.reportLinkDes2 = des;
	}
	
	public String getReportLinkDes2() {
		return this.reportLinkDes2;
	}

	public String getTipoGlobale() {
		return tipoGlobale;
	}

	public void setTipoGlobale(String tipoGlobale) {
		this.tipoGlobale = tipoGlobale;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String desTipo) {
		this.descrizione = desTipo;
	}

	/**
	 * Reads flgPrincipaleNotMapp, so it is null until setFlgPrincipale has stored a value.
	 */
	public Boolean getFlgPrincipale() {
		return this.flgPrincipaleNotMapp;
	}

	public void setFlgPrincipale(Boolean flgPrincipale) {
		this.flgPrincipaleNotMapp = flgPrincipale;
	}
				
	/**
	 * Recomputed on every call from six fields and never null. Example: with only reportLinkName2
	 * set to an empty string the result is true, because only null checks are made. With only
	 * reportLinkDes set the result is false.
	 */
	public Boolean getHasModello() {
		return this.modello != null || this.reportLink != null || this.reportLinkName != null ||
			this.modello2 != null || this.reportLink2 != null || this.reportLinkName2 != null;
	}
	
	/**
	 * Discards its argument, so a written value never survives: the next getHasModello call still
	 * derives the result from the six fields. Because this setter exists, hasModello is a
	 * read-write bean property even though it keeps no state.
	 */
	public void setHasModello(Boolean hasModello) {
		// Volutamente VUOTO!!!
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAmbitiTags() {
		return ambitiTags;
	}

	public void setAmbitiTags(String ambitiTags) {
		this.ambitiTags = ambitiTags;
	}

	public String getDesTipoGlobale() {
		return desTipoGlobale;
	}

	public void setDesTipoGlobale(String desTipoGlobale) {
		this.desTipoGlobale = desTipoGlobale;
	}

	public String getDesCopieSuTotale() {
		return desCopieSuTotale;
	}

	public void setDesCopieSuTotale(String desCopieSuTotale) {
		this.desCopieSuTotale = desCopieSuTotale;
	}

	public Boolean getIsScartato() {
		return isScartato;
	}

	public void setIsScartato(Boolean isScartato) {
		this.isScartato = isScartato;
	}

	public Integer getCopiePresentate() {
		return copiePresentate;
	}

	public void setCopiePresentate(Integer copiePresentate) {
		this.copiePresentate = copiePresentate;
	}

	public String getOrigine() {
		return origine;
	}

	public void setOrigine(String origine) {
		this.origine = origine;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	
	public Boolean getShowBtnSegnalibri() {
		return showBtnSegnalibri;
	}
	
	public void setShowBtnSegnalibri(Boolean showBtnSegnalibri) {
		this.showBtnSegnalibri = showBtnSegnalibri;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public Boolean getGestioneDocumentiCollegati() {
		return gestioneDocumentiCollegati;
	}

	public void setGestioneDocumentiCollegati(Boolean gestioneDocumentiCollegati) {
		this.gestioneDocumentiCollegati = gestioneDocumentiCollegati;
	}	
	
}
