/* Stand-in for the backend library it.saga.*: a contract, with its parties, legal transactions, cost items and events. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.protocollo.ProDACTitolario;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** A contract, with its parties, legal transactions, cost items and events. */
@Entity
public class CttDACContratti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1FunzionarioRogante;
    private String appPrefix;
    private String applicazione;
    @Transient
    private CttDACAttiCollegati[] attiCollegati;
    private String CIG;
    private String CUP;
    @Transient
    private CttDACCapitaniReggenti[] capitaniReggenti;
    private Long cod;
    private String codiceTrasco;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneRegistrazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneTrascrizione;
    @Transient
    private CttDACContraenti[] contraenti;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contrattoPadre;
    private String customData;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAnagTrib;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAvvisoScadenza;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataDecorrenza;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataDomanda;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInvioCCIAA;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInvioDitta;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInvioGAP;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProtDomanda;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataQuietanza;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRegistrazione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRepertorio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRepertorioEsterno;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataScadenza;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataStipula;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataTrascrizione;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documentoContabile;
    private Integer durataAnni;
    private Integer durataGiorni;
    private Integer durataMesi;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti elementoDocumentale;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACFascicoli fascicolo;
    private Boolean flgAVCP;
    private Boolean flgArt59;
    private Boolean flgAttoPubblico;
    private Boolean flgEProcurement;
    private Boolean flgProrogabile;
    private Boolean flgSommaImportoPadre;
    private Boolean flgSpesePagate;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi funzRogPFAccesso;
    private String funzRogPFAccessoGenericoCAP;
    private String funzRogPFAccessoGenericoComune;
    private String funzRogPFAccessoGenericoIndirizzo;
    private String funzRogPFAccessoGenericoProvincia;
    private String funzRogPFCarica;
    private String funzRogPFCodFiscale;
    private String funzRogPFCognome;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni funzRogPFComuneNas;
    private String funzRogPFComuneNasGenerico;
    @Temporal(TemporalType.TIMESTAMP)
    private Date funzRogPFDataNas;
    private String funzRogPFNome;
    private Integer funzRogPFSesso;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi funzRogPGAccesso;
    private String funzRogPGAccessoGenericoCAP;
    private String funzRogPGAccessoGenericoComune;
    private String funzRogPGAccessoGenericoIndirizzo;
    private String funzRogPGAccessoGenericoProvincia;
    private String funzRogPGCodFiscale;
    private String funzRogPGNominativo;
    private String funzRogPGPIVA;
    private Double importo;
    private Double importoAnagTrib;
    private Double importoTotale;
    private Long masterId;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipiPag modVersQuietanza;
    @Transient
    private CttDACNegozi[] negozi;
    private String note;
    private Integer numDomanda;
    private String numGAP;
    private String numProtDomanda;
    private String numQuietanza;
    private Integer numQuietanzaProg;
    private String numRegistrazione;
    private String numRepertorio;
    private String numRepertorioEsterno;
    private Integer numRepertorioEsternoProg;
    private Integer numRepertorioProg;
    private String numTrascrizione;
    private Integer numeroAnagTrib;
    private String oggetto;
    @Transient
    private CttDACPlugin[] plugins;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACProcedureSceltaContraenti proceduraSceltaContraenti;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protDomanda;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACRegistri registro;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACRegistri registroEsterno;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma respProcedimentoGAP;
    private String respProcedimentoGAPTxt;
    private String serieRegistrazione;
    private Integer status;
    private Integer tipoContrAnagTrib;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACTipiContratto tipoContratto;
    private Integer tipoIns;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACTipiIntervento tipoIntervento;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTitolario titolario;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma UOResponsabile;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma UOResponsabilePrec;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioCompetenteGAP;
    private String ufficioCompetenteGAPTxt;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACUffici ufficioRegistrazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACUffici ufficioTrascrizione;
    @Transient
    private CttDACVociSpesa[] vociSpesaEnte;
    @Transient
    private CttDACVociSpesa[] vociSpesaParte;
    private Integer volumeRegistrazione;
    @Transient
    private CttDACElementiImmobiliari[] elementiImmobiliari;
    @Transient
    private CttDACEventi[] eventi;

    public static final Integer STATUS_BOZZA = 0;
    public static final Integer STATUS_DEFINITIVO = 1;
    public static final Integer STATUS_REVOCATO = 100;
    public static final Integer STATUS_RINUNCIATO = 101;
    public static final Integer STATUS_CHIUSO = 102;

    /** The states of a contract, with the value stored in status. */
    public enum Status {
        BOZZA(STATUS_BOZZA, "Bozza"), DEFINITIVO(STATUS_DEFINITIVO, "Definitivo"), REVOCATO(STATUS_REVOCATO, "Revocato"),
        RINUNCIATO(STATUS_RINUNCIATO, "Rinunciato"), CHIUSO(STATUS_CHIUSO, "Chiuso");

        private final Integer value;
        private final String des;

        Status(Integer value, String des) {
            this.value = value;
            this.des = des;
        }

        public Integer getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * How a register's number and date are given: by hand (FREE), by the register itself
     * (AUTOMATIC), or by the register with the date of stipulation as the register's date
     * (AUTOMATIC_LOCK_DATA). The integer value has a bit for each: 1 numbered by the register,
     * 2 date locked to the stipulation.
     */
    public enum RegistroMode {
        FREE(0), AUTOMATIC(1), AUTOMATIC_LOCK_DATA(3);

        private final int integerValue;

        RegistroMode(int integerValue) {
            this.integerValue = integerValue;
        }

        public int getIntegerValue() {
            return integerValue;
        }

        public boolean isEditable() {
            return (integerValue & 1) == 0;
        }

        public boolean isLockDataFlagSet() {
            return (integerValue & 2) != 0;
        }
    }

    /** How the office in charge of a new contract is chosen: freely, or among the user's offices (USER_UO). */
    public enum UOResponsabileMode {
        FREE(0), USER_UO(1);

        private final int integerValue;

        UOResponsabileMode(int integerValue) {
            this.integerValue = integerValue;
        }

        public int getIntegerValue() {
            return integerValue;
        }

        public boolean isUserUOFlagSet() {
            return (integerValue & 1) != 0;
        }
    }

    /** The mode of the repertory: the setting contr_repertorio_mode_default of ctt (a RegistroMode name), FREE without it. */
    public RegistroMode getRegistroMode(AutCFGUserSession session, CttDACTipiContratto tipoContratto) throws SagaException {
        return registroMode(session, "contr_repertorio_mode_default");
    }

    /** The mode of the external register: the setting contr_repertorio_esterno_mode_default of ctt, FREE without it. */
    public RegistroMode getRegistroEsternoMode(AutCFGUserSession session, CttDACTipiContratto tipoContratto) throws SagaException {
        return registroMode(session, "contr_repertorio_esterno_mode_default");
    }

    private static RegistroMode registroMode(AutCFGUserSession session, String key) throws SagaException {
        Object mode = session.get(0, "ctt", key);
        return mode == null ? RegistroMode.FREE : RegistroMode.valueOf(mode.toString());
    }

    /** Asks a read to load every detail of the contract (parties, transactions, cost items, events...). */
    public void selAll() {
    }

    public void selAn1FunzionarioRogante() {
    }

    public void selContrattoPadre() {
    }

    public void selRegistro() {
    }

    public void selTipoContratto() {
    }

    /** The description of the state. */
    public String getDesStatus() {
        for (Status s : Status.values()) {
            if (s.getValue().equals(status)) {
                return s.getDes();
            }
        }
        return null;
    }

    /**
     * Checks the contract before a save; its messages get an error for each rule broken: a kind
     * of contract and an object are needed, and the expiry can't come before the start.
     */
    public void validate(AutCFGUserSession session) {
        MsgDACContainer messages = new MsgDACContainer();
        if (tipoContratto == null) {
            messages.addNoThrow(new MsgDACMessage(MsgDACMessage.ERROR, CttDACContratti.class, "Tipo contratto obbligatorio"));
        }
        if (oggetto == null || oggetto.trim().isEmpty()) {
            messages.addNoThrow(new MsgDACMessage(MsgDACMessage.ERROR, CttDACContratti.class, "Oggetto obbligatorio"));
        }
        if (dataDecorrenza != null && dataScadenza != null && dataScadenza.before(dataDecorrenza)) {
            messages.addNoThrow(new MsgDACMessage(MsgDACMessage.ERROR, CttDACContratti.class, "La data di scadenza precede la data di decorrenza"));
        }
        setMessages(messages);
    }

    /** Sets the cost items: those of the body (flgSpesaEnte) and those of the parties. */
    public void setVociSpesa(CttDACVociSpesa[] voci) {
        List<CttDACVociSpesa> ente = new ArrayList<CttDACVociSpesa>();
        List<CttDACVociSpesa> parte = new ArrayList<CttDACVociSpesa>();
        for (CttDACVociSpesa voce : voci == null ? new CttDACVociSpesa[0] : voci) {
            (Boolean.TRUE.equals(voce.getFlgSpesaEnte()) ? ente : parte).add(voce);
        }
        vociSpesaEnte = ente.toArray(new CttDACVociSpesa[ente.size()]);
        vociSpesaParte = parte.toArray(new CttDACVociSpesa[parte.size()]);
    }

    /** The parties of the contract, in their order, as one text: their names parted by commas. */
    public String getContraentiStringForAngular(AutCFGUserSession session) {
        List<CttDACContraenti> rows;
        try {
            rows = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<CttDACContraenti>readCollection(session,
                    "select x from CttDACContraenti x left join fetch x.an1Contraente where x.contratto.pkid = ? order by x.prog",
                    new Object[] { getPkid() }).getList();
        } catch (SagaException | RemoteException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder text = new StringBuilder();
        for (CttDACContraenti row : rows) {
            if (row.getAn1Contraente() != null) {
                text.append(text.length() == 0 ? "" : ", ").append(row.getAn1Contraente());
            }
        }
        return text.toString();
    }

    /** Every cost item of the contract: those of the parties, then those of the body. */
    public CttDACVociSpesa[] getVociSpesa() {
        List<CttDACVociSpesa> all = new ArrayList<CttDACVociSpesa>();
        if (vociSpesaParte != null) {
            all.addAll(Arrays.asList(vociSpesaParte));
        }
        if (vociSpesaEnte != null) {
            all.addAll(Arrays.asList(vociSpesaEnte));
        }
        return all.toArray(new CttDACVociSpesa[all.size()]);
    }

    @Override
    public String toString() {
        return cod == null ? oggetto : cod + (oggetto == null ? "" : " - " + oggetto);
    }

    public An1DACAnagrafeUnica getAn1FunzionarioRogante() {
        return an1FunzionarioRogante;
    }

    public void setAn1FunzionarioRogante(An1DACAnagrafeUnica an1FunzionarioRogante) {
        this.an1FunzionarioRogante = an1FunzionarioRogante;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public CttDACAttiCollegati[] getAttiCollegati() {
        return attiCollegati;
    }

    public void setAttiCollegati(CttDACAttiCollegati[] attiCollegati) {
        this.attiCollegati = attiCollegati;
    }

    public String getCIG() {
        return CIG;
    }

    public void setCIG(String CIG) {
        this.CIG = CIG;
    }

    public String getCUP() {
        return CUP;
    }

    public void setCUP(String CUP) {
        this.CUP = CUP;
    }

    public CttDACCapitaniReggenti[] getCapitaniReggenti() {
        return capitaniReggenti;
    }

    public void setCapitaniReggenti(CttDACCapitaniReggenti[] capitaniReggenti) {
        this.capitaniReggenti = capitaniReggenti;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public TerDACComuni getComuneRegistrazione() {
        return comuneRegistrazione;
    }

    public void setComuneRegistrazione(TerDACComuni comuneRegistrazione) {
        this.comuneRegistrazione = comuneRegistrazione;
    }

    public TerDACComuni getComuneTrascrizione() {
        return comuneTrascrizione;
    }

    public void setComuneTrascrizione(TerDACComuni comuneTrascrizione) {
        this.comuneTrascrizione = comuneTrascrizione;
    }

    public CttDACContraenti[] getContraenti() {
        return contraenti;
    }

    public void setContraenti(CttDACContraenti[] contraenti) {
        this.contraenti = contraenti;
    }

    public CttDACContratti getContrattoPadre() {
        return contrattoPadre;
    }

    public void setContrattoPadre(CttDACContratti contrattoPadre) {
        this.contrattoPadre = contrattoPadre;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public Date getDataAnagTrib() {
        return dataAnagTrib;
    }

    public void setDataAnagTrib(Date dataAnagTrib) {
        this.dataAnagTrib = dataAnagTrib;
    }

    public Date getDataAvvisoScadenza() {
        return dataAvvisoScadenza;
    }

    public void setDataAvvisoScadenza(Date dataAvvisoScadenza) {
        this.dataAvvisoScadenza = dataAvvisoScadenza;
    }

    public Date getDataDecorrenza() {
        return dataDecorrenza;
    }

    public void setDataDecorrenza(Date dataDecorrenza) {
        this.dataDecorrenza = dataDecorrenza;
    }

    public Date getDataDomanda() {
        return dataDomanda;
    }

    public void setDataDomanda(Date dataDomanda) {
        this.dataDomanda = dataDomanda;
    }

    public Date getDataInvioCCIAA() {
        return dataInvioCCIAA;
    }

    public void setDataInvioCCIAA(Date dataInvioCCIAA) {
        this.dataInvioCCIAA = dataInvioCCIAA;
    }

    public Date getDataInvioDitta() {
        return dataInvioDitta;
    }

    public void setDataInvioDitta(Date dataInvioDitta) {
        this.dataInvioDitta = dataInvioDitta;
    }

    public Date getDataInvioGAP() {
        return dataInvioGAP;
    }

    public void setDataInvioGAP(Date dataInvioGAP) {
        this.dataInvioGAP = dataInvioGAP;
    }

    public Date getDataProtDomanda() {
        return dataProtDomanda;
    }

    public void setDataProtDomanda(Date dataProtDomanda) {
        this.dataProtDomanda = dataProtDomanda;
    }

    public Date getDataQuietanza() {
        return dataQuietanza;
    }

    public void setDataQuietanza(Date dataQuietanza) {
        this.dataQuietanza = dataQuietanza;
    }

    public Date getDataRegistrazione() {
        return dataRegistrazione;
    }

    public void setDataRegistrazione(Date dataRegistrazione) {
        this.dataRegistrazione = dataRegistrazione;
    }

    public Date getDataRepertorio() {
        return dataRepertorio;
    }

    public void setDataRepertorio(Date dataRepertorio) {
        this.dataRepertorio = dataRepertorio;
    }

    public Date getDataRepertorioEsterno() {
        return dataRepertorioEsterno;
    }

    public void setDataRepertorioEsterno(Date dataRepertorioEsterno) {
        this.dataRepertorioEsterno = dataRepertorioEsterno;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Date getDataStipula() {
        return dataStipula;
    }

    public void setDataStipula(Date dataStipula) {
        this.dataStipula = dataStipula;
    }

    public Date getDataTrascrizione() {
        return dataTrascrizione;
    }

    public void setDataTrascrizione(Date dataTrascrizione) {
        this.dataTrascrizione = dataTrascrizione;
    }

    public PagDACDocTestata getDocumentoContabile() {
        return documentoContabile;
    }

    public void setDocumentoContabile(PagDACDocTestata documentoContabile) {
        this.documentoContabile = documentoContabile;
    }

    public Integer getDurataAnni() {
        return durataAnni;
    }

    public void setDurataAnni(Integer durataAnni) {
        this.durataAnni = durataAnni;
    }

    public Integer getDurataGiorni() {
        return durataGiorni;
    }

    public void setDurataGiorni(Integer durataGiorni) {
        this.durataGiorni = durataGiorni;
    }

    public Integer getDurataMesi() {
        return durataMesi;
    }

    public void setDurataMesi(Integer durataMesi) {
        this.durataMesi = durataMesi;
    }

    public DocDACDocumenti getElementoDocumentale() {
        return elementoDocumentale;
    }

    public void setElementoDocumentale(DocDACDocumenti elementoDocumentale) {
        this.elementoDocumentale = elementoDocumentale;
    }

    public DocDACFascicoli getFascicolo() {
        return fascicolo;
    }

    public void setFascicolo(DocDACFascicoli fascicolo) {
        this.fascicolo = fascicolo;
    }

    public Boolean getFlgAVCP() {
        return flgAVCP;
    }

    public void setFlgAVCP(Boolean flgAVCP) {
        this.flgAVCP = flgAVCP;
    }

    public Boolean getFlgArt59() {
        return flgArt59;
    }

    public void setFlgArt59(Boolean flgArt59) {
        this.flgArt59 = flgArt59;
    }

    public Boolean getFlgAttoPubblico() {
        return flgAttoPubblico;
    }

    public void setFlgAttoPubblico(Boolean flgAttoPubblico) {
        this.flgAttoPubblico = flgAttoPubblico;
    }

    public Boolean getFlgEProcurement() {
        return flgEProcurement;
    }

    public void setFlgEProcurement(Boolean flgEProcurement) {
        this.flgEProcurement = flgEProcurement;
    }

    public Boolean getFlgProrogabile() {
        return flgProrogabile;
    }

    public void setFlgProrogabile(Boolean flgProrogabile) {
        this.flgProrogabile = flgProrogabile;
    }

    public Boolean getFlgSommaImportoPadre() {
        return flgSommaImportoPadre;
    }

    public void setFlgSommaImportoPadre(Boolean flgSommaImportoPadre) {
        this.flgSommaImportoPadre = flgSommaImportoPadre;
    }

    public Boolean getFlgSpesePagate() {
        return flgSpesePagate;
    }

    public void setFlgSpesePagate(Boolean flgSpesePagate) {
        this.flgSpesePagate = flgSpesePagate;
    }

    public TerDACAccessi getFunzRogPFAccesso() {
        return funzRogPFAccesso;
    }

    public void setFunzRogPFAccesso(TerDACAccessi funzRogPFAccesso) {
        this.funzRogPFAccesso = funzRogPFAccesso;
    }

    public String getFunzRogPFAccessoGenericoCAP() {
        return funzRogPFAccessoGenericoCAP;
    }

    public void setFunzRogPFAccessoGenericoCAP(String funzRogPFAccessoGenericoCAP) {
        this.funzRogPFAccessoGenericoCAP = funzRogPFAccessoGenericoCAP;
    }

    public String getFunzRogPFAccessoGenericoComune() {
        return funzRogPFAccessoGenericoComune;
    }

    public void setFunzRogPFAccessoGenericoComune(String funzRogPFAccessoGenericoComune) {
        this.funzRogPFAccessoGenericoComune = funzRogPFAccessoGenericoComune;
    }

    public String getFunzRogPFAccessoGenericoIndirizzo() {
        return funzRogPFAccessoGenericoIndirizzo;
    }

    public void setFunzRogPFAccessoGenericoIndirizzo(String funzRogPFAccessoGenericoIndirizzo) {
        this.funzRogPFAccessoGenericoIndirizzo = funzRogPFAccessoGenericoIndirizzo;
    }

    public String getFunzRogPFAccessoGenericoProvincia() {
        return funzRogPFAccessoGenericoProvincia;
    }

    public void setFunzRogPFAccessoGenericoProvincia(String funzRogPFAccessoGenericoProvincia) {
        this.funzRogPFAccessoGenericoProvincia = funzRogPFAccessoGenericoProvincia;
    }

    public String getFunzRogPFCarica() {
        return funzRogPFCarica;
    }

    public void setFunzRogPFCarica(String funzRogPFCarica) {
        this.funzRogPFCarica = funzRogPFCarica;
    }

    public String getFunzRogPFCodFiscale() {
        return funzRogPFCodFiscale;
    }

    public void setFunzRogPFCodFiscale(String funzRogPFCodFiscale) {
        this.funzRogPFCodFiscale = funzRogPFCodFiscale;
    }

    public String getFunzRogPFCognome() {
        return funzRogPFCognome;
    }

    public void setFunzRogPFCognome(String funzRogPFCognome) {
        this.funzRogPFCognome = funzRogPFCognome;
    }

    public TerDACComuni getFunzRogPFComuneNas() {
        return funzRogPFComuneNas;
    }

    public void setFunzRogPFComuneNas(TerDACComuni funzRogPFComuneNas) {
        this.funzRogPFComuneNas = funzRogPFComuneNas;
    }

    public String getFunzRogPFComuneNasGenerico() {
        return funzRogPFComuneNasGenerico;
    }

    public void setFunzRogPFComuneNasGenerico(String funzRogPFComuneNasGenerico) {
        this.funzRogPFComuneNasGenerico = funzRogPFComuneNasGenerico;
    }

    public Date getFunzRogPFDataNas() {
        return funzRogPFDataNas;
    }

    public void setFunzRogPFDataNas(Date funzRogPFDataNas) {
        this.funzRogPFDataNas = funzRogPFDataNas;
    }

    public String getFunzRogPFNome() {
        return funzRogPFNome;
    }

    public void setFunzRogPFNome(String funzRogPFNome) {
        this.funzRogPFNome = funzRogPFNome;
    }

    public Integer getFunzRogPFSesso() {
        return funzRogPFSesso;
    }

    public void setFunzRogPFSesso(Integer funzRogPFSesso) {
        this.funzRogPFSesso = funzRogPFSesso;
    }

    public TerDACAccessi getFunzRogPGAccesso() {
        return funzRogPGAccesso;
    }

    public void setFunzRogPGAccesso(TerDACAccessi funzRogPGAccesso) {
        this.funzRogPGAccesso = funzRogPGAccesso;
    }

    public String getFunzRogPGAccessoGenericoCAP() {
        return funzRogPGAccessoGenericoCAP;
    }

    public void setFunzRogPGAccessoGenericoCAP(String funzRogPGAccessoGenericoCAP) {
        this.funzRogPGAccessoGenericoCAP = funzRogPGAccessoGenericoCAP;
    }

    public String getFunzRogPGAccessoGenericoComune() {
        return funzRogPGAccessoGenericoComune;
    }

    public void setFunzRogPGAccessoGenericoComune(String funzRogPGAccessoGenericoComune) {
        this.funzRogPGAccessoGenericoComune = funzRogPGAccessoGenericoComune;
    }

    public String getFunzRogPGAccessoGenericoIndirizzo() {
        return funzRogPGAccessoGenericoIndirizzo;
    }

    public void setFunzRogPGAccessoGenericoIndirizzo(String funzRogPGAccessoGenericoIndirizzo) {
        this.funzRogPGAccessoGenericoIndirizzo = funzRogPGAccessoGenericoIndirizzo;
    }

    public String getFunzRogPGAccessoGenericoProvincia() {
        return funzRogPGAccessoGenericoProvincia;
    }

    public void setFunzRogPGAccessoGenericoProvincia(String funzRogPGAccessoGenericoProvincia) {
        this.funzRogPGAccessoGenericoProvincia = funzRogPGAccessoGenericoProvincia;
    }

    public String getFunzRogPGCodFiscale() {
        return funzRogPGCodFiscale;
    }

    public void setFunzRogPGCodFiscale(String funzRogPGCodFiscale) {
        this.funzRogPGCodFiscale = funzRogPGCodFiscale;
    }

    public String getFunzRogPGNominativo() {
        return funzRogPGNominativo;
    }

    public void setFunzRogPGNominativo(String funzRogPGNominativo) {
        this.funzRogPGNominativo = funzRogPGNominativo;
    }

    public String getFunzRogPGPIVA() {
        return funzRogPGPIVA;
    }

    public void setFunzRogPGPIVA(String funzRogPGPIVA) {
        this.funzRogPGPIVA = funzRogPGPIVA;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Double getImportoAnagTrib() {
        return importoAnagTrib;
    }

    public void setImportoAnagTrib(Double importoAnagTrib) {
        this.importoAnagTrib = importoAnagTrib;
    }

    public Double getImportoTotale() {
        return importoTotale;
    }

    public void setImportoTotale(Double importoTotale) {
        this.importoTotale = importoTotale;
    }

    public Long getMasterId() {
        return masterId;
    }

    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }

    public PagDACTipiPag getModVersQuietanza() {
        return modVersQuietanza;
    }

    public void setModVersQuietanza(PagDACTipiPag modVersQuietanza) {
        this.modVersQuietanza = modVersQuietanza;
    }

    public CttDACNegozi[] getNegozi() {
        return negozi;
    }

    public void setNegozi(CttDACNegozi[] negozi) {
        this.negozi = negozi;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getNumDomanda() {
        return numDomanda;
    }

    public void setNumDomanda(Integer numDomanda) {
        this.numDomanda = numDomanda;
    }

    public String getNumGAP() {
        return numGAP;
    }

    public void setNumGAP(String numGAP) {
        this.numGAP = numGAP;
    }

    public String getNumProtDomanda() {
        return numProtDomanda;
    }

    public void setNumProtDomanda(String numProtDomanda) {
        this.numProtDomanda = numProtDomanda;
    }

    public String getNumQuietanza() {
        return numQuietanza;
    }

    public void setNumQuietanza(String numQuietanza) {
        this.numQuietanza = numQuietanza;
    }

    public Integer getNumQuietanzaProg() {
        return numQuietanzaProg;
    }

    public void setNumQuietanzaProg(Integer numQuietanzaProg) {
        this.numQuietanzaProg = numQuietanzaProg;
    }

    public String getNumRegistrazione() {
        return numRegistrazione;
    }

    public void setNumRegistrazione(String numRegistrazione) {
        this.numRegistrazione = numRegistrazione;
    }

    public String getNumRepertorio() {
        return numRepertorio;
    }

    public void setNumRepertorio(String numRepertorio) {
        this.numRepertorio = numRepertorio;
    }

    public String getNumRepertorioEsterno() {
        return numRepertorioEsterno;
    }

    public void setNumRepertorioEsterno(String numRepertorioEsterno) {
        this.numRepertorioEsterno = numRepertorioEsterno;
    }

    public Integer getNumRepertorioEsternoProg() {
        return numRepertorioEsternoProg;
    }

    public void setNumRepertorioEsternoProg(Integer numRepertorioEsternoProg) {
        this.numRepertorioEsternoProg = numRepertorioEsternoProg;
    }

    public Integer getNumRepertorioProg() {
        return numRepertorioProg;
    }

    public void setNumRepertorioProg(Integer numRepertorioProg) {
        this.numRepertorioProg = numRepertorioProg;
    }

    public String getNumTrascrizione() {
        return numTrascrizione;
    }

    public void setNumTrascrizione(String numTrascrizione) {
        this.numTrascrizione = numTrascrizione;
    }

    public Integer getNumeroAnagTrib() {
        return numeroAnagTrib;
    }

    public void setNumeroAnagTrib(Integer numeroAnagTrib) {
        this.numeroAnagTrib = numeroAnagTrib;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public CttDACPlugin[] getPlugins() {
        return plugins;
    }

    public void setPlugins(CttDACPlugin[] plugins) {
        this.plugins = plugins;
    }

    public CttDACProcedureSceltaContraenti getProceduraSceltaContraenti() {
        return proceduraSceltaContraenti;
    }

    public void setProceduraSceltaContraenti(CttDACProcedureSceltaContraenti proceduraSceltaContraenti) {
        this.proceduraSceltaContraenti = proceduraSceltaContraenti;
    }

    public ProDACProtocollo getProtDomanda() {
        return protDomanda;
    }

    public void setProtDomanda(ProDACProtocollo protDomanda) {
        this.protDomanda = protDomanda;
    }

    public CttDACRegistri getRegistro() {
        return registro;
    }

    public void setRegistro(CttDACRegistri registro) {
        this.registro = registro;
    }

    public CttDACRegistri getRegistroEsterno() {
        return registroEsterno;
    }

    public void setRegistroEsterno(CttDACRegistri registroEsterno) {
        this.registroEsterno = registroEsterno;
    }

    public OrgDACOrganigramma getRespProcedimentoGAP() {
        return respProcedimentoGAP;
    }

    public void setRespProcedimentoGAP(OrgDACOrganigramma respProcedimentoGAP) {
        this.respProcedimentoGAP = respProcedimentoGAP;
    }

    public String getRespProcedimentoGAPTxt() {
        return respProcedimentoGAPTxt;
    }

    public void setRespProcedimentoGAPTxt(String respProcedimentoGAPTxt) {
        this.respProcedimentoGAPTxt = respProcedimentoGAPTxt;
    }

    public String getSerieRegistrazione() {
        return serieRegistrazione;
    }

    public void setSerieRegistrazione(String serieRegistrazione) {
        this.serieRegistrazione = serieRegistrazione;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTipoContrAnagTrib() {
        return tipoContrAnagTrib;
    }

    public void setTipoContrAnagTrib(Integer tipoContrAnagTrib) {
        this.tipoContrAnagTrib = tipoContrAnagTrib;
    }

    public CttDACTipiContratto getTipoContratto() {
        return tipoContratto;
    }

    public void setTipoContratto(CttDACTipiContratto tipoContratto) {
        this.tipoContratto = tipoContratto;
    }

    public Integer getTipoIns() {
        return tipoIns;
    }

    public void setTipoIns(Integer tipoIns) {
        this.tipoIns = tipoIns;
    }

    public CttDACTipiIntervento getTipoIntervento() {
        return tipoIntervento;
    }

    public void setTipoIntervento(CttDACTipiIntervento tipoIntervento) {
        this.tipoIntervento = tipoIntervento;
    }

    public ProDACTitolario getTitolario() {
        return titolario;
    }

    public void setTitolario(ProDACTitolario titolario) {
        this.titolario = titolario;
    }

    public OrgDACOrganigramma getUOResponsabile() {
        return UOResponsabile;
    }

    public void setUOResponsabile(OrgDACOrganigramma UOResponsabile) {
        this.UOResponsabile = UOResponsabile;
    }

    public OrgDACOrganigramma getUOResponsabilePrec() {
        return UOResponsabilePrec;
    }

    public void setUOResponsabilePrec(OrgDACOrganigramma UOResponsabilePrec) {
        this.UOResponsabilePrec = UOResponsabilePrec;
    }

    public OrgDACOrganigramma getUfficioCompetenteGAP() {
        return ufficioCompetenteGAP;
    }

    public void setUfficioCompetenteGAP(OrgDACOrganigramma ufficioCompetenteGAP) {
        this.ufficioCompetenteGAP = ufficioCompetenteGAP;
    }

    public String getUfficioCompetenteGAPTxt() {
        return ufficioCompetenteGAPTxt;
    }

    public void setUfficioCompetenteGAPTxt(String ufficioCompetenteGAPTxt) {
        this.ufficioCompetenteGAPTxt = ufficioCompetenteGAPTxt;
    }

    public CttDACUffici getUfficioRegistrazione() {
        return ufficioRegistrazione;
    }

    public void setUfficioRegistrazione(CttDACUffici ufficioRegistrazione) {
        this.ufficioRegistrazione = ufficioRegistrazione;
    }

    public CttDACUffici getUfficioTrascrizione() {
        return ufficioTrascrizione;
    }

    public void setUfficioTrascrizione(CttDACUffici ufficioTrascrizione) {
        this.ufficioTrascrizione = ufficioTrascrizione;
    }

    public CttDACVociSpesa[] getVociSpesaEnte() {
        return vociSpesaEnte;
    }

    public void setVociSpesaEnte(CttDACVociSpesa[] vociSpesaEnte) {
        this.vociSpesaEnte = vociSpesaEnte;
    }

    public CttDACVociSpesa[] getVociSpesaParte() {
        return vociSpesaParte;
    }

    public void setVociSpesaParte(CttDACVociSpesa[] vociSpesaParte) {
        this.vociSpesaParte = vociSpesaParte;
    }

    public Integer getVolumeRegistrazione() {
        return volumeRegistrazione;
    }

    public void setVolumeRegistrazione(Integer volumeRegistrazione) {
        this.volumeRegistrazione = volumeRegistrazione;
    }

    public CttDACElementiImmobiliari[] getElementiImmobiliari() {
        return elementiImmobiliari;
    }

    public void setElementiImmobiliari(CttDACElementiImmobiliari[] elementiImmobiliari) {
        this.elementiImmobiliari = elementiImmobiliari;
    }

    public CttDACEventi[] getEventi() {
        return eventi;
    }

    public void setEventi(CttDACEventi[] eventi) {
        this.eventi = eventi;
    }
}
