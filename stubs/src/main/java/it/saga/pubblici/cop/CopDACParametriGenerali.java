/* Stand-in for the backend library it.saga.*: the general parameters of the tax collection hub (one row). */
package it.saga.pubblici.cop;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** The general parameters: positions, documents, people in charge, collection, prints. */
@Entity
public class CopDACParametriGenerali extends CdtDACLogBaseClass {

    @Temporal(TemporalType.DATE)
    private Date dataPosCont;
    private Integer pageSize;
    private Boolean flgPosContDivisa;
    private Integer numAnniCalcVisual;
    private Boolean flgRefreshAutomatico;
    private Boolean flgInstallMT;
    private Integer flgGenerazioneLiquidazione;
    private Integer flgTipoDocLiquidazione;
    private Boolean flgProvvAccUnicoInfOms;
    private Boolean flgProvvAccMultiAnno;
    private Boolean flgProvvAccMultiOggetto;
    private Integer ggRicorsoProvv;
    private Integer ggPagamentoProvv;
    @Transient
    private Long idRespUffOrdFunzione;
    @Transient
    private Long idRespUffOrdUtente;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma respUffOrdFunzione;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli respUffOrdUtente;
    private String respUffOrdDesCarica;
    private String respUffOrdLeggeFirma;
    private String informativaPrivacyOrd;
    @Transient
    private Long idRespUffProvvFunzione;
    @Transient
    private Long idRespUffProvvUtente;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma respUffProvvFunzione;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli respUffProvvUtente;
    private String respUffProvvDesCarica;
    private String respUffProvvLeggeFirma;
    private String respProcProvvDesCarica;
    private String respProcProvvLeggeFirma;
    private Boolean flgStampaRespProcProvv;
    private String informativaPrivacyProvv;
    @Transient
    private Long idRespUffAnnullFunzione;
    @Transient
    private Long idRespUffAnnullUtente;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma respUffAnnullFunzione;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli respUffAnnullUtente;
    private String respUffAnnullDesCarica;
    private String respUffAnnullLeggeFirma;
    private Boolean flgSpedizioneObbligatoria;
    private Boolean flgSpeseSped;
    private Double speseSped;
    private Integer tipoAccorpamento;
    private Boolean flgGestDistMT;
    private Integer tipoDataRuoloCoattivo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCodiciTributo codTribIva;
    private Boolean flgStpLogoDoc;
    private Boolean flgStpDocDettPersonal;
    private Boolean flgStpSfondoBoll;
    private Boolean flgStpCcIntestBoll896;
    private Boolean flgStpCcTipoBoll896;
    private Boolean flgStpComunePubb;
    private Integer stpImpNegBoll896;
    private Integer stpAddCcBoll896;
    private String codiceIban;
    private String ccBoll;
    private String intestCcBoll1;
    private String intestCcBoll2;
    private String autorPostaleBoll;
    private Integer tipoAccorpaRegPag;
    private Boolean flgProvvStpCodiceIban;
    private Boolean flgProvvStpSfondoBoll;
    private Boolean flgProvvStpCcIntestBoll;
    private Boolean flgProvvStpComumeDestBoll;
    private String codiceIbanProvv;
    private String ccBollProvv;
    private String intestCcBoll1Provv;
    private String intestCcBoll2Provv;
    private String autorPostaleBollProvv;
    private Integer tipoProvvStpBollRid;
    private Boolean flgProvvStpNumGen;
    private Boolean flgProvvStpDettPersonal;

    public Date getDataPosCont() {
        return dataPosCont;
    }

    public void setDataPosCont(Date dataPosCont) {
        this.dataPosCont = dataPosCont;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Boolean getFlgPosContDivisa() {
        return flgPosContDivisa;
    }

    public void setFlgPosContDivisa(Boolean flgPosContDivisa) {
        this.flgPosContDivisa = flgPosContDivisa;
    }

    public Integer getNumAnniCalcVisual() {
        return numAnniCalcVisual;
    }

    public void setNumAnniCalcVisual(Integer numAnniCalcVisual) {
        this.numAnniCalcVisual = numAnniCalcVisual;
    }

    public Boolean getFlgRefreshAutomatico() {
        return flgRefreshAutomatico;
    }

    public void setFlgRefreshAutomatico(Boolean flgRefreshAutomatico) {
        this.flgRefreshAutomatico = flgRefreshAutomatico;
    }

    public Boolean getFlgInstallMT() {
        return flgInstallMT;
    }

    public void setFlgInstallMT(Boolean flgInstallMT) {
        this.flgInstallMT = flgInstallMT;
    }

    public Integer getFlgGenerazioneLiquidazione() {
        return flgGenerazioneLiquidazione;
    }

    public void setFlgGenerazioneLiquidazione(Integer flgGenerazioneLiquidazione) {
        this.flgGenerazioneLiquidazione = flgGenerazioneLiquidazione;
    }

    public Integer getFlgTipoDocLiquidazione() {
        return flgTipoDocLiquidazione;
    }

    public void setFlgTipoDocLiquidazione(Integer flgTipoDocLiquidazione) {
        this.flgTipoDocLiquidazione = flgTipoDocLiquidazione;
    }

    public Boolean getFlgProvvAccUnicoInfOms() {
        return flgProvvAccUnicoInfOms;
    }

    public void setFlgProvvAccUnicoInfOms(Boolean flgProvvAccUnicoInfOms) {
        this.flgProvvAccUnicoInfOms = flgProvvAccUnicoInfOms;
    }

    public Boolean getFlgProvvAccMultiAnno() {
        return flgProvvAccMultiAnno;
    }

    public void setFlgProvvAccMultiAnno(Boolean flgProvvAccMultiAnno) {
        this.flgProvvAccMultiAnno = flgProvvAccMultiAnno;
    }

    public Boolean getFlgProvvAccMultiOggetto() {
        return flgProvvAccMultiOggetto;
    }

    public void setFlgProvvAccMultiOggetto(Boolean flgProvvAccMultiOggetto) {
        this.flgProvvAccMultiOggetto = flgProvvAccMultiOggetto;
    }

    public Integer getGgRicorsoProvv() {
        return ggRicorsoProvv;
    }

    public void setGgRicorsoProvv(Integer ggRicorsoProvv) {
        this.ggRicorsoProvv = ggRicorsoProvv;
    }

    public Integer getGgPagamentoProvv() {
        return ggPagamentoProvv;
    }

    public void setGgPagamentoProvv(Integer ggPagamentoProvv) {
        this.ggPagamentoProvv = ggPagamentoProvv;
    }

    public Long getIdRespUffOrdFunzione() {
        return idRespUffOrdFunzione;
    }

    public void setIdRespUffOrdFunzione(Long idRespUffOrdFunzione) {
        this.idRespUffOrdFunzione = idRespUffOrdFunzione;
    }

    public Long getIdRespUffOrdUtente() {
        return idRespUffOrdUtente;
    }

    public void setIdRespUffOrdUtente(Long idRespUffOrdUtente) {
        this.idRespUffOrdUtente = idRespUffOrdUtente;
    }

    public OrgDACOrganigramma getRespUffOrdFunzione() {
        return respUffOrdFunzione;
    }

    public void setRespUffOrdFunzione(OrgDACOrganigramma respUffOrdFunzione) {
        this.respUffOrdFunzione = respUffOrdFunzione;
    }

    public UtrDACUtentiruoli getRespUffOrdUtente() {
        return respUffOrdUtente;
    }

    public void setRespUffOrdUtente(UtrDACUtentiruoli respUffOrdUtente) {
        this.respUffOrdUtente = respUffOrdUtente;
    }

    public String getRespUffOrdDesCarica() {
        return respUffOrdDesCarica;
    }

    public void setRespUffOrdDesCarica(String respUffOrdDesCarica) {
        this.respUffOrdDesCarica = respUffOrdDesCarica;
    }

    public String getRespUffOrdLeggeFirma() {
        return respUffOrdLeggeFirma;
    }

    public void setRespUffOrdLeggeFirma(String respUffOrdLeggeFirma) {
        this.respUffOrdLeggeFirma = respUffOrdLeggeFirma;
    }

    public String getInformativaPrivacyOrd() {
        return informativaPrivacyOrd;
    }

    public void setInformativaPrivacyOrd(String informativaPrivacyOrd) {
        this.informativaPrivacyOrd = informativaPrivacyOrd;
    }

    public Long getIdRespUffProvvFunzione() {
        return idRespUffProvvFunzione;
    }

    public void setIdRespUffProvvFunzione(Long idRespUffProvvFunzione) {
        this.idRespUffProvvFunzione = idRespUffProvvFunzione;
    }

    public Long getIdRespUffProvvUtente() {
        return idRespUffProvvUtente;
    }

    public void setIdRespUffProvvUtente(Long idRespUffProvvUtente) {
        this.idRespUffProvvUtente = idRespUffProvvUtente;
    }

    public OrgDACOrganigramma getRespUffProvvFunzione() {
        return respUffProvvFunzione;
    }

    public void setRespUffProvvFunzione(OrgDACOrganigramma respUffProvvFunzione) {
        this.respUffProvvFunzione = respUffProvvFunzione;
    }

    public UtrDACUtentiruoli getRespUffProvvUtente() {
        return respUffProvvUtente;
    }

    public void setRespUffProvvUtente(UtrDACUtentiruoli respUffProvvUtente) {
        this.respUffProvvUtente = respUffProvvUtente;
    }

    public String getRespUffProvvDesCarica() {
        return respUffProvvDesCarica;
    }

    public void setRespUffProvvDesCarica(String respUffProvvDesCarica) {
        this.respUffProvvDesCarica = respUffProvvDesCarica;
    }

    public String getRespUffProvvLeggeFirma() {
        return respUffProvvLeggeFirma;
    }

    public void setRespUffProvvLeggeFirma(String respUffProvvLeggeFirma) {
        this.respUffProvvLeggeFirma = respUffProvvLeggeFirma;
    }

    public String getRespProcProvvDesCarica() {
        return respProcProvvDesCarica;
    }

    public void setRespProcProvvDesCarica(String respProcProvvDesCarica) {
        this.respProcProvvDesCarica = respProcProvvDesCarica;
    }

    public String getRespProcProvvLeggeFirma() {
        return respProcProvvLeggeFirma;
    }

    public void setRespProcProvvLeggeFirma(String respProcProvvLeggeFirma) {
        this.respProcProvvLeggeFirma = respProcProvvLeggeFirma;
    }

    public Boolean getFlgStampaRespProcProvv() {
        return flgStampaRespProcProvv;
    }

    public void setFlgStampaRespProcProvv(Boolean flgStampaRespProcProvv) {
        this.flgStampaRespProcProvv = flgStampaRespProcProvv;
    }

    public String getInformativaPrivacyProvv() {
        return informativaPrivacyProvv;
    }

    public void setInformativaPrivacyProvv(String informativaPrivacyProvv) {
        this.informativaPrivacyProvv = informativaPrivacyProvv;
    }

    public Long getIdRespUffAnnullFunzione() {
        return idRespUffAnnullFunzione;
    }

    public void setIdRespUffAnnullFunzione(Long idRespUffAnnullFunzione) {
        this.idRespUffAnnullFunzione = idRespUffAnnullFunzione;
    }

    public Long getIdRespUffAnnullUtente() {
        return idRespUffAnnullUtente;
    }

    public void setIdRespUffAnnullUtente(Long idRespUffAnnullUtente) {
        this.idRespUffAnnullUtente = idRespUffAnnullUtente;
    }

    public OrgDACOrganigramma getRespUffAnnullFunzione() {
        return respUffAnnullFunzione;
    }

    public void setRespUffAnnullFunzione(OrgDACOrganigramma respUffAnnullFunzione) {
        this.respUffAnnullFunzione = respUffAnnullFunzione;
    }

    public UtrDACUtentiruoli getRespUffAnnullUtente() {
        return respUffAnnullUtente;
    }

    public void setRespUffAnnullUtente(UtrDACUtentiruoli respUffAnnullUtente) {
        this.respUffAnnullUtente = respUffAnnullUtente;
    }

    public String getRespUffAnnullDesCarica() {
        return respUffAnnullDesCarica;
    }

    public void setRespUffAnnullDesCarica(String respUffAnnullDesCarica) {
        this.respUffAnnullDesCarica = respUffAnnullDesCarica;
    }

    public String getRespUffAnnullLeggeFirma() {
        return respUffAnnullLeggeFirma;
    }

    public void setRespUffAnnullLeggeFirma(String respUffAnnullLeggeFirma) {
        this.respUffAnnullLeggeFirma = respUffAnnullLeggeFirma;
    }

    public Boolean getFlgSpedizioneObbligatoria() {
        return flgSpedizioneObbligatoria;
    }

    public void setFlgSpedizioneObbligatoria(Boolean flgSpedizioneObbligatoria) {
        this.flgSpedizioneObbligatoria = flgSpedizioneObbligatoria;
    }

    public Boolean getFlgSpeseSped() {
        return flgSpeseSped;
    }

    public void setFlgSpeseSped(Boolean flgSpeseSped) {
        this.flgSpeseSped = flgSpeseSped;
    }

    public Double getSpeseSped() {
        return speseSped;
    }

    public void setSpeseSped(Double speseSped) {
        this.speseSped = speseSped;
    }

    public Integer getTipoAccorpamento() {
        return tipoAccorpamento;
    }

    public void setTipoAccorpamento(Integer tipoAccorpamento) {
        this.tipoAccorpamento = tipoAccorpamento;
    }

    public Boolean getFlgGestDistMT() {
        return flgGestDistMT;
    }

    public void setFlgGestDistMT(Boolean flgGestDistMT) {
        this.flgGestDistMT = flgGestDistMT;
    }

    public Integer getTipoDataRuoloCoattivo() {
        return tipoDataRuoloCoattivo;
    }

    public void setTipoDataRuoloCoattivo(Integer tipoDataRuoloCoattivo) {
        this.tipoDataRuoloCoattivo = tipoDataRuoloCoattivo;
    }

    public PagDACCodiciTributo getCodTribIva() {
        return codTribIva;
    }

    public void setCodTribIva(PagDACCodiciTributo codTribIva) {
        this.codTribIva = codTribIva;
    }

    public Boolean getFlgStpLogoDoc() {
        return flgStpLogoDoc;
    }

    public void setFlgStpLogoDoc(Boolean flgStpLogoDoc) {
        this.flgStpLogoDoc = flgStpLogoDoc;
    }

    public Boolean getFlgStpDocDettPersonal() {
        return flgStpDocDettPersonal;
    }

    public void setFlgStpDocDettPersonal(Boolean flgStpDocDettPersonal) {
        this.flgStpDocDettPersonal = flgStpDocDettPersonal;
    }

    public Boolean getFlgStpSfondoBoll() {
        return flgStpSfondoBoll;
    }

    public void setFlgStpSfondoBoll(Boolean flgStpSfondoBoll) {
        this.flgStpSfondoBoll = flgStpSfondoBoll;
    }

    public Boolean getFlgStpCcIntestBoll896() {
        return flgStpCcIntestBoll896;
    }

    public void setFlgStpCcIntestBoll896(Boolean flgStpCcIntestBoll896) {
        this.flgStpCcIntestBoll896 = flgStpCcIntestBoll896;
    }

    public Boolean getFlgStpCcTipoBoll896() {
        return flgStpCcTipoBoll896;
    }

    public void setFlgStpCcTipoBoll896(Boolean flgStpCcTipoBoll896) {
        this.flgStpCcTipoBoll896 = flgStpCcTipoBoll896;
    }

    public Boolean getFlgStpComunePubb() {
        return flgStpComunePubb;
    }

    public void setFlgStpComunePubb(Boolean flgStpComunePubb) {
        this.flgStpComunePubb = flgStpComunePubb;
    }

    public Integer getStpImpNegBoll896() {
        return stpImpNegBoll896;
    }

    public void setStpImpNegBoll896(Integer stpImpNegBoll896) {
        this.stpImpNegBoll896 = stpImpNegBoll896;
    }

    public Integer getStpAddCcBoll896() {
        return stpAddCcBoll896;
    }

    public void setStpAddCcBoll896(Integer stpAddCcBoll896) {
        this.stpAddCcBoll896 = stpAddCcBoll896;
    }

    public String getCodiceIban() {
        return codiceIban;
    }

    public void setCodiceIban(String codiceIban) {
        this.codiceIban = codiceIban;
    }

    public String getCcBoll() {
        return ccBoll;
    }

    public void setCcBoll(String ccBoll) {
        this.ccBoll = ccBoll;
    }

    public String getIntestCcBoll1() {
        return intestCcBoll1;
    }

    public void setIntestCcBoll1(String intestCcBoll1) {
        this.intestCcBoll1 = intestCcBoll1;
    }

    public String getIntestCcBoll2() {
        return intestCcBoll2;
    }

    public void setIntestCcBoll2(String intestCcBoll2) {
        this.intestCcBoll2 = intestCcBoll2;
    }

    public String getAutorPostaleBoll() {
        return autorPostaleBoll;
    }

    public void setAutorPostaleBoll(String autorPostaleBoll) {
        this.autorPostaleBoll = autorPostaleBoll;
    }

    public Integer getTipoAccorpaRegPag() {
        return tipoAccorpaRegPag;
    }

    public void setTipoAccorpaRegPag(Integer tipoAccorpaRegPag) {
        this.tipoAccorpaRegPag = tipoAccorpaRegPag;
    }

    public Boolean getFlgProvvStpCodiceIban() {
        return flgProvvStpCodiceIban;
    }

    public void setFlgProvvStpCodiceIban(Boolean flgProvvStpCodiceIban) {
        this.flgProvvStpCodiceIban = flgProvvStpCodiceIban;
    }

    public Boolean getFlgProvvStpSfondoBoll() {
        return flgProvvStpSfondoBoll;
    }

    public void setFlgProvvStpSfondoBoll(Boolean flgProvvStpSfondoBoll) {
        this.flgProvvStpSfondoBoll = flgProvvStpSfondoBoll;
    }

    public Boolean getFlgProvvStpCcIntestBoll() {
        return flgProvvStpCcIntestBoll;
    }

    public void setFlgProvvStpCcIntestBoll(Boolean flgProvvStpCcIntestBoll) {
        this.flgProvvStpCcIntestBoll = flgProvvStpCcIntestBoll;
    }

    public Boolean getFlgProvvStpComumeDestBoll() {
        return flgProvvStpComumeDestBoll;
    }

    public void setFlgProvvStpComumeDestBoll(Boolean flgProvvStpComumeDestBoll) {
        this.flgProvvStpComumeDestBoll = flgProvvStpComumeDestBoll;
    }

    public String getCodiceIbanProvv() {
        return codiceIbanProvv;
    }

    public void setCodiceIbanProvv(String codiceIbanProvv) {
        this.codiceIbanProvv = codiceIbanProvv;
    }

    public String getCcBollProvv() {
        return ccBollProvv;
    }

    public void setCcBollProvv(String ccBollProvv) {
        this.ccBollProvv = ccBollProvv;
    }

    public String getIntestCcBoll1Provv() {
        return intestCcBoll1Provv;
    }

    public void setIntestCcBoll1Provv(String intestCcBoll1Provv) {
        this.intestCcBoll1Provv = intestCcBoll1Provv;
    }

    public String getIntestCcBoll2Provv() {
        return intestCcBoll2Provv;
    }

    public void setIntestCcBoll2Provv(String intestCcBoll2Provv) {
        this.intestCcBoll2Provv = intestCcBoll2Provv;
    }

    public String getAutorPostaleBollProvv() {
        return autorPostaleBollProvv;
    }

    public void setAutorPostaleBollProvv(String autorPostaleBollProvv) {
        this.autorPostaleBollProvv = autorPostaleBollProvv;
    }

    public Integer getTipoProvvStpBollRid() {
        return tipoProvvStpBollRid;
    }

    public void setTipoProvvStpBollRid(Integer tipoProvvStpBollRid) {
        this.tipoProvvStpBollRid = tipoProvvStpBollRid;
    }

    public Boolean getFlgProvvStpNumGen() {
        return flgProvvStpNumGen;
    }

    public void setFlgProvvStpNumGen(Boolean flgProvvStpNumGen) {
        this.flgProvvStpNumGen = flgProvvStpNumGen;
    }

    public Boolean getFlgProvvStpDettPersonal() {
        return flgProvvStpDettPersonal;
    }

    public void setFlgProvvStpDettPersonal(Boolean flgProvvStpDettPersonal) {
        this.flgProvvStpDettPersonal = flgProvvStpDettPersonal;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numAnniCalcVisual);
    }
}
