/* Stand-in for the backend library it.saga.*: an instalment plan (rateizzazione) that a subject asked for the documents it owes. */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * An instalment plan: asked for (richiesta) by a subject for some of its documents, then confirmed
 * (with the document that it issues in instalments, docRateizzazione), refused, revoked or renounced.
 * Its interest, number of instalments and period, and the steps of its procedure.
 */
@Entity
public class PagDACRateizzazioni extends CdtDACLogBaseClass {

    public static final Integer STATO_RICHIESTA = 1;
    public static final Integer STATO_CONFERMATA = 2;
    public static final Integer STATO_RESPINTA = 3;
    public static final Integer STATO_REVOCATATA = 4;
    public static final Integer STATO_RINUNCIATA = 5;

    /** A plan that only transcodes the instalments of another program: not an instalment plan granted here. */
    public static final Integer TIPO_RATEIZZAZIONE_TRASCODIFICA = 9;

    /** The documents to bind to the plan when it is saved. */
    @Transient
    private List<PagDACDocTestata> lstDocDaRateizzare = new ArrayList<>();

    private String appPrefix;
    private Integer numero;
    private Integer anno;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    private Integer stato;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAccettazione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRichiesta;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataNotifica;
    private Long masterId;
    private Integer tipo;
    private Integer modelloRatCostante;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata docRateizzazione;
    private Double quotaInteressi;
    private Double interesseAnnuo;
    private Double spese;
    private Double oneriEsecutivi;
    private Double interessiIniziali;
    private Integer numRate;
    private Integer periodo;
    private Integer giorniPeriodo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRateizzazione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataScadenzaPrimaRata;
    private Integer numDetermina;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataDetermina;
    private Integer numProtRich;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProtRich;
    private Long numNotifica;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACEsiti esitoNotifica;
    private String oggetto;
    private String note;
    private String appTrasco;
    private String codiceTrasco;
    private Double importo;
    private Long idComune;
    private String motivoDiniego;
    private String motivoAccettazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protocolloUscita;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protocolloEntrata;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti elementoDocumentale;

    /** A plan names its application and its subject, and the day it was asked for. */
    @Override
    public void validate() {
        super.validate();
        if (appPrefix == null || anagrafica == null || dataRichiesta == null) {
            getMessages().addNoThrow(new MsgDACMessage(MsgDACMessage.ERROR, PagDACRateizzazioni.class, "erroreDatiObbligatori"));
        }
    }

    /** Saves the plan, then binds to it the documents to instalment. */
    @Override
    public CdtDACPkBaseClass<?> saveServerSideEx(AutCFGUserSession session, Object context) throws SagaException {
        try {
            PagDACRateizzazioni saved = (PagDACRateizzazioni) super.saveServerSideEx(session, context);
            for (PagDACDocTestata doc : lstDocDaRateizzare) {
                doc.setRateizzazione(saved);
                PagService.getBLG().save(session, doc);
            }
            return saved;
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The stored plan of that pkid; a failure of the database comes as a SagaException, as its callers expect. */
    @Override
    public CdtDACPkBaseClass<?> readServerSide(AutCFGUserSession session, Object context, Long pkid) throws SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** Ask a read to load the relations too; the stand-in reads each relation when it is first used. */
    public void selAnagrafica() {
    }

    public void selEsitoNotifica() {
    }

    public void selProtocolloEntrata() {
    }

    public void selProtocolloUscita() {
    }

    public void selDocRateizzazione() {
    }

    public List<PagDACDocTestata> getLstDocDaRateizzare() {
        return lstDocDaRateizzare;
    }

    public void setLstDocDaRateizzare(List<PagDACDocTestata> lstDocDaRateizzare) {
        this.lstDocDaRateizzare = lstDocDaRateizzare;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public Date getDataAccettazione() {
        return dataAccettazione;
    }

    public void setDataAccettazione(Date dataAccettazione) {
        this.dataAccettazione = dataAccettazione;
    }

    public Date getDataRichiesta() {
        return dataRichiesta;
    }

    public void setDataRichiesta(Date dataRichiesta) {
        this.dataRichiesta = dataRichiesta;
    }

    public Date getDataNotifica() {
        return dataNotifica;
    }

    public void setDataNotifica(Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }

    public Long getMasterId() {
        return masterId;
    }

    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getModelloRatCostante() {
        return modelloRatCostante;
    }

    public void setModelloRatCostante(Integer modelloRatCostante) {
        this.modelloRatCostante = modelloRatCostante;
    }

    public PagDACDocTestata getDocRateizzazione() {
        return docRateizzazione;
    }

    public void setDocRateizzazione(PagDACDocTestata docRateizzazione) {
        this.docRateizzazione = docRateizzazione;
    }

    public Double getQuotaInteressi() {
        return quotaInteressi;
    }

    public void setQuotaInteressi(Double quotaInteressi) {
        this.quotaInteressi = quotaInteressi;
    }

    public Double getInteresseAnnuo() {
        return interesseAnnuo;
    }

    public void setInteresseAnnuo(Double interesseAnnuo) {
        this.interesseAnnuo = interesseAnnuo;
    }

    public Double getSpese() {
        return spese;
    }

    public void setSpese(Double spese) {
        this.spese = spese;
    }

    public Double getOneriEsecutivi() {
        return oneriEsecutivi;
    }

    public void setOneriEsecutivi(Double oneriEsecutivi) {
        this.oneriEsecutivi = oneriEsecutivi;
    }

    public Double getInteressiIniziali() {
        return interessiIniziali;
    }

    public void setInteressiIniziali(Double interessiIniziali) {
        this.interessiIniziali = interessiIniziali;
    }

    public Integer getNumRate() {
        return numRate;
    }

    public void setNumRate(Integer numRate) {
        this.numRate = numRate;
    }

    public Integer getPeriodo() {
        return periodo;
    }

    public void setPeriodo(Integer periodo) {
        this.periodo = periodo;
    }

    public Integer getGiorniPeriodo() {
        return giorniPeriodo;
    }

    public void setGiorniPeriodo(Integer giorniPeriodo) {
        this.giorniPeriodo = giorniPeriodo;
    }

    public Date getDataRateizzazione() {
        return dataRateizzazione;
    }

    public void setDataRateizzazione(Date dataRateizzazione) {
        this.dataRateizzazione = dataRateizzazione;
    }

    public Date getDataScadenzaPrimaRata() {
        return dataScadenzaPrimaRata;
    }

    public void setDataScadenzaPrimaRata(Date dataScadenzaPrimaRata) {
        this.dataScadenzaPrimaRata = dataScadenzaPrimaRata;
    }

    public Integer getNumDetermina() {
        return numDetermina;
    }

    public void setNumDetermina(Integer numDetermina) {
        this.numDetermina = numDetermina;
    }

    public Date getDataDetermina() {
        return dataDetermina;
    }

    public void setDataDetermina(Date dataDetermina) {
        this.dataDetermina = dataDetermina;
    }

    public Integer getNumProtRich() {
        return numProtRich;
    }

    public void setNumProtRich(Integer numProtRich) {
        this.numProtRich = numProtRich;
    }

    public Date getDataProtRich() {
        return dataProtRich;
    }

    public void setDataProtRich(Date dataProtRich) {
        this.dataProtRich = dataProtRich;
    }

    public Long getNumNotifica() {
        return numNotifica;
    }

    public void setNumNotifica(Long numNotifica) {
        this.numNotifica = numNotifica;
    }

    public MesDACEsiti getEsitoNotifica() {
        return esitoNotifica;
    }

    public void setEsitoNotifica(MesDACEsiti esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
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

    public String getAppTrasco() {
        return appTrasco;
    }

    public void setAppTrasco(String appTrasco) {
        this.appTrasco = appTrasco;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Long getIdComune() {
        return idComune;
    }

    public void setIdComune(Long idComune) {
        this.idComune = idComune;
    }

    public String getMotivoDiniego() {
        return motivoDiniego;
    }

    public void setMotivoDiniego(String motivoDiniego) {
        this.motivoDiniego = motivoDiniego;
    }

    public String getMotivoAccettazione() {
        return motivoAccettazione;
    }

    public void setMotivoAccettazione(String motivoAccettazione) {
        this.motivoAccettazione = motivoAccettazione;
    }

    public ProDACProtocollo getProtocolloUscita() {
        return protocolloUscita;
    }

    public void setProtocolloUscita(ProDACProtocollo protocolloUscita) {
        this.protocolloUscita = protocolloUscita;
    }

    public ProDACProtocollo getProtocolloEntrata() {
        return protocolloEntrata;
    }

    public void setProtocolloEntrata(ProDACProtocollo protocolloEntrata) {
        this.protocolloEntrata = protocolloEntrata;
    }

    public DocDACDocumenti getElementoDocumentale() {
        return elementoDocumentale;
    }

    public void setElementoDocumentale(DocDACDocumenti elementoDocumentale) {
        this.elementoDocumentale = elementoDocumentale;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return oggetto;
    }
}
