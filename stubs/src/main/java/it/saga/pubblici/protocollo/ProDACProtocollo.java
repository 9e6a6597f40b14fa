/* Stand-in for the backend library it.saga.*: a registration of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.common.CmnStringUtils;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * A registration of the protocol: its number (numProt of the year anno in its AOO, desNumProt as
 * shown), direction (tipoEui: E in entrata, U in uscita, I interno), subject, senders/recipients,
 * main document and attachments.
 */
@Entity
public class ProDACProtocollo extends CdtDACPkBaseClass<ProDACProtocollo> {

    public static final Integer TIPO_CITTADINO = 1;
    public static final Integer TIPO_AMMINISTRAZIONE = 2;
    public static final Integer TIPO_INTERPRO = 3;
    public static final Integer TIPO_PECPRIVATO = 4;
    public static final Integer TIPO_PEO = 5;
    public static final Integer TIPO_PORTALE = 6;
    private static final String[] DES_TIPI_MITTDEST = {"Cittadino", "Amministrazione", "Interoperabilita'", "PEC privato", "PEO", "Portale"};

    public static final int OGGETTO_LENGTH = 1000;
    public static final int NOTE_LENGTH = 2000;
    public static final int NUM_PROT_MITT_LENGTH = 50;

    private String desNumProt;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProt;
    /** The date and number of the registered document, as the flat search of the measures filters them. */
    private Date dataDocumento;
    private String numDocumento;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idAoo", insertable = false, updatable = false)
    private ProDACAoo aoo;
    private Long idAoo;
    private Long numProt;
    private Integer anno;
    private String protocollo;
    private String tipoEui;
    @Column(length = OGGETTO_LENGTH)
    private String oggetto;
    @Column(length = NOTE_LENGTH)
    private String note;
    private String nominativo;
    private String tipoPratica;
    private String codicePratica;
    private Boolean insertFromWS;
    private Boolean protocollazioneManuale;
    private Boolean archiviato;
    private Boolean competenzaMultipla;
    private String codAooDest;
    private String codAmministrazione;
    @Column(length = NUM_PROT_MITT_LENGTH)
    private String numProtMitt;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProtMitt;
    private Long idProtocolloPadre;
    private Long idProtocolloRoot;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtAnnull;
    private Long numAllegati;
    private Integer tipoMittdest;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACMezziInvio mezzoInvio;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTitolario titolario;
    @Transient
    private ProDACTitolario classificazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti elementoDocumentale;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACFascicoli fascicoloDocumentale;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiDocumento tipologiaDocumentale;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTipiRiservatezza tipoRiservatezza;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioMitt;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioDest;
    @Transient
    private List<OrgDACOrganigramma> ufficiDestinatari;
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private RepDACDocument documento;
    private Integer tipoDocumento;
    private String impronta;
    @OneToMany(mappedBy = "protocollo", cascade = CascadeType.ALL)
    @OrderBy("pkid")
    private List<ProDACDestinatari> destinatari = new ArrayList<>();
    @OneToMany(mappedBy = "protocollo", cascade = CascadeType.ALL)
    @OrderBy("numAllegato")
    private List<ProDACAllegati> allegati = new ArrayList<>();

    @Override
    public String toString() {
        return desNumProt;
    }

    public String getDesNumProt() {
        return desNumProt;
    }

    public void setDesNumProt(String desNumProt) {
        this.desNumProt = desNumProt;
    }

    public Date getDataProt() {
        return dataProt;
    }

    public void setDataProt(Date dataProt) {
        this.dataProt = dataProt;
    }

    /** The name of a kind of sender/recipient (TIPO_*), or null for an unknown one. */
    public static String getDesTipoMittdest(Integer tipoMittdest) {
        return tipoMittdest == null || tipoMittdest < 1 || tipoMittdest > DES_TIPI_MITTDEST.length ? null : DES_TIPI_MITTDEST[tipoMittdest - 1];
    }

    /** The messages of the protocol, made empty on first use. */
    @Override
    public MsgDACContainer getMessages() {
        if (super.getMessages() == null) {
            setMessages(new MsgDACContainer());
        }
        return super.getMessages();
    }

    public boolean isInEntrata() {
        return "E".equals(tipoEui);
    }

    public boolean isInUscita() {
        return "U".equals(tipoEui);
    }

    public boolean isInterno() {
        return "I".equals(tipoEui);
    }

    /** The direction of the protocol as words: in entrata, in uscita or interno. */
    public String getDesTipoEui() {
        return isInEntrata() ? "in entrata" : isInUscita() ? "in uscita" : isInterno() ? "interno" : null;
    }

    public void setOggettoWithTruncation(String oggetto) {
        this.oggetto = CmnStringUtils.truncate(oggetto, OGGETTO_LENGTH);
    }

    public void setNoteWithTruncation(String note) {
        this.note = CmnStringUtils.truncate(note, NOTE_LENGTH);
    }

    public void setNumProtMittWithTruncation(String numProtMitt) {
        this.numProtMitt = CmnStringUtils.truncate(numProtMitt, NUM_PROT_MITT_LENGTH);
    }

    /** The sender/recipient's name of the protocol: that of its first sender/recipient, if any. */
    public void refreshNominativo() {
        nominativo = destinatari == null || destinatari.isEmpty() ? nominativo : destinatari.get(0).getNominativo();
    }

    public void addDestinatario(ProDACDestinatari destinatario) {
        if (destinatari == null) {
            destinatari = new ArrayList<>();
        }
        destinatario.setProtocollo(this);
        destinatari.add(destinatario);
    }

    /** Adds an attachment, numbered after the last one when renumber is set. */
    public void addAllegato(ProDACAllegati allegato, boolean renumber) {
        if (allegati == null) {
            allegati = new ArrayList<>();
        }
        allegato.setProtocollo(this);
        if (renumber) {
            allegato.setNumAllegato(allegati.size() + 1);
        }
        allegati.add(allegato);
    }

    public ProDACAllegati[] getElencoAllegati() {
        return allegati == null ? null : allegati.toArray(new ProDACAllegati[0]);
    }

    /** The main document of the protocol, its kind and the hash of its content. */
    public void setDocumentoFromAttachment(RepDACDocument documento, Integer tipoDocumento) {
        this.documento = documento;
        this.tipoDocumento = tipoDocumento;
        this.impronta = ProHashFunction.getDefault().computeHash(documento);
    }

    public ProDACAoo getAoo() {
        return aoo;
    }

    public void setAoo(ProDACAoo aoo) {
        this.aoo = aoo;
    }

    public Long getIdAoo() {
        return idAoo;
    }

    public void setIdAoo(Long idAoo) {
        this.idAoo = idAoo;
    }

    public Long getNumProt() {
        return numProt;
    }

    public void setNumProt(Long numProt) {
        this.numProt = numProt;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public String getProtocollo() {
        return protocollo;
    }

    public void setProtocollo(String protocollo) {
        this.protocollo = protocollo;
    }

    public String getTipoEui() {
        return tipoEui;
    }

    public void setTipoEui(String tipoEui) {
        this.tipoEui = tipoEui;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getTipoPratica() {
        return tipoPratica;
    }

    public void setTipoPratica(String tipoPratica) {
        this.tipoPratica = tipoPratica;
    }

    public String getCodicePratica() {
        return codicePratica;
    }

    public void setCodicePratica(String codicePratica) {
        this.codicePratica = codicePratica;
    }

    public Boolean getInsertFromWS() {
        return insertFromWS;
    }

    public void setInsertFromWS(Boolean insertFromWS) {
        this.insertFromWS = insertFromWS;
    }

    public Boolean getProtocollazioneManuale() {
        return protocollazioneManuale;
    }

    public void setProtocollazioneManuale(Boolean protocollazioneManuale) {
        this.protocollazioneManuale = protocollazioneManuale;
    }

    public Boolean getArchiviato() {
        return archiviato;
    }

    public void setArchiviato(Boolean archiviato) {
        this.archiviato = archiviato;
    }

    public Boolean getCompetenzaMultipla() {
        return competenzaMultipla;
    }

    public void setCompetenzaMultipla(Boolean competenzaMultipla) {
        this.competenzaMultipla = competenzaMultipla;
    }

    public String getCodAooDest() {
        return codAooDest;
    }

    public void setCodAooDest(String codAooDest) {
        this.codAooDest = codAooDest;
    }

    public String getCodAmministrazione() {
        return codAmministrazione;
    }

    public void setCodAmministrazione(String codAmministrazione) {
        this.codAmministrazione = codAmministrazione;
    }

    public String getNumProtMitt() {
        return numProtMitt;
    }

    public void setNumProtMitt(String numProtMitt) {
        this.numProtMitt = numProtMitt;
    }

    public Date getDataProtMitt() {
        return dataProtMitt;
    }

    public void setDataProtMitt(Date dataProtMitt) {
        this.dataProtMitt = dataProtMitt;
    }

    public Long getIdProtocolloPadre() {
        return idProtocolloPadre;
    }

    public void setIdProtocolloPadre(Long idProtocolloPadre) {
        this.idProtocolloPadre = idProtocolloPadre;
    }

    public Long getIdProtocolloRoot() {
        return idProtocolloRoot;
    }

    public void setIdProtocolloRoot(Long idProtocolloRoot) {
        this.idProtocolloRoot = idProtocolloRoot;
    }

    public Date getDtAnnull() {
        return dtAnnull;
    }

    public void setDtAnnull(Date dtAnnull) {
        this.dtAnnull = dtAnnull;
    }

    public Long getNumAllegati() {
        return numAllegati;
    }

    public void setNumAllegati(Long numAllegati) {
        this.numAllegati = numAllegati;
    }

    public Integer getTipoMittdest() {
        return tipoMittdest;
    }

    public void setTipoMittdest(Integer tipoMittdest) {
        this.tipoMittdest = tipoMittdest;
    }

    public ProDACMezziInvio getMezzoInvio() {
        return mezzoInvio;
    }

    public void setMezzoInvio(ProDACMezziInvio mezzoInvio) {
        this.mezzoInvio = mezzoInvio;
    }

    public ProDACTitolario getTitolario() {
        return titolario;
    }

    public void setTitolario(ProDACTitolario titolario) {
        this.titolario = titolario;
    }

    public ProDACTitolario getClassificazione() {
        return classificazione;
    }

    public void setClassificazione(ProDACTitolario classificazione) {
        this.classificazione = classificazione;
    }

    public DocDACDocumenti getElementoDocumentale() {
        return elementoDocumentale;
    }

    public void setElementoDocumentale(DocDACDocumenti elementoDocumentale) {
        this.elementoDocumentale = elementoDocumentale;
    }

    public DocDACFascicoli getFascicoloDocumentale() {
        return fascicoloDocumentale;
    }

    public void setFascicoloDocumentale(DocDACFascicoli fascicoloDocumentale) {
        this.fascicoloDocumentale = fascicoloDocumentale;
    }

    public DocDACTipiDocumento getTipologiaDocumentale() {
        return tipologiaDocumentale;
    }

    public void setTipologiaDocumentale(DocDACTipiDocumento tipologiaDocumentale) {
        this.tipologiaDocumentale = tipologiaDocumentale;
    }

    public ProDACTipiRiservatezza getTipoRiservatezza() {
        return tipoRiservatezza;
    }

    public void setTipoRiservatezza(ProDACTipiRiservatezza tipoRiservatezza) {
        this.tipoRiservatezza = tipoRiservatezza;
    }

    public OrgDACOrganigramma getUfficioMitt() {
        return ufficioMitt;
    }

    public void setUfficioMitt(OrgDACOrganigramma ufficioMitt) {
        this.ufficioMitt = ufficioMitt;
    }

    public OrgDACOrganigramma getUfficioDest() {
        return ufficioDest;
    }

    public void setUfficioDest(OrgDACOrganigramma ufficioDest) {
        this.ufficioDest = ufficioDest;
    }

    public List<OrgDACOrganigramma> getUfficiDestinatari() {
        return ufficiDestinatari;
    }

    public void setUfficiDestinatari(List<OrgDACOrganigramma> ufficiDestinatari) {
        this.ufficiDestinatari = ufficiDestinatari;
    }

    public RepDACDocument getDocumento() {
        return documento;
    }

    public void setDocumento(RepDACDocument documento) {
        this.documento = documento;
    }

    public Integer getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(Integer tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public String getImpronta() {
        return impronta;
    }

    public void setImpronta(String impronta) {
        this.impronta = impronta;
    }

    public List<ProDACDestinatari> getDestinatari() {
        return destinatari;
    }

    public void setDestinatari(List<ProDACDestinatari> destinatari) {
        this.destinatari = destinatari;
    }

    public List<ProDACAllegati> getAllegati() {
        return allegati;
    }

    public void setAllegati(List<ProDACAllegati> allegati) {
        this.allegati = allegati;
    }

    /** The year of the protocol, read from its own column. */
    @Column(name = "anno", insertable = false, updatable = false)
    private Integer annoProt;
    private Long idAn1Mittdest;
    private Boolean multiDestinatario = Boolean.FALSE;

    public Integer getAnnoProt() {
        return annoProt != null ? annoProt : getAnno();
    }

    /** The person that the protocol came from or is sent to, when it has only one. */
    public Long getIdAn1Mittdest() {
        return idAn1Mittdest;
    }

    public void setIdAn1Mittdest(Long idAn1Mittdest) {
        this.idAn1Mittdest = idAn1Mittdest;
    }

    /** True when the protocol has several senders/recipients, listed in its destinatari. */
    public Boolean getMultiDestinatario() {
        return multiDestinatario;
    }

    public void setMultiDestinatario(Boolean multiDestinatario) {
        this.multiDestinatario = multiDestinatario;
    }

    public Long getIdUfficioMitt() {
        return getUfficioMitt() == null ? null : getUfficioMitt().getPkid();
    }

    /** Asks a read to load the senders/recipients too; the stand-in reads them when they are first used. */
    public void selDestinatari() {
    }

    /** The count of the updates of the protocol, as the callers that point at it by pkid set it. */
    private Long countUpd;

    public Long getCountUpd() {
        return countUpd;
    }

    public void setCountUpd(Long countUpd) {
        this.countUpd = countUpd;
    }

    /** Asks a read to load the document element too; the stand-in reads each relation when it is first used. */
    public void selElementoDocumentale() {
    }

    /** The registration as text, in capitals: its number (or number/year) and its subject. */
    public String getDesProtocollo() {
        String numero = desNumProt != null ? desNumProt : numProt == null ? "" : numProt + (anno == null ? "" : "/" + anno);
        return (numero + (oggetto == null ? "" : " - " + oggetto)).toUpperCase();
    }

    /** The pkid of the registration's main document in the repository, or null. */
    public Long getIdDocumento() {
        return documento == null ? null : documento.getPkid();
    }

    /** The attachments as stored, in their order (read from the database). */
    public List<ProDACAllegati> readAllegati(boolean lock) throws it.saga.library.messages.SagaException {
        if (getPkid() == null) {
            return new ArrayList<>();
        }
        try {
            return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<ProDACAllegati>readCollection(getUserSession(), "from ProDACAllegati a where a.protocollo.pkid = ? order by a.numAllegato, a.pkid", getPkid()).getList();
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** Ask a read for the attachments; the stand-in's relations are read when first used. */
    public void selAllegati() {
    }

    /** The attachments given as a set, kept in the order of their number. */
    public void setAllegati(java.util.Set<ProDACAllegati> allegati) {
        List<ProDACAllegati> ordered = new ArrayList<>(allegati);
        ordered.sort(java.util.Comparator.comparing(ProDACAllegati::getNumAllegato, java.util.Comparator.nullsLast(Integer::compareTo)));
        setAllegati(ordered);
    }

    /** The icon of the state of the attachments' export, as the caller computes it. */
    @Transient
    private String iconStatoAllegatoExportValue;

    public String getIconStatoAllegatoExportValue() {
        return iconStatoAllegatoExportValue;
    }

    public void setIconStatoAllegatoExportValue(String iconStatoAllegatoExportValue) {
        this.iconStatoAllegatoExportValue = iconStatoAllegatoExportValue;
    }

    private Date dataIns;

    public Date getDataIns() {
        return dataIns;
    }

    public void setDataIns(Date dataIns) {
        this.dataIns = dataIns;
    }

    private Long idUtenteIns;

    public Long getIdUtenteIns() {
        return idUtenteIns;
    }

    public void setIdUtenteIns(Long idUtenteIns) {
        this.idUtenteIns = idUtenteIns;
    }

    private Date dataUpd;

    public Date getDataUpd() {
        return dataUpd;
    }

    public void setDataUpd(Date dataUpd) {
        this.dataUpd = dataUpd;
    }

    private Long idUtenteUpd;

    public Long getIdUtenteUpd() {
        return idUtenteUpd;
    }

    public void setIdUtenteUpd(Long idUtenteUpd) {
        this.idUtenteUpd = idUtenteUpd;
    }

    private String oggetto2;

    public String getOggetto2() {
        return oggetto2;
    }

    public void setOggetto2(String oggetto2) {
        this.oggetto2 = oggetto2;
    }

    private String oggetto3;

    public String getOggetto3() {
        return oggetto3;
    }

    public void setOggetto3(String oggetto3) {
        this.oggetto3 = oggetto3;
    }

    private Integer numPagine;

    public Integer getNumPagine() {
        return numPagine;
    }

    public void setNumPagine(Integer numPagine) {
        this.numPagine = numPagine;
    }

    /** The practice the protocol was registered for. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.pratiche.PraDACPratiche pratica;
    /** The address of the single sender or recipient that the protocol names, when it names one. */
    private Long idAn1Recapito;

    public it.saga.pubblici.pratiche.PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(it.saga.pubblici.pratiche.PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public Long getIdAn1Recapito() {
        return idAn1Recapito;
    }

    public void setIdAn1Recapito(Long idAn1Recapito) {
        this.idAn1Recapito = idAn1Recapito;
    }

    /** Asks a read to load the protocol's folder too; the stand-in reads it when it is first used. */
    public void selFascicoloDocumentale() {
    }

    /** The person of the single registry that the protocol came from or is sent to (idAn1Mittdest), read; null for none. */
    public it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica getAnagraficaMittDest() throws it.saga.library.messages.SagaException {
        if (idAn1Mittdest == null) {
            return null;
        }
        try {
            return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).read(getUserSession(),
                    new it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica(), idAn1Mittdest);
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }
}
