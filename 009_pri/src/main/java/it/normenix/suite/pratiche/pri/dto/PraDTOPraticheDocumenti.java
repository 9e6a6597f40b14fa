/*
 * Holds the state of one document entry as a mutable bean extending CdtDTOLogBase: links to other
 * records, dates, counters, flags, free text and several lists, including three file lists. Every
 * method is a plain accessor that reads or writes one field, with no validation, conversion or
 * derived value. Callers may therefore set fields in any order, and nothing here keeps two fields
 * consistent with each other. Only selezionato, fromWkf and integrazione start with a value; every
 * other field starts null.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.Date;
import java.util.List;

public class PraDTOPraticheDocumenti extends CdtDTOLogBase {
	/**
	 * Most linked records are held as CdtDTOPkLite references. This class never dereferences them,
	 * so any link may be null and callers must check it before reading its contents.
	 */
	private CdtDTOPkLite pratica;
	/**
	 * Unlike the neighbouring links, the document type is a full PraDTOTipologieDocumenti, so its
	 * own fields are reachable directly from this object. It is still null until set.
	 */
	private PraDTOTipologieDocumenti tipologiaDocumento;
	private CdtDTOPkLite procedimentoTipologia;
	private String tipo;
	private String origine;
	/**
	 * ordine and ordineProTip are two separate Integer orders. Nothing here ties one to the other
	 * or rejects duplicates or negative values.
	 */
	private Integer ordine;
	/**
	 * Stored as given with no range check. The text in desCopieSuTotale is not computed from this
	 * value anywhere in this class.
	 */
	private Integer copiePresentate;
	private Integer statoCompletamento;
	/**
	 * These flags are Boolean wrappers and start null. A condition such as if (getFlgScartato())
	 * unboxes the value and throws NullPointerException when it was never set, so
	 * Boolean.TRUE.equals(...) avoids that case.
	 */
	private Boolean flgFileAssente;
	private Boolean flgScartato;
	private Boolean flgExtra;
	/**
	 * java.util.Date is mutable and the getters return the stored instance itself. Changing the
	 * returned Date therefore changes this DTO's value as well.
	 */
	private Date dataPresentazione;
	private Date dataScadenza;
	private CdtDTOPkLite repDocument;
	private CdtDTOPkLite elementoDocumentale;
	private CdtDTOPkLite protocollo;
	/**
	 * numProt and dataProt sit beside the protocollo reference and the desProtocollo text. Setting
	 * one of them leaves the others untouched.
	 */
	private Integer numProt;
	private Date dataProt;
	private String desAllegato;
	private String note;
	private String tags;
	/**
	 * esito and esitoCustom are independent. Both can be set, or neither, and nothing here chooses
	 * between them.
	 */
	private Integer esito;
	private CdtDTOPkLite esitoCustom;
	/**
	 * Kept as a String rather than a Boolean, so any text is accepted and interpreting it is left
	 * to the caller.
	 */
	private String flgNoteSplitted;
	/**
	 * termineScadenza is a Long with no link to dataScadenza. Neither value is derived from the
	 * other here.
	 */
	private Long termineScadenza;
	private Long dettaglioStato;
	private String applicazione; // colonna UC_ALLEGATIPRATICHE.PRAAPP;
	private String codiceTrasco; // colonna UC_ALLEGATIPRATICHE.PRATRASCO;
	/**
	 * The Boolean.FALSE default only covers a freshly built instance. setSelezionato(null) can
	 * still store null afterwards.
	 */
	private Boolean selezionato = Boolean.FALSE; // colonna
													// UC_ALLEGATIPRATICHE.PRASEL;
	private String numProvv; // colonna UC_ALLEGATIPRATICHE.PRANUMPROVV;
	private DocDTOElementoNumeri elementiNum;
	private CdtDTOPkLite praticheStep;
	/**
	 * List setters store the caller's list reference without copying it. Later additions or
	 * removals by either the caller or a reader of the getter are therefore shared with this
	 * object.
	 */
	private List<CdtDTOPkLite> listaTmpNoteSplit; // Placeholder per le note
													// allegato
	private List<CdtDTOPkLite> motivazioniEsito; // Placeholder per le
													// motivazioni della
													// tipologia esito
													// documento
	private List<CdtDTOPkLite> listaEsitoMotivazioni; // Placeholder per la
														// motivazione dell'esito
	private String desCopieSuTotale;
	private String desProtocollo;
	private String desRepDocument;
	private String desRepDocumentEstensioni;
	/**
	 * files, filesRep and filesDoc hold different element types and are fully independent. Filling
	 * one list does not populate or clear the other two.
	 */
	private List<PraDTOPraticheDocumentiFile> files;
	private List<RepDTODocument> filesRep;
	/**
	 * Referenced by its fully qualified name, so the field compiles without an import for
	 * DocDTOCollegatiDetails.
	 */
	private List<it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails> filesDoc;
	/**
	 * isScartato is a separate field from flgScartato. Writing one leaves the other unchanged, so
	 * a reader must know which of the two its caller filled.
	 */
	private Boolean isScartato;
	private String appPrefix; // usato in storico
	private String desTipoGlobale; // usato in storico
	private String motivo;
	private Long tipoIter;
	private Date dataOld;
	private Integer numeroOld;
	private Integer annoOld;
	private Integer workflow;
	private Long handlerId;
	private Boolean flgObbligatorio;

	// pratichedocumenti di procedimentiTipologieDocumenti
	private Integer ordineProTip;
	private String tagsProcedimentiTip;
	private Long idConces;

	// utile per la svuota cassoni laddove sono gia presenti allegati associati
	private boolean integrazione;

	private Boolean gestioneDocumentiCollegati;

	// priorità relativa
	private String reportName;
	private CdtDTOPkLite modello;
	private Boolean showBtnSegnalibri;

	private Long idDocProtocollo;
	/**
	 * numberRecordAllegati is not kept equal to the size of pkidAllegati. Each is set on its own,
	 * so a count of 3 can sit beside a list of any length, or beside null.
	 */
	private Integer numberRecordAllegati;
	private List<Long> pkidAllegati;
	// responsabilità di gestione scatena in firma
	private String codice;
	private PraDTOProvvedimentoRegistro registroProv;
	/**
	 * The literal false is autoboxed to Boolean.FALSE for new instances, but setFromWkf(null) is
	 * still accepted and stored.
	 */
	private Boolean fromWkf = false;

	// chiamate dal wkf nei cassoni, skippo la
	// sincCassoniAllegati
	private Boolean skipSinc;

	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public PraDTOTipologieDocumenti getTipologiaDocumento() {
		return tipologiaDocumento;
	}

	public void setTipologiaDocumento(PraDTOTipologieDocumenti tipologiaDocumento) {
		this.tipologiaDocumento = tipologiaDocumento;
	}

	public CdtDTOPkLite getProcedimentoTipologia() {
		return procedimentoTipologia;
	}

	public void setProcedimentoTipologia(CdtDTOPkLite procedimentoTipologia) {
		this.procedimentoTipologia = procedimentoTipologia;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getOrigine() {
		return origine;
	}

	public void setOrigine(String origine) {
		this.origine = origine;
	}

	public Integer getOrdine() {
		return ordine;
	}

	public void setOrdine(Integer ordine) {
		this.ordine = ordine;
	}

	public Integer getCopiePresentate() {
		return copiePresentate;
	}

	public void setCopiePresentate(Integer copiePresentate) {
		this.copiePresentate = copiePresentate;
	}

	public Integer getStatoCompletamento() {
		return statoCompletamento;
	}

	public void setStatoCompletamento(Integer statoCompletamento) {
		this.statoCompletamento = statoCompletamento;
	}

	public Boolean getFlgFileAssente() {
		return flgFileAssente;
	}

	public void setFlgFileAssente(Boolean flgFileAssente) {
		this.flgFileAssente = flgFileAssente;
	}

	public Boolean getFlgScartato() {
		return flgScartato;
	}

	public void setFlgScartato(Boolean flgScartato) {
		this.flgScartato = flgScartato;
	}

	public Boolean getFlgExtra() {
		return flgExtra;
	}

	public void setFlgExtra(Boolean flgExtra) {
		this.flgExtra = flgExtra;
	}

	public Date getDataPresentazione() {
		return dataPresentazione;
	}

	public void setDataPresentazione(Date dataPresentazione) {
		this.dataPresentazione = dataPresentazione;
	}

	public Date getDataScadenza() {
		return dataScadenza;
	}

	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}

	public CdtDTOPkLite getRepDocument() {
		return repDocument;
	}

	public void setRepDocument(CdtDTOPkLite repDocument) {
		this.repDocument = repDocument;
	}

	public CdtDTOPkLite getElementoDocumentale() {
		return elementoDocumentale;
	}

	public void setElementoDocumentale(CdtDTOPkLite elementoDocumentale) {
		this.elementoDocumentale = elementoDocumentale;
	}

	public CdtDTOPkLite getProtocollo() {
		return protocollo;
	}

	public void setProtocollo(CdtDTOPkLite protocollo) {
		this.protocollo = protocollo;
	}

	public Integer getNumProt() {
		return numProt;
	}

	public void setNumProt(Integer numProt) {
		this.numProt = numProt;
	}

	public Date getDataProt() {
		return dataProt;
	}

	public void setDataProt(Date dataProt) {
		this.dataProt = dataProt;
	}

	public String getDesAllegato() {
		return desAllegato;
	}

	public void setDesAllegato(String desAllegato) {
		this.desAllegato = desAllegato;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public Integer getEsito() {
		return esito;
	}

	public void setEsito(Integer esito) {
		this.esito = esito;
	}

	public CdtDTOPkLite getEsitoCustom() {
		return esitoCustom;
	}

	public void setEsitoCustom(CdtDTOPkLite esitoCustom) {
		this.esitoCustom = esitoCustom;
	}

	public String getFlgNoteSplitted() {
		return flgNoteSplitted;
	}

	public void setFlgNoteSplitted(String flgNoteSplitted) {
		this.flgNoteSplitted = flgNoteSplitted;
	}

	public Long getTermineScadenza() {
		return termineScadenza;
	}

	public void setTermineScadenza(Long termineScadenza) {
		this.termineScadenza = termineScadenza;
	}

	public String getApplicazione() {
		return applicazione;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	public Boolean getSelezionato() {
		return selezionato;
	}

	public void setSelezionato(Boolean selezionato) {
		this.selezionato = selezionato;
	}

	public String getNumProvv() {
		return numProvv;
	}

	public void setNumProvv(String numProvv) {
		this.numProvv = numProvv;
	}

	public DocDTOElementoNumeri getElementiNum() {
		return elementiNum;
	}

	public void setElementiNum(DocDTOElementoNumeri elementiNum) {
		this.elementiNum = elementiNum;
	}

	public CdtDTOPkLite getPraticheStep() {
		return praticheStep;
	}

	public void setPraticheStep(CdtDTOPkLite praticheStep) {
		this.praticheStep = praticheStep;
	}

	public List<CdtDTOPkLite> getListaTmpNoteSplit() {
		return listaTmpNoteSplit;
	}

	public void setListaTmpNoteSplit(List<CdtDTOPkLite> listaTmpNoteSplit) {
		this.listaTmpNoteSplit = listaTmpNoteSplit;
	}

	public List<CdtDTOPkLite> getMotivazioniEsito() {
		return motivazioniEsito;
	}

	public void setMotivazioniEsito(List<CdtDTOPkLite> motivazioniEsito) {
		this.motivazioniEsito = motivazioniEsito;
	}

	public List<CdtDTOPkLite> getListaEsitoMotivazioni() {
		return listaEsitoMotivazioni;
	}

	public void setListaEsitoMotivazioni(List<CdtDTOPkLite> listaEsitoMotivazioni) {
		this.listaEsitoMotivazioni = listaEsitoMotivazioni;
	}

	public String getDesCopieSuTotale() {
		return desCopieSuTotale;
	}

	public void setDesCopieSuTotale(String desCopieSuTotale) {
		this.desCopieSuTotale = desCopieSuTotale;
	}

	public String getDesProtocollo() {
		return desProtocollo;
	}

	public void setDesProtocollo(String desProtocollo) {
		this.desProtocollo = desProtocollo;
	}

	public String getDesRepDocument() {
		return desRepDocument;
	}

	public void setDesRepDocument(String desRepDocument) {
		this.desRepDocument = desRepDocument;
	}

	public String getDesRepDocumentEstensioni() {
		return desRepDocumentEstensioni;
	}

	public void setDesRepDocumentEstensioni(String desRepDocumentEstensioni) {
		this.desRepDocumentEstensioni = desRepDocumentEstensioni;
	}

	public Long getDettaglioStato() {
		return dettaglioStato;
	}

	public void setDettaglioStato(Long dettaglioStato) {
		this.dettaglioStato = dettaglioStato;
	}

	public List<PraDTOPraticheDocumentiFile> getFiles() {
		return files;
	}

	public void setFiles(List<PraDTOPraticheDocumentiFile> files) {
		this.files = files;
	}

	public List<RepDTODocument> getFilesRep() {
		return filesRep;
	}

	public void setFilesRep(List<RepDTODocument> filesRep) {
		this.filesRep = filesRep;
	}

	public List<it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails> getFilesDoc() {
		return filesDoc;
	}

	public void setFilesDoc(List<it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails> filesDoc) {
		this.filesDoc = filesDoc;
	}

	/**
	 * Because the field is a Boolean wrapper, JavaBeans naming exposes this getter as a property
	 * called isScartato. That property is distinct from flgScartato.
	 */
	public Boolean getIsScartato() {
		return isScartato;
	}

	public void setIsScartato(Boolean isScartato) {
		this.isScartato = isScartato;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getDesTipoGlobale() {
		return desTipoGlobale;
	}

	public void setDesTipoGlobale(String desTipoGlobale) {
		this.desTipoGlobale = desTipoGlobale;
	}

	public String getMotivo() {
		return motivo;
	}

	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}

	public Long getTipoIter() {
		return tipoIter;
	}

	public void setTipoIter(Long tipoIter) {
		this.tipoIter = tipoIter;
	}

	public Date getDataOld() {
		return dataOld;
	}

	public void setDataOld(Date dataOld) {
		this.dataOld = dataOld;
	}

	public Integer getNumeroOld() {
		return numeroOld;
	}

	public void setNumeroOld(Integer numeroOld) {
		this.numeroOld = numeroOld;
	}

	public Integer getAnnoOld() {
		return annoOld;
	}

	public void setAnnoOld(Integer annoOld) {
		this.annoOld = annoOld;
	}

	public Integer getWorkflow() {
		return workflow;
	}

	public void setWorkflow(Integer workflow) {
		this.workflow = workflow;
	}

	public Long getHandlerId() {
		return handlerId;
	}

	public void setHandlerId(Long handlerId) {
		this.handlerId = handlerId;
	}

	public Boolean getFlgObbligatorio() {
		return flgObbligatorio;
	}

	public void setFlgObbligatorio(Boolean flgObbligatorio) {
		this.flgObbligatorio = flgObbligatorio;
	}

	public Integer getOrdineProTip() {
		return ordineProTip;
	}

	public void setOrdineProTip(Integer ordineProTip) {
		this.ordineProTip = ordineProTip;
	}

	public String getTagsProcedimentiTip() {
		return tagsProcedimentiTip;
	}

	public void setTagsProcedimentiTip(String tagsProcedimentiTip) {
		this.tagsProcedimentiTip = tagsProcedimentiTip;
	}

	public Long getIdConces() {
		return idConces;
	}

	public void setIdConces(Long idConces) {
		this.idConces = idConces;
	}

	/**
	 * Returns the primitive directly, so unlike the Boolean getters it cannot cause an unboxing
	 * NullPointerException.
	 */
	public boolean isIntegrazione() {
		return integrazione;
	}

	public void setIntegrazione(boolean integrazione) {
		this.integrazione = integrazione;
	}

	public Boolean getGestioneDocumentiCollegati() {
		return gestioneDocumentiCollegati;
	}

	public void setGestioneDocumentiCollegati(Boolean gestioneDocumentiCollegati) {
		this.gestioneDocumentiCollegati = gestioneDocumentiCollegati;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public CdtDTOPkLite getModello() {
		return modello;
	}

	public void setModello(CdtDTOPkLite modello) {
		this.modello = modello;
	}

	public Boolean getShowBtnSegnalibri() {
		return showBtnSegnalibri;
	}

	public void setShowBtnSegnalibri(Boolean showBtnSegnalibri) {
		this.showBtnSegnalibri = showBtnSegnalibri;
	}

	public Long getIdDocProtocollo() {
		return idDocProtocollo;
	}

	public void setIdDocProtocollo(Long idDocProtocollo) {
		this.idDocProtocollo = idDocProtocollo;
	}

	public Integer getNumberRecordAllegati() {
		return numberRecordAllegati;
	}

	public void setNumberRecordAllegati(Integer numberRecordAllegati) {
		this.numberRecordAllegati = numberRecordAllegati;
	}

	/**
	 * Returns the stored list itself, so modifying it through this getter also modifies the DTO.
	 */
	public List<Long> getPkidAllegati() {
		return pkidAllegati;
	}

	public void setPkidAllegati(List<Long> pkidAllegati) {
		this.pkidAllegati = pkidAllegati;
	}

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public PraDTOProvvedimentoRegistro getRegistroProv() {
		return registroProv;
	}

	public void setRegistroProv(PraDTOProvvedimentoRegistro registroProv) {
		this.registroProv = registroProv;
	}

	public Boolean getFromWkf() {
		return fromWkf;
	}

	public void setFromWkf(Boolean fromWkf) {
		this.fromWkf = fromWkf;
	}

	public Boolean getSkipSinc() {
		return skipSinc;
	}

	public void setSkipSinc(Boolean skipSinc) {
		this.skipSinc = skipSinc;
	}
	
	/**
	 * Declared after the accessors, which has no effect in Java. It starts null, and no set of
	 * allowed codes is enforced here.
	 */
	private Integer codeActionAllegati;

	public Integer getCodeActionAllegati() {
		return codeActionAllegati;
	}
	
	public void setCodeActionAllegati(Integer codeActionAllegati) {
		this.codeActionAllegati = codeActionAllegati;
	}

}
