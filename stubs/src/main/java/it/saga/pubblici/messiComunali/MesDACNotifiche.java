/* Stand-in for the backend library it.saga.*: A notification: the act, who asked for it, its addressee, the messenger who serves it, its outcome and its costs. */
package it.saga.pubblici.messiComunali;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** A notification: the act, who asked for it, its addressee, the messenger who serves it, its outcome and its costs. */
@Entity
public class MesDACNotifiche extends CdtDACLogBaseClass {

    private Long cod;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica destinatario;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACAnagrafiche messo;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACAnagrafiche enteRichiedente;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACAnagrafiche enteEmittente;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACAnagrafiche enteRestituzione;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACAnagrafiche enteAddebito;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioRichiedente;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioRestituzione;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACTipiAtto tipoAtto;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protocolloGen;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti documentoGen;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documentoContabile;
    private Boolean flgCessato;
    private Integer anno;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataReg;
    private String appPrefix;
    private Integer numProtGen;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProtGen;
    private String numeroAtto;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtto;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataScadenzaAtto;
    private Boolean flgScadenzaAttoPerent;
    private String noteAtto;
    private Double speseDirittiNotifica;
    private Boolean flgSpeseDirittiNotifica;
    private Double speseNotifica;
    private Boolean flgSpeseNotifica;
    private String nominativoDestinatario;
    private String indirizzo;
    private String cap;
    private String comune;
    private String siglaProvincia;
    private String stato;
    private String note;
    private Boolean flgUrgente;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataNotificaUrgente;
    private String customObjectName;
    private Integer statoGestioneDaApp;
    /** Read with the notification: it goes to the client whole, not as a reference. */
    @ManyToOne
    private MesDACEsiti esito;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica ricevente;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protRestituzione;
    private String nominativoRicevente;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataNotifica;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataNotificaPrec;
    private String luogoNotifica;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProtRestituzione;
    private Integer numProtRestituzione;
    private Integer annoProtRestituzione;
    private Boolean flgProntaRestituzione;
    private Boolean flgRestituita;
    private Double spesePostali;
    private Boolean flgSpesePostali;
    private Boolean flgRaccomandataSpedita;
    private Boolean flgCompiutaGiacenza;
    private String numRaccomandata;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRaccomandata;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRicevuta;
    private String ufficioPostale;
    private String noteScarico;
    private String applicazioneTrasco;
    private String codiceTrasco;
    @OneToMany(mappedBy = "notifica")
    private List<MesDACDepositi> depositi;
    @Transient
    private List<MesDACLog> listaLogEventi;
    @Transient
    private Boolean scarico;
    @Transient
    private boolean primoScarico;
    @Transient
    private PagDACDocTestata documentoContabileOld;

    /** Asks a read to load every relation; the stand-in reads each when it is first used. */
    public void selAll() {
    }

    public void selEnteRichiedente() {
    }

    public void selTipoAtto() {
    }

    public void selDestinatario() {
    }

    public void selProtRestituzione() {
    }

    /** A notification is discharged once it has its date of notification. */
    public Boolean getNotificaScaricata() {
        return dataNotifica != null;
    }

    public boolean isPrimoScarico() {
        return primoScarico;
    }

    /** The deposit made of this notification, if any. */
    public MesDACDepositi getDeposito() {
        return depositi == null || depositi.isEmpty() ? null : depositi.get(0);
    }

    /** The costs that are due: rights of notification, notification costs and postage, the missing ones as 0. */
    public double getTotSpeseDovute() {
        return (speseDirittiNotifica == null ? 0 : speseDirittiNotifica) + (speseNotifica == null ? 0 : speseNotifica)
                + (spesePostali == null ? 0 : spesePostali);
    }

    /** Number and year of the notification, as "cod/anno". */
    public String getNumeroNotifica() {
        return cod + (anno == null ? "" : "/" + anno);
    }

    @Override
    public String toString() {
        return getNumeroNotifica();
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public An1DACAnagrafeUnica getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(An1DACAnagrafeUnica destinatario) {
        this.destinatario = destinatario;
    }

    public MesDACAnagrafiche getMesso() {
        return messo;
    }

    public void setMesso(MesDACAnagrafiche messo) {
        this.messo = messo;
    }

    public MesDACAnagrafiche getEnteRichiedente() {
        return enteRichiedente;
    }

    public void setEnteRichiedente(MesDACAnagrafiche enteRichiedente) {
        this.enteRichiedente = enteRichiedente;
    }

    public MesDACAnagrafiche getEnteEmittente() {
        return enteEmittente;
    }

    public void setEnteEmittente(MesDACAnagrafiche enteEmittente) {
        this.enteEmittente = enteEmittente;
    }

    public MesDACAnagrafiche getEnteRestituzione() {
        return enteRestituzione;
    }

    public void setEnteRestituzione(MesDACAnagrafiche enteRestituzione) {
        this.enteRestituzione = enteRestituzione;
    }

    public MesDACAnagrafiche getEnteAddebito() {
        return enteAddebito;
    }

    public void setEnteAddebito(MesDACAnagrafiche enteAddebito) {
        this.enteAddebito = enteAddebito;
    }

    public OrgDACOrganigramma getUfficioRichiedente() {
        return ufficioRichiedente;
    }

    public void setUfficioRichiedente(OrgDACOrganigramma ufficioRichiedente) {
        this.ufficioRichiedente = ufficioRichiedente;
    }

    public OrgDACOrganigramma getUfficioRestituzione() {
        return ufficioRestituzione;
    }

    public void setUfficioRestituzione(OrgDACOrganigramma ufficioRestituzione) {
        this.ufficioRestituzione = ufficioRestituzione;
    }

    public MesDACTipiAtto getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(MesDACTipiAtto tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public ProDACProtocollo getProtocolloGen() {
        return protocolloGen;
    }

    public void setProtocolloGen(ProDACProtocollo protocolloGen) {
        this.protocolloGen = protocolloGen;
    }

    public DocDACDocumenti getDocumentoGen() {
        return documentoGen;
    }

    public void setDocumentoGen(DocDACDocumenti documentoGen) {
        this.documentoGen = documentoGen;
    }

    public PagDACDocTestata getDocumentoContabile() {
        return documentoContabile;
    }

    public void setDocumentoContabile(PagDACDocTestata documentoContabile) {
        this.documentoContabile = documentoContabile;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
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

    public Integer getNumProtGen() {
        return numProtGen;
    }

    public void setNumProtGen(Integer numProtGen) {
        this.numProtGen = numProtGen;
    }

    public Date getDataProtGen() {
        return dataProtGen;
    }

    public void setDataProtGen(Date dataProtGen) {
        this.dataProtGen = dataProtGen;
    }

    public String getNumeroAtto() {
        return numeroAtto;
    }

    public void setNumeroAtto(String numeroAtto) {
        this.numeroAtto = numeroAtto;
    }

    public Date getDataAtto() {
        return dataAtto;
    }

    public void setDataAtto(Date dataAtto) {
        this.dataAtto = dataAtto;
    }

    public Date getDataScadenzaAtto() {
        return dataScadenzaAtto;
    }

    public void setDataScadenzaAtto(Date dataScadenzaAtto) {
        this.dataScadenzaAtto = dataScadenzaAtto;
    }

    public Boolean getFlgScadenzaAttoPerent() {
        return flgScadenzaAttoPerent;
    }

    public void setFlgScadenzaAttoPerent(Boolean flgScadenzaAttoPerent) {
        this.flgScadenzaAttoPerent = flgScadenzaAttoPerent;
    }

    public String getNoteAtto() {
        return noteAtto;
    }

    public void setNoteAtto(String noteAtto) {
        this.noteAtto = noteAtto;
    }

    public Double getSpeseDirittiNotifica() {
        return speseDirittiNotifica;
    }

    public void setSpeseDirittiNotifica(Double speseDirittiNotifica) {
        this.speseDirittiNotifica = speseDirittiNotifica;
    }

    public Boolean getFlgSpeseDirittiNotifica() {
        return flgSpeseDirittiNotifica;
    }

    public void setFlgSpeseDirittiNotifica(Boolean flgSpeseDirittiNotifica) {
        this.flgSpeseDirittiNotifica = flgSpeseDirittiNotifica;
    }

    public Double getSpeseNotifica() {
        return speseNotifica;
    }

    public void setSpeseNotifica(Double speseNotifica) {
        this.speseNotifica = speseNotifica;
    }

    public Boolean getFlgSpeseNotifica() {
        return flgSpeseNotifica;
    }

    public void setFlgSpeseNotifica(Boolean flgSpeseNotifica) {
        this.flgSpeseNotifica = flgSpeseNotifica;
    }

    public String getNominativoDestinatario() {
        return nominativoDestinatario;
    }

    public void setNominativoDestinatario(String nominativoDestinatario) {
        this.nominativoDestinatario = nominativoDestinatario;
    }

    public String getIndirizzo() {
        return indirizzo;
    }

    public void setIndirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getComune() {
        return comune;
    }

    public void setComune(String comune) {
        this.comune = comune;
    }

    public String getSiglaProvincia() {
        return siglaProvincia;
    }

    public void setSiglaProvincia(String siglaProvincia) {
        this.siglaProvincia = siglaProvincia;
    }

    public String getStato() {
        return stato;
    }

    public void setStato(String stato) {
        this.stato = stato;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Boolean getFlgUrgente() {
        return flgUrgente;
    }

    public void setFlgUrgente(Boolean flgUrgente) {
        this.flgUrgente = flgUrgente;
    }

    public Date getDataNotificaUrgente() {
        return dataNotificaUrgente;
    }

    public void setDataNotificaUrgente(Date dataNotificaUrgente) {
        this.dataNotificaUrgente = dataNotificaUrgente;
    }

    public String getCustomObjectName() {
        return customObjectName;
    }

    public void setCustomObjectName(String customObjectName) {
        this.customObjectName = customObjectName;
    }

    public Integer getStatoGestioneDaApp() {
        return statoGestioneDaApp;
    }

    public void setStatoGestioneDaApp(Integer statoGestioneDaApp) {
        this.statoGestioneDaApp = statoGestioneDaApp;
    }

    public MesDACEsiti getEsito() {
        return esito;
    }

    public void setEsito(MesDACEsiti esito) {
        this.esito = esito;
    }

    public An1DACAnagrafeUnica getRicevente() {
        return ricevente;
    }

    public void setRicevente(An1DACAnagrafeUnica ricevente) {
        this.ricevente = ricevente;
    }

    public ProDACProtocollo getProtRestituzione() {
        return protRestituzione;
    }

    public void setProtRestituzione(ProDACProtocollo protRestituzione) {
        this.protRestituzione = protRestituzione;
    }

    public String getNominativoRicevente() {
        return nominativoRicevente;
    }

    public void setNominativoRicevente(String nominativoRicevente) {
        this.nominativoRicevente = nominativoRicevente;
    }

    public Date getDataNotifica() {
        return dataNotifica;
    }

    public void setDataNotifica(Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }

    public Date getDataNotificaPrec() {
        return dataNotificaPrec;
    }

    public void setDataNotificaPrec(Date dataNotificaPrec) {
        this.dataNotificaPrec = dataNotificaPrec;
    }

    public String getLuogoNotifica() {
        return luogoNotifica;
    }

    public void setLuogoNotifica(String luogoNotifica) {
        this.luogoNotifica = luogoNotifica;
    }

    public Date getDataProtRestituzione() {
        return dataProtRestituzione;
    }

    public void setDataProtRestituzione(Date dataProtRestituzione) {
        this.dataProtRestituzione = dataProtRestituzione;
    }

    public Integer getNumProtRestituzione() {
        return numProtRestituzione;
    }

    public void setNumProtRestituzione(Integer numProtRestituzione) {
        this.numProtRestituzione = numProtRestituzione;
    }

    public Integer getAnnoProtRestituzione() {
        return annoProtRestituzione;
    }

    public void setAnnoProtRestituzione(Integer annoProtRestituzione) {
        this.annoProtRestituzione = annoProtRestituzione;
    }

    public Boolean getFlgProntaRestituzione() {
        return flgProntaRestituzione;
    }

    public void setFlgProntaRestituzione(Boolean flgProntaRestituzione) {
        this.flgProntaRestituzione = flgProntaRestituzione;
    }

    public Boolean getFlgRestituita() {
        return flgRestituita;
    }

    public void setFlgRestituita(Boolean flgRestituita) {
        this.flgRestituita = flgRestituita;
    }

    public Double getSpesePostali() {
        return spesePostali;
    }

    public void setSpesePostali(Double spesePostali) {
        this.spesePostali = spesePostali;
    }

    public Boolean getFlgSpesePostali() {
        return flgSpesePostali;
    }

    public void setFlgSpesePostali(Boolean flgSpesePostali) {
        this.flgSpesePostali = flgSpesePostali;
    }

    public Boolean getFlgRaccomandataSpedita() {
        return flgRaccomandataSpedita;
    }

    public void setFlgRaccomandataSpedita(Boolean flgRaccomandataSpedita) {
        this.flgRaccomandataSpedita = flgRaccomandataSpedita;
    }

    public Boolean getFlgCompiutaGiacenza() {
        return flgCompiutaGiacenza;
    }

    public void setFlgCompiutaGiacenza(Boolean flgCompiutaGiacenza) {
        this.flgCompiutaGiacenza = flgCompiutaGiacenza;
    }

    public String getNumRaccomandata() {
        return numRaccomandata;
    }

    public void setNumRaccomandata(String numRaccomandata) {
        this.numRaccomandata = numRaccomandata;
    }

    public Date getDataRaccomandata() {
        return dataRaccomandata;
    }

    public void setDataRaccomandata(Date dataRaccomandata) {
        this.dataRaccomandata = dataRaccomandata;
    }

    public Date getDataRicevuta() {
        return dataRicevuta;
    }

    public void setDataRicevuta(Date dataRicevuta) {
        this.dataRicevuta = dataRicevuta;
    }

    public String getUfficioPostale() {
        return ufficioPostale;
    }

    public void setUfficioPostale(String ufficioPostale) {
        this.ufficioPostale = ufficioPostale;
    }

    public String getNoteScarico() {
        return noteScarico;
    }

    public void setNoteScarico(String noteScarico) {
        this.noteScarico = noteScarico;
    }

    public String getApplicazioneTrasco() {
        return applicazioneTrasco;
    }

    public void setApplicazioneTrasco(String applicazioneTrasco) {
        this.applicazioneTrasco = applicazioneTrasco;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public List<MesDACDepositi> getDepositi() {
        return depositi;
    }

    public void setDepositi(List<MesDACDepositi> depositi) {
        this.depositi = depositi;
    }

    public List<MesDACLog> getListaLogEventi() {
        return listaLogEventi;
    }

    public void setListaLogEventi(List<MesDACLog> listaLogEventi) {
        this.listaLogEventi = listaLogEventi;
    }

    public Boolean getScarico() {
        return scarico;
    }

    public void setScarico(Boolean scarico) {
        this.scarico = scarico;
    }

    public void setPrimoScarico(boolean primoScarico) {
        this.primoScarico = primoScarico;
    }

    public PagDACDocTestata getDocumentoContabileOld() {
        return documentoContabileOld;
    }

    public void setDocumentoContabileOld(PagDACDocTestata documentoContabileOld) {
        this.documentoContabileOld = documentoContabileOld;
    }
}
