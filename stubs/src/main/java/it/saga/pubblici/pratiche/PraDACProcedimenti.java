/* Stand-in for the backend library it.saga.*: entity PraDACProcedimenti, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.protocollo.ProDACTitolario;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class PraDACProcedimenti extends CdtDACLogBaseClass {

    /** Asks a save to give the procedure the next code (cod) of its application when it has none. */
    @Transient
    private boolean calcolaProgressivo;
    /** The procedure this one was copied from. */
    @Transient
    private PraDACProcedimenti procOrigine;
    /** The agent that the backend runs on its side when the procedure is deleted (see ApeProcedimentiPlugin). */
    @Transient
    private String serverSideAgent;

    /** How a field of the practice's form shows: optional or required. */
    public static final Integer VISIBILITA_FACOLTATIVO = 1;
    public static final Integer VISIBILITA_OBBLIGATORIO = 2;

    private String descrizione;
    private String baseNormativa;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioResp;
    private Long idUtenteResp;
    private Integer durataMax;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTitolario titolario;
    private String wkfClassName;
    private String note;
    private Integer idTipoAtto;
    private Boolean numeraPerProcedimento;
    private Boolean numeraPerAnno;
    private Boolean chiusuraAuto;
    private String sigla;
    private String metadataContext;
    private String contesto;
    private String macrotipiSecondari;
    private Boolean flgSottofascicolo;
    private Long idAcl;
    private String appPrefix;
    private Integer iconIndex;
    private Integer flgUfficioResp;
    private Integer flgUtenteResp;
    private Integer flgOggetto;
    private Integer flgIntestatario;
    private Integer flgUfficioRichiesta;
    private Integer flgDatiRichiesta;
    private Integer flgDatiScadenza;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument documentoSchedaInfo;
    private String oggetto;
    private Boolean chiudiAfterStart;
    private Long cod;
    private Integer ordine;
    private Boolean flgMacrotipo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimentoPadre;
    private String applicazione;
    private String codiceTrasco;
    private Boolean flgIstruttoriaDocumentale;
    private Integer statoCompletamentoDefault;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getBaseNormativa() {
        return baseNormativa;
    }

    public void setBaseNormativa(String baseNormativa) {
        this.baseNormativa = baseNormativa;
    }

    public OrgDACOrganigramma getUfficioResp() {
        return ufficioResp;
    }

    public void setUfficioResp(OrgDACOrganigramma ufficioResp) {
        this.ufficioResp = ufficioResp;
    }

    public Long getIdUtenteResp() {
        return idUtenteResp;
    }

    public void setIdUtenteResp(Long idUtenteResp) {
        this.idUtenteResp = idUtenteResp;
    }

    public Integer getDurataMax() {
        return durataMax;
    }

    public void setDurataMax(Integer durataMax) {
        this.durataMax = durataMax;
    }

    public ProDACTitolario getTitolario() {
        return titolario;
    }

    public void setTitolario(ProDACTitolario titolario) {
        this.titolario = titolario;
    }

    public String getWkfClassName() {
        return wkfClassName;
    }

    public void setWkfClassName(String wkfClassName) {
        this.wkfClassName = wkfClassName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getIdTipoAtto() {
        return idTipoAtto;
    }

    public void setIdTipoAtto(Integer idTipoAtto) {
        this.idTipoAtto = idTipoAtto;
    }

    public Boolean getNumeraPerProcedimento() {
        return numeraPerProcedimento;
    }

    public void setNumeraPerProcedimento(Boolean numeraPerProcedimento) {
        this.numeraPerProcedimento = numeraPerProcedimento;
    }

    public Boolean getNumeraPerAnno() {
        return numeraPerAnno;
    }

    public void setNumeraPerAnno(Boolean numeraPerAnno) {
        this.numeraPerAnno = numeraPerAnno;
    }

    public Boolean getChiusuraAuto() {
        return chiusuraAuto;
    }

    public void setChiusuraAuto(Boolean chiusuraAuto) {
        this.chiusuraAuto = chiusuraAuto;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getMetadataContext() {
        return metadataContext;
    }

    public void setMetadataContext(String metadataContext) {
        this.metadataContext = metadataContext;
    }

    public String getContesto() {
        return contesto;
    }

    public void setContesto(String contesto) {
        this.contesto = contesto;
    }

    public String getMacrotipiSecondari() {
        return macrotipiSecondari;
    }

    public void setMacrotipiSecondari(String macrotipiSecondari) {
        this.macrotipiSecondari = macrotipiSecondari;
    }

    public Boolean getFlgSottofascicolo() {
        return flgSottofascicolo;
    }

    public void setFlgSottofascicolo(Boolean flgSottofascicolo) {
        this.flgSottofascicolo = flgSottofascicolo;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getIconIndex() {
        return iconIndex;
    }

    public void setIconIndex(Integer iconIndex) {
        this.iconIndex = iconIndex;
    }

    public Integer getFlgUfficioResp() {
        return flgUfficioResp;
    }

    public void setFlgUfficioResp(Integer flgUfficioResp) {
        this.flgUfficioResp = flgUfficioResp;
    }

    public Integer getFlgUtenteResp() {
        return flgUtenteResp;
    }

    public void setFlgUtenteResp(Integer flgUtenteResp) {
        this.flgUtenteResp = flgUtenteResp;
    }

    public Integer getFlgOggetto() {
        return flgOggetto;
    }

    public void setFlgOggetto(Integer flgOggetto) {
        this.flgOggetto = flgOggetto;
    }

    public Integer getFlgIntestatario() {
        return flgIntestatario;
    }

    public void setFlgIntestatario(Integer flgIntestatario) {
        this.flgIntestatario = flgIntestatario;
    }

    public Integer getFlgUfficioRichiesta() {
        return flgUfficioRichiesta;
    }

    public void setFlgUfficioRichiesta(Integer flgUfficioRichiesta) {
        this.flgUfficioRichiesta = flgUfficioRichiesta;
    }

    public Integer getFlgDatiRichiesta() {
        return flgDatiRichiesta;
    }

    public void setFlgDatiRichiesta(Integer flgDatiRichiesta) {
        this.flgDatiRichiesta = flgDatiRichiesta;
    }

    public Integer getFlgDatiScadenza() {
        return flgDatiScadenza;
    }

    public void setFlgDatiScadenza(Integer flgDatiScadenza) {
        this.flgDatiScadenza = flgDatiScadenza;
    }

    public RepDACDocument getDocumentoSchedaInfo() {
        return documentoSchedaInfo;
    }

    public void setDocumentoSchedaInfo(RepDACDocument documentoSchedaInfo) {
        this.documentoSchedaInfo = documentoSchedaInfo;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public Boolean getChiudiAfterStart() {
        return chiudiAfterStart;
    }

    public void setChiudiAfterStart(Boolean chiudiAfterStart) {
        this.chiudiAfterStart = chiudiAfterStart;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Integer getOrdine() {
        return ordine;
    }

    public void setOrdine(Integer ordine) {
        this.ordine = ordine;
    }

    public Boolean getFlgMacrotipo() {
        return flgMacrotipo;
    }

    public void setFlgMacrotipo(Boolean flgMacrotipo) {
        this.flgMacrotipo = flgMacrotipo;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public PraDACProcedimenti getProcedimentoPadre() {
        return procedimentoPadre;
    }

    public void setProcedimentoPadre(PraDACProcedimenti procedimentoPadre) {
        this.procedimentoPadre = procedimentoPadre;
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

    public Boolean getFlgIstruttoriaDocumentale() {
        return flgIstruttoriaDocumentale;
    }

    public void setFlgIstruttoriaDocumentale(Boolean flgIstruttoriaDocumentale) {
        this.flgIstruttoriaDocumentale = flgIstruttoriaDocumentale;
    }

    public Integer getStatoCompletamentoDefault() {
        return statoCompletamentoDefault;
    }

    public void setStatoCompletamentoDefault(Integer statoCompletamentoDefault) {
        this.statoCompletamentoDefault = statoCompletamentoDefault;
    }

    /** Asks a read to load the parent procedure too; the stand-in reads it when it is first used. */
    public void selProcedimentoPadre() {
    }

    public boolean isCalcolaProgressivo() {
        return calcolaProgressivo;
    }

    public void setCalcolaProgressivo(boolean calcolaProgressivo) {
        this.calcolaProgressivo = calcolaProgressivo;
    }

    public PraDACProcedimenti getProcOrigine() {
        return procOrigine;
    }

    public void setProcOrigine(PraDACProcedimenti procOrigine) {
        this.procOrigine = procOrigine;
    }

    public String getServerSideAgent() {
        return serverSideAgent;
    }

    public void setServerSideAgent(String serverSideAgent) {
        this.serverSideAgent = serverSideAgent;
    }

    /** Ask a read to load the office and the filing class too; the stand-in reads them when they are first used. */
    public void selUfficioResp() {
    }

    public void selTitolario() {
    }

    /** The flags as the procedures' mapper reads them. */
    public Boolean isChiusuraAuto() {
        return chiusuraAuto;
    }

    public Boolean isNumeraPerAnno() {
        return numeraPerAnno;
    }

    public Boolean isNumeraPerProcedimento() {
        return numeraPerProcedimento;
    }

    public Boolean isChiudiAfterStart() {
        return chiudiAfterStart;
    }

    /** The procedure as its callers label it: its description. */
    @Override
    public String toString() {
        return descrizione;
    }
}
