/* Stand-in for the backend library it.saga.*: entity PraDACPraticheDocumenti, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPraticheStep;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class PraDACPraticheDocumenti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTipologieDocumenti tipologiaDocumento;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimentiTipologie procedimentoTipologia;
    private String tipo;
    private String origine;
    private Integer ordine;
    private Integer copiePresentate;
    private Integer statoCompletamento;
    private Boolean flgFileAssente;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgScartato;
    /** A 0/1 column: the callers compare it with 0 and with false. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgExtra;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPresentazione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataScadenza;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument repDocument;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti elementoDocumentale;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protocollo;
    private Integer numProt;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProt;
    private String desAllegato;
    private String note;
    private String tags;
    private Boolean selezionato;
    private Integer esito;
    private String applicazione;
    private String codiceTrasco;
    @Transient
    private List<PraDACPraticheDocumentiFile> files;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACEsiti esitoCustom;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACPraticheStep praticheStep;
    private String flgNoteSplitted;
    @Transient
    private List<PraDACPraticheDocumentiSplit> listaTmpNoteSplit;
    @Transient
    private List<PraDACPraticheDocumentiMotivazioniEsito> motivazioniEsito;
    private Long termineScadenza;
    @Transient
    private List<PraDACEsitoMotivazioni> listaEsitoMotivazioni;
    private Long dettaglioStato;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public PraDACTipologieDocumenti getTipologiaDocumento() {
        return tipologiaDocumento;
    }

    public void setTipologiaDocumento(PraDACTipologieDocumenti tipologiaDocumento) {
        this.tipologiaDocumento = tipologiaDocumento;
    }

    public PraDACProcedimentiTipologie getProcedimentoTipologia() {
        return procedimentoTipologia;
    }

    public void setProcedimentoTipologia(PraDACProcedimentiTipologie procedimentoTipologia) {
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

    public RepDACDocument getRepDocument() {
        return repDocument;
    }

    public void setRepDocument(RepDACDocument repDocument) {
        this.repDocument = repDocument;
    }

    public DocDACDocumenti getElementoDocumentale() {
        return elementoDocumentale;
    }

    public void setElementoDocumentale(DocDACDocumenti elementoDocumentale) {
        this.elementoDocumentale = elementoDocumentale;
    }

    public ProDACProtocollo getProtocollo() {
        return protocollo;
    }

    public void setProtocollo(ProDACProtocollo protocollo) {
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

    public Boolean getSelezionato() {
        return selezionato;
    }

    public void setSelezionato(Boolean selezionato) {
        this.selezionato = selezionato;
    }

    public Integer getEsito() {
        return esito;
    }

    public void setEsito(Integer esito) {
        this.esito = esito;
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

    public List<PraDACPraticheDocumentiFile> getFiles() {
        return files;
    }

    public void setFiles(List<PraDACPraticheDocumentiFile> files) {
        this.files = files;
    }

    public PraDACEsiti getEsitoCustom() {
        return esitoCustom;
    }

    public void setEsitoCustom(PraDACEsiti esitoCustom) {
        this.esitoCustom = esitoCustom;
    }

    public ApeDACPraticheStep getPraticheStep() {
        return praticheStep;
    }

    public void setPraticheStep(ApeDACPraticheStep praticheStep) {
        this.praticheStep = praticheStep;
    }

    public String getFlgNoteSplitted() {
        return flgNoteSplitted;
    }

    public void setFlgNoteSplitted(String flgNoteSplitted) {
        this.flgNoteSplitted = flgNoteSplitted;
    }

    public List<PraDACPraticheDocumentiSplit> getListaTmpNoteSplit() {
        return listaTmpNoteSplit;
    }

    public void setListaTmpNoteSplit(List<PraDACPraticheDocumentiSplit> listaTmpNoteSplit) {
        this.listaTmpNoteSplit = listaTmpNoteSplit;
    }

    public List<PraDACPraticheDocumentiMotivazioniEsito> getMotivazioniEsito() {
        return motivazioniEsito;
    }

    public void setMotivazioniEsito(List<PraDACPraticheDocumentiMotivazioniEsito> motivazioniEsito) {
        this.motivazioniEsito = motivazioniEsito;
    }

    public Long getTermineScadenza() {
        return termineScadenza;
    }

    public void setTermineScadenza(Long termineScadenza) {
        this.termineScadenza = termineScadenza;
    }

    public List<PraDACEsitoMotivazioni> getListaEsitoMotivazioni() {
        return listaEsitoMotivazioni;
    }

    public void setListaEsitoMotivazioni(List<PraDACEsitoMotivazioni> listaEsitoMotivazioni) {
        this.listaEsitoMotivazioni = listaEsitoMotivazioni;
    }

    public Long getDettaglioStato() {
        return dettaglioStato;
    }

    public void setDettaglioStato(Long dettaglioStato) {
        this.dettaglioStato = dettaglioStato;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void sel4ToString() {
    }

    public void selTipologiaDocumento() {
    }

    /** How complete a practice's document is (statoCompletamento). */
    public static final Integer STATO_DA_COMPLETARE = 1;
    public static final Integer STATO_COMPLETO = 2;
    public static final Integer STATO_NON_NECESSARIO = 3;

    /** The states of completion a document of the procedure may take, with an empty one first when asked. */
    public static it.saga.library.controls.CtlComboBoxElement[] getStatoCompletamentoComboValues(it.saga.library.authentication.AutCFGUserSession session,
            PraDACProcedimenti procedimento, boolean conVuoto) throws it.saga.library.messages.SagaException {
        java.util.List<it.saga.library.controls.CtlComboBoxElement> out = new java.util.ArrayList<it.saga.library.controls.CtlComboBoxElement>();
        if (conVuoto) {
            out.add(new it.saga.library.controls.CtlComboBoxObject(null, ""));
        }
        out.add(new it.saga.library.controls.CtlComboBoxObject(STATO_DA_COMPLETARE, "Da completare"));
        out.add(new it.saga.library.controls.CtlComboBoxObject(STATO_COMPLETO, "Completo"));
        out.add(new it.saga.library.controls.CtlComboBoxObject(STATO_NON_NECESSARIO, "Non necessario"));
        return out.toArray(new it.saga.library.controls.CtlComboBoxElement[0]);
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selProcedimentoTipologia() {
    }

    /** The document's label: its kind's description, then its attachment's, joined by " - ". */
    public String toString(AutCFGUserSession session) {
        StringBuilder sb = new StringBuilder();
        if (tipologiaDocumento != null && tipologiaDocumento.getDes() != null)
            sb.append(tipologiaDocumento.getDes());
        if (desAllegato != null && !desAllegato.isEmpty())
            sb.append(sb.length() > 0 ? " - " : "").append(desAllegato);
        return sb.toString();
    }

    /** Whether the document's tags (comma separated) hold that tag. */
    public boolean hasTag(String tag) {
        if (tags == null || tag == null) {
            return false;
        }
        for (String t : tags.split(",")) {
            if (t.trim().equalsIgnoreCase(tag.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Whether it is a plain document: its kind is neither an opinion (P) nor a measure (V). */
    public boolean isDocumento() {
        String t = tipologiaDocumento != null ? tipologiaDocumento.getTipo() : tipo;
        return !"P".equalsIgnoreCase(t) && !"V".equalsIgnoreCase(t);
    }

    /** Whether it is the outcome of an opinion: its kind is an opinion (P) and it is not the request sent out. */
    public boolean isEsitoParere() {
        String t = tipologiaDocumento != null ? tipologiaDocumento.getTipo() : tipo;
        return "P".equalsIgnoreCase(t) && !isRichiestaParere();
    }

    /** Whether it is the request of an opinion: its kind is an opinion (P) and it goes out (origin U). */
    public boolean isRichiestaParere() {
        String t = tipologiaDocumento != null ? tipologiaDocumento.getTipo() : tipo;
        String o = origine != null ? origine : tipologiaDocumento != null ? tipologiaDocumento.getOrigine() : null;
        return "P".equalsIgnoreCase(t) && "U".equalsIgnoreCase(o);
    }

    /** Whether it is a measure: its kind is a measure (V). */
    public boolean isProvvedimento() {
        String t = tipologiaDocumento != null ? tipologiaDocumento.getTipo() : tipo;
        return "V".equalsIgnoreCase(t);
    }

    /** How many characters of the note a short view shows. */
    public static final int NOTE_TRUNC_LENGTH = 255;

    /** The note, cut to NOTE_TRUNC_LENGTH characters. */
    public String getNoteTrunc() {
        return note == null || note.length() <= NOTE_TRUNC_LENGTH ? note : note.substring(0, NOTE_TRUNC_LENGTH);
    }

    /** The whole note (the stand-in keeps it in one piece). */
    public String getNoteSplitted(AutCFGUserSession session) {
        return note;
    }

    /** Whether its kind asks for an outcome. */
    public boolean isEsitoRichiesto() {
        return tipologiaDocumento != null && Boolean.TRUE.equals(tipologiaDocumento.getFlgEsitoRichiesto());
    }

    /** Whether the document came in (origin E), rather than going out. */
    public boolean isOrigineEntrata() {
        String o = origine != null ? origine : tipologiaDocumento != null ? tipologiaDocumento.getOrigine() : null;
        return "E".equalsIgnoreCase(o);
    }

    /** Whether the document keeps linked documents: it has a document element, or its kind registers one (a protocol or a document). */
    public boolean isGestioneDocumentiCollegati(AutCFGUserSession session) {
        return isGestioneDocumentiCollegati();
    }

    public boolean isGestioneDocumentiCollegati() {
        return elementoDocumentale != null
                || tipologiaDocumento != null && (tipologiaDocumento.isAzioneProtocollo() || tipologiaDocumento.isAzioneDocumento());
    }

    /** Reads the document's files from the database, in their order. */
    public void loadFiles(AutCFGUserSession session) throws it.saga.library.messages.SagaException {
        if (getPkid() == null) {
            files = new java.util.ArrayList<>();
            return;
        }
        try {
            files = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<PraDACPraticheDocumentiFile>readCollection(session, "from PraDACPraticheDocumentiFile f where f.praticaDocumento.pkid = ? order by f.pkid", getPkid()).getList();
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** Ask a read for the document's relations; the stand-in's relations are read when first used. */
    public void selElementoDocumentale() {
    }

    public void selEsitoCustom() {
    }

    public void selFiles() {
    }

    public void selPratica() {
    }

    public void selProtocollo() {
    }

    public void selRepDocument() {
    }

    /** The protocol's button of the document: its text is the protocol's description, if it has one. */
    public BtnProtocollo getBtnProtocollo() {
        return new BtnProtocollo(protocollo == null ? "" : protocollo.getDesProtocollo());
    }

    /** The protocol's button of a document (its text). */
    public static class BtnProtocollo {
        private final String text;

        public BtnProtocollo(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /** The document's description: its label (see toString(session)). */
    public String getDescrizione(AutCFGUserSession session) {
        return toString(session);
    }

    /** The key that the documents' grid gives the protocol's button of a document with no protocol: the document's own key. */
    public String getBtnProtocolloExportValue() {
        return getPkid() == null ? null : getPkid().toString();
    }

    /** The copies handed in over those that the procedure asks for ("1/3"); null when the procedure asks for no number. */
    public String getDesCopieSuTotale() {
        Integer previste = procedimentoTipologia == null ? null : procedimentoTipologia.getCopiePreviste();
        return previste == null ? null : (copiePresentate == null ? 0 : copiePresentate) + "/" + previste;
    }

    /** The document's global type, from its own kind and origin or else its kind's (see PraDACTipologieDocumenti.desTipoGlobale). */
    public String getDesTipoGlobale() {
        String t = tipologiaDocumento != null ? tipologiaDocumento.getTipo() : tipo;
        String o = origine != null ? origine : tipologiaDocumento != null ? tipologiaDocumento.getOrigine() : null;
        return PraDACTipologieDocumenti.desTipoGlobale(t, o);
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desAllegato;
    }
}
