/* Stand-in for the backend library it.saga.*: entity PraDACPratiche, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.repository.meta.RepDACMeta;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACPratiche extends CdtDACLogBaseClass implements it.saga.library.documentiCollegati.DocCollegatiInterface {

    private Long idAoo;
    private Integer anno;
    private String oggetto;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataApertura;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataChiusura;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;
    private String wkfClassName;
    private Long idWkfInstance;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioResp;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli utenteResp;
    private Integer tipoScadenza;
    private Integer durataMax;
    private Integer durataPreavviso;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataScadenza;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAvviso;
    private String note;
    private Integer durata;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRichiesta;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafeUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapiti recapito;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioRichiesta;
    private Integer stato;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protocollo;
    private Boolean flgBloccato;
    private Integer numero;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protocolloPrec;
    private String applicazione;
    private String codiceTrasco;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCompletezzaFormale;
    private String nprat;
    private String praest;
    private Long comuneIstat;
    private String versione;
    private String codpra;
    private Boolean flgReadonly;
    private Long areacom;
    private Long tipope;
    private Long sitcon;
    private Long proven;
    private Long tipratDet;
    private Boolean flgProcedimentoComplesso;
    private Long masterId;
    private Boolean chiusuraAuto;
    private Long numProtRich;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProtRich;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACMeta meta;
    private boolean skipUpdateFlat;
    private boolean skipStartWkf;

    public Long getIdAoo() {
        return idAoo;
    }

    public void setIdAoo(Long idAoo) {
        this.idAoo = idAoo;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public Date getDataApertura() {
        return dataApertura;
    }

    public void setDataApertura(Date dataApertura) {
        this.dataApertura = dataApertura;
    }

    public Date getDataChiusura() {
        return dataChiusura;
    }

    public void setDataChiusura(Date dataChiusura) {
        this.dataChiusura = dataChiusura;
    }

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    public String getWkfClassName() {
        return wkfClassName;
    }

    public void setWkfClassName(String wkfClassName) {
        this.wkfClassName = wkfClassName;
    }

    public Long getIdWkfInstance() {
        return idWkfInstance;
    }

    public void setIdWkfInstance(Long idWkfInstance) {
        this.idWkfInstance = idWkfInstance;
    }

    public OrgDACOrganigramma getUfficioResp() {
        return ufficioResp;
    }

    public void setUfficioResp(OrgDACOrganigramma ufficioResp) {
        this.ufficioResp = ufficioResp;
    }

    public UtrDACUtentiruoli getUtenteResp() {
        return utenteResp;
    }

    public void setUtenteResp(UtrDACUtentiruoli utenteResp) {
        this.utenteResp = utenteResp;
    }

    public Integer getTipoScadenza() {
        return tipoScadenza;
    }

    public void setTipoScadenza(Integer tipoScadenza) {
        this.tipoScadenza = tipoScadenza;
    }

    public Integer getDurataMax() {
        return durataMax;
    }

    public void setDurataMax(Integer durataMax) {
        this.durataMax = durataMax;
    }

    public Integer getDurataPreavviso() {
        return durataPreavviso;
    }

    public void setDurataPreavviso(Integer durataPreavviso) {
        this.durataPreavviso = durataPreavviso;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Date getDataAvviso() {
        return dataAvviso;
    }

    public void setDataAvviso(Date dataAvviso) {
        this.dataAvviso = dataAvviso;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getDurata() {
        return durata;
    }

    public void setDurata(Integer durata) {
        this.durata = durata;
    }

    public Date getDataRichiesta() {
        return dataRichiesta;
    }

    public void setDataRichiesta(Date dataRichiesta) {
        this.dataRichiesta = dataRichiesta;
    }

    public An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public An1DACRecapiti getRecapito() {
        return recapito;
    }

    public void setRecapito(An1DACRecapiti recapito) {
        this.recapito = recapito;
    }

    public OrgDACOrganigramma getUfficioRichiesta() {
        return ufficioRichiesta;
    }

    public void setUfficioRichiesta(OrgDACOrganigramma ufficioRichiesta) {
        this.ufficioRichiesta = ufficioRichiesta;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public ProDACProtocollo getProtocollo() {
        return protocollo;
    }

    public void setProtocollo(ProDACProtocollo protocollo) {
        this.protocollo = protocollo;
    }

    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public ProDACProtocollo getProtocolloPrec() {
        return protocolloPrec;
    }

    public void setProtocolloPrec(ProDACProtocollo protocolloPrec) {
        this.protocolloPrec = protocolloPrec;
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

    public Date getDataCompletezzaFormale() {
        return dataCompletezzaFormale;
    }

    public void setDataCompletezzaFormale(Date dataCompletezzaFormale) {
        this.dataCompletezzaFormale = dataCompletezzaFormale;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public String getPraest() {
        return praest;
    }

    public void setPraest(String praest) {
        this.praest = praest;
    }

    public Long getComuneIstat() {
        return comuneIstat;
    }

    public void setComuneIstat(Long comuneIstat) {
        this.comuneIstat = comuneIstat;
    }

    public String getVersione() {
        return versione;
    }

    public void setVersione(String versione) {
        this.versione = versione;
    }

    public String getCodpra() {
        return codpra;
    }

    public void setCodpra(String codpra) {
        this.codpra = codpra;
    }

    public Boolean getFlgReadonly() {
        return flgReadonly;
    }

    public void setFlgReadonly(Boolean flgReadonly) {
        this.flgReadonly = flgReadonly;
    }

    public Long getAreacom() {
        return areacom;
    }

    public void setAreacom(Long areacom) {
        this.areacom = areacom;
    }

    public Long getTipope() {
        return tipope;
    }

    public void setTipope(Long tipope) {
        this.tipope = tipope;
    }

    public Long getSitcon() {
        return sitcon;
    }

    public void setSitcon(Long sitcon) {
        this.sitcon = sitcon;
    }

    public Long getProven() {
        return proven;
    }

    public void setProven(Long proven) {
        this.proven = proven;
    }

    public Long getTipratDet() {
        return tipratDet;
    }

    public void setTipratDet(Long tipratDet) {
        this.tipratDet = tipratDet;
    }

    public Boolean getFlgProcedimentoComplesso() {
        return flgProcedimentoComplesso;
    }

    public void setFlgProcedimentoComplesso(Boolean flgProcedimentoComplesso) {
        this.flgProcedimentoComplesso = flgProcedimentoComplesso;
    }

    public Long getMasterId() {
        return masterId;
    }

    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }

    public Boolean getChiusuraAuto() {
        return chiusuraAuto;
    }

    public void setChiusuraAuto(Boolean chiusuraAuto) {
        this.chiusuraAuto = chiusuraAuto;
    }

    public Long getNumProtRich() {
        return numProtRich;
    }

    public void setNumProtRich(Long numProtRich) {
        this.numProtRich = numProtRich;
    }

    public Date getDataProtRich() {
        return dataProtRich;
    }

    public void setDataProtRich(Date dataProtRich) {
        this.dataProtRich = dataProtRich;
    }

    public RepDACMeta getMeta() {
        return meta;
    }

    public void setMeta(RepDACMeta meta) {
        this.meta = meta;
    }

    public boolean isSkipUpdateFlat() {
        return skipUpdateFlat;
    }

    public void setSkipUpdateFlat(boolean skipUpdateFlat) {
        this.skipUpdateFlat = skipUpdateFlat;
    }

    public boolean isSkipStartWkf() {
        return skipStartWkf;
    }

    public void setSkipStartWkf(boolean skipStartWkf) {
        this.skipStartWkf = skipStartWkf;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selProcedimento() {
    }

    /** Whether the practice closes by itself (false when not set). */
    public boolean isChiusuraAuto() {
        return Boolean.TRUE.equals(chiusuraAuto);
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.library.documentiCollegati.DocDACCollegatiMaster docCollegati;

    public it.saga.library.documentiCollegati.DocDACCollegatiMaster getDocCollegati() {
        return docCollegati;
    }

    public void setDocCollegati(it.saga.library.documentiCollegati.DocDACCollegatiMaster docCollegati) {
        this.docCollegati = docCollegati;
    }

    /** Ask a read for the practice's relations; the stand-in's relations are read when first used. */
    public void selAnagrafeUnica() {
    }

    public void selProcedimentoProcedimentoPadre() {
    }

    public void selProtocollo() {
    }

    public void selRecapito() {
    }

    public void selUfficioResp() {
    }

    public void selUfficioRichiesta() {
    }

    public void selUtenteResp() {
    }

    /** The rows of the query, for the session of the practice (a failure of the database is an unchecked one here, as the callers declare none). */
    public <T> it.saga.library.commonDataTypes.CdtDACList<T> readCollection(String hql, Object[] params) {
        try {
            return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).readCollection(getUserSession(), hql, params);
        } catch (it.saga.library.messages.SagaException | java.rmi.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The practice as text: its number (or number/year) and its subject. */
    public String getDesPratica() {
        String numero = nprat != null ? nprat : numero() ;
        return numero + (oggetto == null ? "" : (numero.isEmpty() ? "" : " - ") + oggetto);
    }

    private String numero() {
        return this.numero == null ? "" : this.numero + (anno == null ? "" : "/" + anno);
    }

    public PraDACPratiche() {
    }

    /** A new practice of the procedure; the stand-in does not use the other two arguments. */
    public PraDACPratiche(PraDACProcedimenti procedimento, PraDACPratiche origine, String appPrefix) {
        this.procedimento = procedimento;
        setCreated();
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return oggetto;
    }
}
