/* Stand-in for the backend library it.saga.*: the head of an accounting document. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

/** The head of an accounting document. */
@Entity
public class PagDACDocTestata extends CdtDACLogBaseClass implements PagIndirizziDestInterfaceControlloIndirizziAngular {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causale;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioResp;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACFormePag formaPag;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni spedizione;
    /** The mailing of the roll of the compulsory collection that the document was handed to. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni spedizioneCoattivo;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapiti recapito;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPosizioniContabili posizioneContabile;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACConcRuoli ruolo;
    private Long cod;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataDoc;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProtocollo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataReg;
    private String appPrefix;
    private Double totDaPagare;
    private Double totPagato;
    /** Kept as a number (0, 1), as the queries compare it. */
    @Type(type = "numeric_boolean")
    private boolean nonEsigibile;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documentoPadre;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACMotiviInesigibilita motivoInesigilita;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACMotiviRettifica motivoRettifica;
    @OneToMany(mappedBy = "docTestata")
    private List<PagDACOpzioniPag> opzioniPagList = new ArrayList<>();

    private String des;
    private Double totEmesso;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Double getTotEmesso() {
        return totEmesso;
    }

    public void setTotEmesso(Double totEmesso) {
        this.totEmesso = totEmesso;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public PagDACCausali getCausale() {
        return causale;
    }

    public void setCausale(PagDACCausali causale) {
        this.causale = causale;
    }

    public OrgDACOrganigramma getUfficioResp() {
        return ufficioResp;
    }

    public void setUfficioResp(OrgDACOrganigramma ufficioResp) {
        this.ufficioResp = ufficioResp;
    }

    public PagDACFormePag getFormaPag() {
        return formaPag;
    }

    public void setFormaPag(PagDACFormePag formaPag) {
        this.formaPag = formaPag;
    }

    public TriDACSpedizioni getSpedizione() {
        return spedizione;
    }

    public void setSpedizione(TriDACSpedizioni spedizione) {
        this.spedizione = spedizione;
    }

    public TriDACSpedizioni getSpedizioneCoattivo() {
        return spedizioneCoattivo;
    }

    public void setSpedizioneCoattivo(TriDACSpedizioni spedizioneCoattivo) {
        this.spedizioneCoattivo = spedizioneCoattivo;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Date getDataDoc() {
        return dataDoc;
    }

    public void setDataDoc(Date dataDoc) {
        this.dataDoc = dataDoc;
    }

    public Date getDataProtocollo() {
        return dataProtocollo;
    }

    public void setDataProtocollo(Date dataProtocollo) {
        this.dataProtocollo = dataProtocollo;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Double getTotDaPagare() {
        return totDaPagare;
    }

    public void setTotDaPagare(Double totDaPagare) {
        this.totDaPagare = totDaPagare;
    }

    public Double getTotPagato() {
        return totPagato;
    }

    public void setTotPagato(Double totPagato) {
        this.totPagato = totPagato;
    }

    public boolean isNonEsigibile() {
        return nonEsigibile;
    }

    public void setNonEsigibile(boolean nonEsigibile) {
        this.nonEsigibile = nonEsigibile;
    }

    public PagDACDocTestata getDocumentoPadre() {
        return documentoPadre;
    }

    public void setDocumentoPadre(PagDACDocTestata documentoPadre) {
        this.documentoPadre = documentoPadre;
    }

    public PagDACMotiviInesigibilita getMotivoInesigilita() {
        return motivoInesigilita;
    }

    public void setMotivoInesigilita(PagDACMotiviInesigibilita motivoInesigilita) {
        this.motivoInesigilita = motivoInesigilita;
    }

    public PagDACMotiviRettifica getMotivoRettifica() {
        return motivoRettifica;
    }

    public void setMotivoRettifica(PagDACMotiviRettifica motivoRettifica) {
        this.motivoRettifica = motivoRettifica;
    }

    public List<PagDACOpzioniPag> getOpzioniPagList() {
        return opzioniPagList;
    }

    public void setOpzioniPagList(List<PagDACOpzioniPag> opzioniPagList) {
        this.opzioniPagList = opzioniPagList;
    }

    /*
     * Selections of what a read loads with the document. The stand-in's relations load when they
     * are first read, so a selection has nothing to add.
     */
    public void selDettagliConPagato() {
    }

    public void selRate() {
    }

    public void selDocPadre() {
    }

    public void selRuolo() {
    }

    public void selMotivoInesigilita() {
    }

    public void selMotivoRettifica() {
    }

    private String codiceDoc;

    public String getCodiceDoc() {
        return codiceDoc;
    }

    public void setCodiceDoc(String codiceDoc) {
        this.codiceDoc = codiceDoc;
    }

    private Integer numSezionale;

    public Integer getNumSezionale() {
        return numSezionale;
    }

    public void setNumSezionale(Integer numSezionale) {
        this.numSezionale = numSezionale;
    }

    public An1DACRecapiti getRecapito() {
        return recapito;
    }

    public void setRecapito(An1DACRecapiti recapito) {
        this.recapito = recapito;
    }

    public PagDACPosizioniContabili getPosizioneContabile() {
        return posizioneContabile;
    }

    public void setPosizioneContabile(PagDACPosizioniContabili posizioneContabile) {
        this.posizioneContabile = posizioneContabile;
    }

    public PagDACConcRuoli getRuolo() {
        return ruolo;
    }

    public void setRuolo(PagDACConcRuoli ruolo) {
        this.ruolo = ruolo;
    }

    /** How the document is tied to another ("I": included in it). */
    private String tipoAssociazione;

    public String getTipoAssociazione() {
        return tipoAssociazione;
    }

    public void setTipoAssociazione(String tipoAssociazione) {
        this.tipoAssociazione = tipoAssociazione;
    }

    /** The number of the document. */
    private Integer numDoc;
    /** Collected by another body (riscossione indiretta); kept as a number (0, 1), as the queries compare it. */
    @Type(type = "numeric_boolean")
    private Boolean riscossioneIndiretta;

    public Integer getNumDoc() {
        return numDoc;
    }

    public void setNumDoc(Integer numDoc) {
        this.numDoc = numDoc;
    }

    public Boolean getRiscossioneIndiretta() {
        return riscossioneIndiretta;
    }

    public void setRiscossioneIndiretta(Boolean riscossioneIndiretta) {
        this.riscossioneIndiretta = riscossioneIndiretta;
    }

    /** The year of the document's numbering. */
    private Integer anno;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    /** The budget lot the object was handed to. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti lotto;

    public it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti getLotto() {
        return lotto;
    }

    public void setLotto(it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti lotto) {
        this.lotto = lotto;
    }

    /** Asks a read to load the payment options too; the stand-in reads them when they are first used. */
    public void selOpzioniPag() {
    }

    /** A document checked for its recipient's address opens in the payments' document form. */
    @Override
    public it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOOpenFormInfo getOpenFormInfo(
            it.saga.library.authentication.AutCFGUserSession session, Long idOggetto) {
        return new it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOOpenFormInfo("pag", "frm-accentratore-documento", idOggetto);
    }

    /** The kind of document (e.g. "P" a measure, "D" a return, "R" an instalment plan, "S" a reminder). */
    private String tipo;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    /** Asks a read to load the subject too; the stand-in reads each relation when it is first used. */
    public void selAnagrafica() {
    }

    /** Saves the document; a failure of the database comes as a SagaException, as its callers expect. */
    @Override
    public CdtDACPkBaseClass<?> saveServerSideEx(it.saga.library.authentication.AutCFGUserSession session, Object context)
            throws it.saga.library.messages.SagaException {
        try {
            return super.saveServerSideEx(session, context);
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The stored document of that pkid; a failure of the database comes as a SagaException, as its callers expect. */
    @Override
    public CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session, Object context, Long pkid)
            throws it.saga.library.messages.SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** When unpaid instalments (insoluti) were last associated to this document, to be asked for with it. */
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date dataAssociazioneInsoluti;

    public Date getDataAssociazioneInsoluti() {
        return dataAssociazioneInsoluti;
    }

    public void setDataAssociazioneInsoluti(Date dataAssociazioneInsoluti) {
        this.dataAssociazioneInsoluti = dataAssociazioneInsoluti;
    }

    /** The mailing of the unpaid documents that this document is assigned to, for its reminders. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni spedizioneInsoluti;
    /** When the document was cancelled. */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAnnullamento;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.tributi.egov.TriDACMacroServizi macroServizio;

    public TriDACSpedizioni getSpedizioneInsoluti() {
        return spedizioneInsoluti;
    }

    public void setSpedizioneInsoluti(TriDACSpedizioni spedizioneInsoluti) {
        this.spedizioneInsoluti = spedizioneInsoluti;
    }

    public Date getDataAnnullamento() {
        return dataAnnullamento;
    }

    public void setDataAnnullamento(Date dataAnnullamento) {
        this.dataAnnullamento = dataAnnullamento;
    }

    public it.saga.pubblici.tributi.egov.TriDACMacroServizi getMacroServizio() {
        return macroServizio;
    }

    public void setMacroServizio(it.saga.pubblici.tributi.egov.TriDACMacroServizi macroServizio) {
        this.macroServizio = macroServizio;
    }

    /** The instalment plan that the document is paid by, and when the document was served. */
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACRateizzazioni rateizzazione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataNotifica;

    public PagDACRateizzazioni getRateizzazione() {
        return rateizzazione;
    }

    public void setRateizzazione(PagDACRateizzazioni rateizzazione) {
        this.rateizzazione = rateizzazione;
    }

    public Date getDataNotifica() {
        return dataNotifica;
    }

    public void setDataNotifica(Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }

    /** Asks a read to load the instalment plan too; the stand-in reads each relation when it is first used. */
    public void selRateizzazione() {
    }

    /** The protocol the document was registered in, and its number as written on it. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.protocollo.ProDACProtocollo protocollo;
    private String numProtocollo;
    /** The municipality (of a union of municipalities) that issued the document. */
    private Long idComune;
    /** Served on each of several recipients (PagDACDocNotifiche rows), not on its subject alone. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgMultidestinatario;
    /** Suspended: the reason, and when (a suspension without a reason has its date only). */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione motivoSospensione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataSospensione;

    public it.saga.pubblici.protocollo.ProDACProtocollo getProtocollo() {
        return protocollo;
    }

    public void setProtocollo(it.saga.pubblici.protocollo.ProDACProtocollo protocollo) {
        this.protocollo = protocollo;
    }

    public String getNumProtocollo() {
        return numProtocollo;
    }

    public void setNumProtocollo(String numProtocollo) {
        this.numProtocollo = numProtocollo;
    }

    public Long getIdComune() {
        return idComune;
    }

    public void setIdComune(Long idComune) {
        this.idComune = idComune;
    }

    public Boolean getFlgMultidestinatario() {
        return flgMultidestinatario;
    }

    public void setFlgMultidestinatario(Boolean flgMultidestinatario) {
        this.flgMultidestinatario = flgMultidestinatario;
    }

    public it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione getMotivoSospensione() {
        return motivoSospensione;
    }

    public void setMotivoSospensione(it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione motivoSospensione) {
        this.motivoSospensione = motivoSospensione;
    }

    public Date getDataSospensione() {
        return dataSospensione;
    }

    public void setDataSospensione(Date dataSospensione) {
        this.dataSospensione = dataSospensione;
    }

    /** The document in short: its number and year ("n. 12/2024"), its description when it has no number. */
    public String getDesDocumentoShort() {
        return numDoc == null ? des : "n. " + numDoc + (anno == null ? "" : "/" + anno);
    }

    public void selDettagli() {
    }

    public void selSpedizione() {
    }

    public void selTotPagato() {
    }

    /** The document this one is tied to (a credit note to the document it credits), as tipoAssociazione tells. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private PagDACDocTestata documentoAssociato;

    public PagDACDocTestata getDocumentoAssociato() {
        return documentoAssociato;
    }

    public void setDocumentoAssociato(PagDACDocTestata documentoAssociato) {
        this.documentoAssociato = documentoAssociato;
    }

    /** Ask a read for the document's coverage, notice data, state and related documents; the stand-in reads them when first used. */
    public void selCoperturaFin() {
    }

    public void selDatiNotifica() {
    }

    public void selExcludeFittiziInPagato() {
    }

    public void selExistDocInRelazione() {
    }

    public void selStato() {
    }

    /** The rows of the document, in their order. */
    @javax.persistence.OneToMany(mappedBy = "docTestata")
    @javax.persistence.OrderBy("pkid")
    private List<PagDACDocDettaglio> dettagli = new ArrayList<>();

    /** The document element that the accounting document is filed as. */
    @javax.persistence.ManyToOne(fetch = FetchType.LAZY)
    private it.saga.library.gestioneDocumentale.flows.DocDACDocumenti elementoDocumentale;

    public List<PagDACDocDettaglio> getDettagli() {
        return dettagli;
    }

    /** Adds a row to the document (stored when the document's rows are saved). */
    public void addDettaglio(PagDACDocDettaglio dettaglio) {
        dettaglio.setDocTestata(this);
        dettagli.add(dettaglio);
    }

    public it.saga.library.gestioneDocumentale.flows.DocDACDocumenti getElementoDocumentale() {
        return elementoDocumentale;
    }

    public void setElementoDocumentale(it.saga.library.gestioneDocumentale.flows.DocDACDocumenti elementoDocumentale) {
        this.elementoDocumentale = elementoDocumentale;
    }

    /** The ways of paying the document (its options), as the other callers name them. */
    public void setOpzioniPag(List<PagDACOpzioniPag> opzioniPag) {
        setOpzioniPagList(opzioniPag);
    }
}
