/* Stand-in for the backend library it.saga.*: the general parameters of advertising (one row). */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import it.saga.pubblici.protocollo.ProDACMezziInvio;
import it.saga.pubblici.protocollo.ProDACTipiDocumento;
import it.saga.pubblici.protocollo.ProDACTitolario;
import javax.persistence.Entity;
import java.util.Date;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** The general parameters of advertising: how many calculations an emission takes a page (pageSize), and the settings of its sections (calculation, collection, provvedimenti, prints, protocol, import and export). */
@Entity
public class PubDACParametriGenerali extends CdtDACLogBaseClass {

    /** The kinds of entity (a province) and of the seat of a medium (an area, a street number) that tipoEnte and tipoSede hold. */
    public static final Integer _TIPO_ENTE_PROVINCIA = 2;
    public static final Integer _TIPO_SEDE_AREA = 1;
    public static final Integer _TIPO_SEDE_NUMERO = 2;


    private Integer pageSize;
    private Long idEnumPubbPerm;
    private Long idEnumPubbTemp;
    private Long idEnumCatNorm;
    private Long idEnumCatSpec;
    private Long idEnumPropPrivata;
    private Long idEnumPropDemaniale;
    private Long idEnumPropUrbano;
    private Long idEnumPropExtraurbano;
    private Long idEnumNoLum;
    private Long idEnumLum;
    private Long idEnumContoProprio;
    private Long idEnumContoAltrui;
    private Long idEnumPubbInterna;
    private Long idEnumPubbEsterna;
    private Long idEnumVeicSup3000;
    private Long idEnumVeicInf3000;
    private Long idEnumVeicAltro;
    private Long idEnumNoServLinea;
    private Long idEnumServLinea;
    private Long idEnumNoRimorchio;
    private Long idEnumRimorchio;
    private Long idEnumNoComm;
    private Long idEnumComm;
    private Long idEnumNonEsente;
    private Long idEnumEsenteNoCalc;
    private Long idEnumEsenteStat;
    private Long idEnumEsenteFin;
    private Long idEnumRiduzPrimoAnno;
    private Long idEnumNoRiduzPrimoAnno;
    private Boolean flgCalcoloIndotto;
    @Temporal(TemporalType.DATE)
    private Date dataPosCont;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma funzStpDocCont;
    private String ccProvv;
    private String intestCcProvv1;
    private String intestCcProvv2;
    private Boolean flgStpLogo;
    private Boolean flgStpSfongoBollViol;
    private Boolean flgStpCcIntestViol;
    private Boolean flgStpComumeDestViol;
    private Integer tipoStpViolRid;
    private Boolean flgStpNumGenProvv;
    private Integer tipoDestProvv;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma respProc;
    private String caricaRespProc;
    private String leggeFirmaFunz;
    private String leggeFirmaResp;
    private String infoPrivacy;
    private String testoFinaleProvv;
    private String ccBoll;
    private String intestCcBoll1;
    private String intestCcBoll2;
    private Boolean flgStpSfongoBoll;
    private Boolean flgStpCcIntestBoll896;
    private Boolean flgStpCcTipoBoll896;
    private Integer stpImpNegBoll896;
    private Integer stpAddCcBoll896;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma funzStpDich;
    private Boolean flgCalcolaOcr;
    private Boolean flgGestDistMT;
    private Boolean flgSpeseSped;
    private Boolean flgRateizzPosCont;
    private Integer tipoRecuperoRateScad;
    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACIva ivaSpeseSped;
    private String desSpeseSped;
    private String desSpeseSpedExtraCom;
    private Double speseSped;
    private Double speseSpedExtraCom;
    private Boolean flgSalvaCalOrdZero;
    private Boolean flgSalvaCalOrdZeroFirst;
    private Boolean flgSalvaCalAccZero;
    private Integer statoCongNeg;
    private Integer numAnniAccert;
    private Double sogliaSaveCalc;
    private String wkfGenerico;
    private String wkfRimborso;
    private String wkfDeduzioni;
    private String wkfConcordato;
    private String wkfRateizzazione;
    private String wkfRicorso;
    private String wkfFallimento;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioMitt;
    private String desProvv;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTipiDocumento tipoDocProvv;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTitolario classProvv;
    private String desProvvAnnull;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTipiDocumento tipoDocProvvAnnull;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTitolario classProvvAnnull;
    private Boolean flgProvvUnico;
    private Boolean flgProvvMisto;
    private Boolean flgProvvMultiAnno;
    private Boolean flgProvvMultiMezzo;
    private Boolean flgStampaProvvUnico;
    private Integer ggRicorsoProvv;
    private Integer ggPagamentoProvv;
    private String prefissoOcr;
    private Integer tipoArrotondamentoSup;
    private Boolean flgStpComunePubb;
    private Boolean flgIva;
    private Boolean flgStpLogoDoc;
    private Integer tipoTariffaPolifacciale;
    private Boolean flgStpImpBollRavvOpe;
    private Integer tipoDataRuolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCodiciTributo codTribIva;
    private Integer flgExpDisc354;
    private String fldDettDoc;
    private Boolean flgStpDocDettPersonal;
    private Boolean flgStpProvvDettPersonal;
    private Boolean flgDettDocDescrizione;
    private Boolean flgDettDocMessaggio;
    private Boolean flgDettDocCategoria;
    private Boolean flgDettDocTipo;
    private Boolean flgDettDocAccesso;
    private Boolean flgDettDocCatSpe;
    private Boolean flgDettDocAspetto;
    private Boolean flgDettDocCarattere;
    private Boolean flgDettDocProprieta;
    private Boolean flgDettDocFacciate;
    private Boolean flgDettDocQta;
    private Boolean flgDettDocTarga;
    private Boolean flgDettDocEsenzione;
    private Boolean flgDettDocRiduzione;
    private Boolean flgDettDocNote;
    private Boolean flgDettDocAutorizzazione;
    private Boolean flgDettDocPratica;
    @Temporal(TemporalType.DATE)
    private Date dataIniRid2011;
    private Integer flgGenerazioneLiquidazione;
    private Boolean flgSceltaFasciaSanzXVersTardivi;
    private Boolean flgStmpDettProvv;
    private Integer flgCalcMinSanz;
    private Boolean flgStmpNoteProvv;
    private Boolean flgStmpRespProc;
    private Double impMinDocPos;
    private Double impMinDocNeg;
    private Integer tipoMinDocPos;
    private Integer tipoMinDocNeg;
    private Integer tipoCompSpesePagate;
    private String desProtRat;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTipiDocumento tipoDocRat;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTitolario titolarioRat;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACMezziInvio mezzoInvioProvv;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACMezziInvio mezzoInvioProvvAnnull;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACMezziInvio mezzoInvioRat;
    private String codiceIbanProvv;
    private Boolean flgStmpCodiceIbanProvv;
    private String codiceIban;
    private Boolean flgStpBollExpProvv;
    private String autorizzazioneExpProvv;
    private String uffSpedExpProvv;
    private Boolean flgRaccExpProvv;
    private String mittenteExpProvv;
    private Boolean flgDataSpedExpProvv;
    private Boolean flgStpIndExpProvv;
    private Boolean flgNotificaAgExpProvv;
    private Boolean flgStEstremiattoF24Provv;
    private String nomeLibreriaPdf;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACEsiti esitoNotifica;
    private Integer tipoDataMancatoRecapito;
    private Integer numeroGiorniAggiuntiGiacenza;
    private Boolean flgAbilitaCtr;
    private Boolean flgArrotBifacSingolaFaccia;
    private Integer tipoArrotSupFrecce;
    private Integer tipoArrotSupFreccePolif;
    private Integer flgTipoDocLiq;
    private Integer tipoSede;
    private Boolean flgPosContPermTemp;
    private Integer tipoAccorpaRegPag;
    private Boolean flgStampaModelloF24;
    private Boolean flgArrotondaVociF24;
    private Boolean flgArrotondaVociF24Provv;
    private Boolean flgStampaScadenzaF24;
    private String testoScadenzaF24;
    private Boolean flgSpedizioneObbligatoria;
    private Boolean flgSpedizioneObbligatoriaNc;
    private Boolean flgRiduzPrimoAnno;
    @Temporal(TemporalType.DATE)
    private Date dataIniRiduzPrimoAnno;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zonaMezzi;
    private String autPostale;
    private String autPostaleProvv;
    private Integer numMaxMezzi4PosCont;
    private Integer tipoEnte;
    private Integer numAnniCalcVisual;
    private Boolean flgRefreshAutomatico;
    private Boolean flgShowSubentri;
    private String titDocCont;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipiPag tipoPagTD896Perm;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipiPag tipoPagTD896Temp;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipiPag tipoPagF24Perm;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipiPag tipoPagF24Temp;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipiPag tipoPagPagoPaPerm;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipiPag tipoPagPagoPaTemp;
    private Boolean flgMostraCampiSaldato;

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
    public Long getIdEnumPubbPerm() {
        return idEnumPubbPerm;
    }

    public void setIdEnumPubbPerm(Long idEnumPubbPerm) {
        this.idEnumPubbPerm = idEnumPubbPerm;
    }

    public Long getIdEnumPubbTemp() {
        return idEnumPubbTemp;
    }

    public void setIdEnumPubbTemp(Long idEnumPubbTemp) {
        this.idEnumPubbTemp = idEnumPubbTemp;
    }

    public Long getIdEnumCatNorm() {
        return idEnumCatNorm;
    }

    public void setIdEnumCatNorm(Long idEnumCatNorm) {
        this.idEnumCatNorm = idEnumCatNorm;
    }

    public Long getIdEnumCatSpec() {
        return idEnumCatSpec;
    }

    public void setIdEnumCatSpec(Long idEnumCatSpec) {
        this.idEnumCatSpec = idEnumCatSpec;
    }

    public Long getIdEnumPropPrivata() {
        return idEnumPropPrivata;
    }

    public void setIdEnumPropPrivata(Long idEnumPropPrivata) {
        this.idEnumPropPrivata = idEnumPropPrivata;
    }

    public Long getIdEnumPropDemaniale() {
        return idEnumPropDemaniale;
    }

    public void setIdEnumPropDemaniale(Long idEnumPropDemaniale) {
        this.idEnumPropDemaniale = idEnumPropDemaniale;
    }

    public Long getIdEnumPropUrbano() {
        return idEnumPropUrbano;
    }

    public void setIdEnumPropUrbano(Long idEnumPropUrbano) {
        this.idEnumPropUrbano = idEnumPropUrbano;
    }

    public Long getIdEnumPropExtraurbano() {
        return idEnumPropExtraurbano;
    }

    public void setIdEnumPropExtraurbano(Long idEnumPropExtraurbano) {
        this.idEnumPropExtraurbano = idEnumPropExtraurbano;
    }

    public Long getIdEnumNoLum() {
        return idEnumNoLum;
    }

    public void setIdEnumNoLum(Long idEnumNoLum) {
        this.idEnumNoLum = idEnumNoLum;
    }

    public Long getIdEnumLum() {
        return idEnumLum;
    }

    public void setIdEnumLum(Long idEnumLum) {
        this.idEnumLum = idEnumLum;
    }

    public Long getIdEnumContoProprio() {
        return idEnumContoProprio;
    }

    public void setIdEnumContoProprio(Long idEnumContoProprio) {
        this.idEnumContoProprio = idEnumContoProprio;
    }

    public Long getIdEnumContoAltrui() {
        return idEnumContoAltrui;
    }

    public void setIdEnumContoAltrui(Long idEnumContoAltrui) {
        this.idEnumContoAltrui = idEnumContoAltrui;
    }

    public Long getIdEnumPubbInterna() {
        return idEnumPubbInterna;
    }

    public void setIdEnumPubbInterna(Long idEnumPubbInterna) {
        this.idEnumPubbInterna = idEnumPubbInterna;
    }

    public Long getIdEnumPubbEsterna() {
        return idEnumPubbEsterna;
    }

    public void setIdEnumPubbEsterna(Long idEnumPubbEsterna) {
        this.idEnumPubbEsterna = idEnumPubbEsterna;
    }

    public Long getIdEnumVeicSup3000() {
        return idEnumVeicSup3000;
    }

    public void setIdEnumVeicSup3000(Long idEnumVeicSup3000) {
        this.idEnumVeicSup3000 = idEnumVeicSup3000;
    }

    public Long getIdEnumVeicInf3000() {
        return idEnumVeicInf3000;
    }

    public void setIdEnumVeicInf3000(Long idEnumVeicInf3000) {
        this.idEnumVeicInf3000 = idEnumVeicInf3000;
    }

    public Long getIdEnumVeicAltro() {
        return idEnumVeicAltro;
    }

    public void setIdEnumVeicAltro(Long idEnumVeicAltro) {
        this.idEnumVeicAltro = idEnumVeicAltro;
    }

    public Long getIdEnumNoServLinea() {
        return idEnumNoServLinea;
    }

    public void setIdEnumNoServLinea(Long idEnumNoServLinea) {
        this.idEnumNoServLinea = idEnumNoServLinea;
    }

    public Long getIdEnumServLinea() {
        return idEnumServLinea;
    }

    public void setIdEnumServLinea(Long idEnumServLinea) {
        this.idEnumServLinea = idEnumServLinea;
    }

    public Long getIdEnumNoRimorchio() {
        return idEnumNoRimorchio;
    }

    public void setIdEnumNoRimorchio(Long idEnumNoRimorchio) {
        this.idEnumNoRimorchio = idEnumNoRimorchio;
    }

    public Long getIdEnumRimorchio() {
        return idEnumRimorchio;
    }

    public void setIdEnumRimorchio(Long idEnumRimorchio) {
        this.idEnumRimorchio = idEnumRimorchio;
    }

    public Long getIdEnumNoComm() {
        return idEnumNoComm;
    }

    public void setIdEnumNoComm(Long idEnumNoComm) {
        this.idEnumNoComm = idEnumNoComm;
    }

    public Long getIdEnumComm() {
        return idEnumComm;
    }

    public void setIdEnumComm(Long idEnumComm) {
        this.idEnumComm = idEnumComm;
    }

    public Long getIdEnumNonEsente() {
        return idEnumNonEsente;
    }

    public void setIdEnumNonEsente(Long idEnumNonEsente) {
        this.idEnumNonEsente = idEnumNonEsente;
    }

    public Long getIdEnumEsenteNoCalc() {
        return idEnumEsenteNoCalc;
    }

    public void setIdEnumEsenteNoCalc(Long idEnumEsenteNoCalc) {
        this.idEnumEsenteNoCalc = idEnumEsenteNoCalc;
    }

    public Long getIdEnumEsenteStat() {
        return idEnumEsenteStat;
    }

    public void setIdEnumEsenteStat(Long idEnumEsenteStat) {
        this.idEnumEsenteStat = idEnumEsenteStat;
    }

    public Long getIdEnumEsenteFin() {
        return idEnumEsenteFin;
    }

    public void setIdEnumEsenteFin(Long idEnumEsenteFin) {
        this.idEnumEsenteFin = idEnumEsenteFin;
    }

    public Long getIdEnumRiduzPrimoAnno() {
        return idEnumRiduzPrimoAnno;
    }

    public void setIdEnumRiduzPrimoAnno(Long idEnumRiduzPrimoAnno) {
        this.idEnumRiduzPrimoAnno = idEnumRiduzPrimoAnno;
    }

    public Long getIdEnumNoRiduzPrimoAnno() {
        return idEnumNoRiduzPrimoAnno;
    }

    public void setIdEnumNoRiduzPrimoAnno(Long idEnumNoRiduzPrimoAnno) {
        this.idEnumNoRiduzPrimoAnno = idEnumNoRiduzPrimoAnno;
    }

    public Boolean getFlgCalcoloIndotto() {
        return flgCalcoloIndotto;
    }

    public void setFlgCalcoloIndotto(Boolean flgCalcoloIndotto) {
        this.flgCalcoloIndotto = flgCalcoloIndotto;
    }

    public Date getDataPosCont() {
        return dataPosCont;
    }

    public void setDataPosCont(Date dataPosCont) {
        this.dataPosCont = dataPosCont;
    }

    public OrgDACOrganigramma getFunzStpDocCont() {
        return funzStpDocCont;
    }

    public void setFunzStpDocCont(OrgDACOrganigramma funzStpDocCont) {
        this.funzStpDocCont = funzStpDocCont;
    }

    public String getCcProvv() {
        return ccProvv;
    }

    public void setCcProvv(String ccProvv) {
        this.ccProvv = ccProvv;
    }

    public String getIntestCcProvv1() {
        return intestCcProvv1;
    }

    public void setIntestCcProvv1(String intestCcProvv1) {
        this.intestCcProvv1 = intestCcProvv1;
    }

    public String getIntestCcProvv2() {
        return intestCcProvv2;
    }

    public void setIntestCcProvv2(String intestCcProvv2) {
        this.intestCcProvv2 = intestCcProvv2;
    }

    public Boolean getFlgStpLogo() {
        return flgStpLogo;
    }

    public void setFlgStpLogo(Boolean flgStpLogo) {
        this.flgStpLogo = flgStpLogo;
    }

    public Boolean getFlgStpSfongoBollViol() {
        return flgStpSfongoBollViol;
    }

    public void setFlgStpSfongoBollViol(Boolean flgStpSfongoBollViol) {
        this.flgStpSfongoBollViol = flgStpSfongoBollViol;
    }

    public Boolean getFlgStpCcIntestViol() {
        return flgStpCcIntestViol;
    }

    public void setFlgStpCcIntestViol(Boolean flgStpCcIntestViol) {
        this.flgStpCcIntestViol = flgStpCcIntestViol;
    }

    public Boolean getFlgStpComumeDestViol() {
        return flgStpComumeDestViol;
    }

    public void setFlgStpComumeDestViol(Boolean flgStpComumeDestViol) {
        this.flgStpComumeDestViol = flgStpComumeDestViol;
    }

    public Integer getTipoStpViolRid() {
        return tipoStpViolRid;
    }

    public void setTipoStpViolRid(Integer tipoStpViolRid) {
        this.tipoStpViolRid = tipoStpViolRid;
    }

    public Boolean getFlgStpNumGenProvv() {
        return flgStpNumGenProvv;
    }

    public void setFlgStpNumGenProvv(Boolean flgStpNumGenProvv) {
        this.flgStpNumGenProvv = flgStpNumGenProvv;
    }

    public Integer getTipoDestProvv() {
        return tipoDestProvv;
    }

    public void setTipoDestProvv(Integer tipoDestProvv) {
        this.tipoDestProvv = tipoDestProvv;
    }

    public OrgDACOrganigramma getRespProc() {
        return respProc;
    }

    public void setRespProc(OrgDACOrganigramma respProc) {
        this.respProc = respProc;
    }

    public String getCaricaRespProc() {
        return caricaRespProc;
    }

    public void setCaricaRespProc(String caricaRespProc) {
        this.caricaRespProc = caricaRespProc;
    }

    public String getLeggeFirmaFunz() {
        return leggeFirmaFunz;
    }

    public void setLeggeFirmaFunz(String leggeFirmaFunz) {
        this.leggeFirmaFunz = leggeFirmaFunz;
    }

    public String getLeggeFirmaResp() {
        return leggeFirmaResp;
    }

    public void setLeggeFirmaResp(String leggeFirmaResp) {
        this.leggeFirmaResp = leggeFirmaResp;
    }

    public String getInfoPrivacy() {
        return infoPrivacy;
    }

    public void setInfoPrivacy(String infoPrivacy) {
        this.infoPrivacy = infoPrivacy;
    }

    public String getTestoFinaleProvv() {
        return testoFinaleProvv;
    }

    public void setTestoFinaleProvv(String testoFinaleProvv) {
        this.testoFinaleProvv = testoFinaleProvv;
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

    public Boolean getFlgStpSfongoBoll() {
        return flgStpSfongoBoll;
    }

    public void setFlgStpSfongoBoll(Boolean flgStpSfongoBoll) {
        this.flgStpSfongoBoll = flgStpSfongoBoll;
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

    public OrgDACOrganigramma getFunzStpDich() {
        return funzStpDich;
    }

    public void setFunzStpDich(OrgDACOrganigramma funzStpDich) {
        this.funzStpDich = funzStpDich;
    }

    public Boolean getFlgCalcolaOcr() {
        return flgCalcolaOcr;
    }

    public void setFlgCalcolaOcr(Boolean flgCalcolaOcr) {
        this.flgCalcolaOcr = flgCalcolaOcr;
    }

    public Boolean getFlgGestDistMT() {
        return flgGestDistMT;
    }

    public void setFlgGestDistMT(Boolean flgGestDistMT) {
        this.flgGestDistMT = flgGestDistMT;
    }

    public Boolean getFlgSpeseSped() {
        return flgSpeseSped;
    }

    public void setFlgSpeseSped(Boolean flgSpeseSped) {
        this.flgSpeseSped = flgSpeseSped;
    }

    public Boolean getFlgRateizzPosCont() {
        return flgRateizzPosCont;
    }

    public void setFlgRateizzPosCont(Boolean flgRateizzPosCont) {
        this.flgRateizzPosCont = flgRateizzPosCont;
    }

    public Integer getTipoRecuperoRateScad() {
        return tipoRecuperoRateScad;
    }

    public void setTipoRecuperoRateScad(Integer tipoRecuperoRateScad) {
        this.tipoRecuperoRateScad = tipoRecuperoRateScad;
    }

    public IvaDACIva getIvaSpeseSped() {
        return ivaSpeseSped;
    }

    public void setIvaSpeseSped(IvaDACIva ivaSpeseSped) {
        this.ivaSpeseSped = ivaSpeseSped;
    }

    public String getDesSpeseSped() {
        return desSpeseSped;
    }

    public void setDesSpeseSped(String desSpeseSped) {
        this.desSpeseSped = desSpeseSped;
    }

    public String getDesSpeseSpedExtraCom() {
        return desSpeseSpedExtraCom;
    }

    public void setDesSpeseSpedExtraCom(String desSpeseSpedExtraCom) {
        this.desSpeseSpedExtraCom = desSpeseSpedExtraCom;
    }

    public Double getSpeseSped() {
        return speseSped;
    }

    public void setSpeseSped(Double speseSped) {
        this.speseSped = speseSped;
    }

    public Double getSpeseSpedExtraCom() {
        return speseSpedExtraCom;
    }

    public void setSpeseSpedExtraCom(Double speseSpedExtraCom) {
        this.speseSpedExtraCom = speseSpedExtraCom;
    }

    public Boolean getFlgSalvaCalOrdZero() {
        return flgSalvaCalOrdZero;
    }

    public void setFlgSalvaCalOrdZero(Boolean flgSalvaCalOrdZero) {
        this.flgSalvaCalOrdZero = flgSalvaCalOrdZero;
    }

    public Boolean getFlgSalvaCalOrdZeroFirst() {
        return flgSalvaCalOrdZeroFirst;
    }

    public void setFlgSalvaCalOrdZeroFirst(Boolean flgSalvaCalOrdZeroFirst) {
        this.flgSalvaCalOrdZeroFirst = flgSalvaCalOrdZeroFirst;
    }

    public Boolean getFlgSalvaCalAccZero() {
        return flgSalvaCalAccZero;
    }

    public void setFlgSalvaCalAccZero(Boolean flgSalvaCalAccZero) {
        this.flgSalvaCalAccZero = flgSalvaCalAccZero;
    }

    public Integer getStatoCongNeg() {
        return statoCongNeg;
    }

    public void setStatoCongNeg(Integer statoCongNeg) {
        this.statoCongNeg = statoCongNeg;
    }

    public Integer getNumAnniAccert() {
        return numAnniAccert;
    }

    public void setNumAnniAccert(Integer numAnniAccert) {
        this.numAnniAccert = numAnniAccert;
    }

    public Double getSogliaSaveCalc() {
        return sogliaSaveCalc;
    }

    public void setSogliaSaveCalc(Double sogliaSaveCalc) {
        this.sogliaSaveCalc = sogliaSaveCalc;
    }

    public String getWkfGenerico() {
        return wkfGenerico;
    }

    public void setWkfGenerico(String wkfGenerico) {
        this.wkfGenerico = wkfGenerico;
    }

    public String getWkfRimborso() {
        return wkfRimborso;
    }

    public void setWkfRimborso(String wkfRimborso) {
        this.wkfRimborso = wkfRimborso;
    }

    public String getWkfDeduzioni() {
        return wkfDeduzioni;
    }

    public void setWkfDeduzioni(String wkfDeduzioni) {
        this.wkfDeduzioni = wkfDeduzioni;
    }

    public String getWkfConcordato() {
        return wkfConcordato;
    }

    public void setWkfConcordato(String wkfConcordato) {
        this.wkfConcordato = wkfConcordato;
    }

    public String getWkfRateizzazione() {
        return wkfRateizzazione;
    }

    public void setWkfRateizzazione(String wkfRateizzazione) {
        this.wkfRateizzazione = wkfRateizzazione;
    }

    public String getWkfRicorso() {
        return wkfRicorso;
    }

    public void setWkfRicorso(String wkfRicorso) {
        this.wkfRicorso = wkfRicorso;
    }

    public String getWkfFallimento() {
        return wkfFallimento;
    }

    public void setWkfFallimento(String wkfFallimento) {
        this.wkfFallimento = wkfFallimento;
    }

    public OrgDACOrganigramma getUfficioMitt() {
        return ufficioMitt;
    }

    public void setUfficioMitt(OrgDACOrganigramma ufficioMitt) {
        this.ufficioMitt = ufficioMitt;
    }

    public String getDesProvv() {
        return desProvv;
    }

    public void setDesProvv(String desProvv) {
        this.desProvv = desProvv;
    }

    public ProDACTipiDocumento getTipoDocProvv() {
        return tipoDocProvv;
    }

    public void setTipoDocProvv(ProDACTipiDocumento tipoDocProvv) {
        this.tipoDocProvv = tipoDocProvv;
    }

    public ProDACTitolario getClassProvv() {
        return classProvv;
    }

    public void setClassProvv(ProDACTitolario classProvv) {
        this.classProvv = classProvv;
    }

    public String getDesProvvAnnull() {
        return desProvvAnnull;
    }

    public void setDesProvvAnnull(String desProvvAnnull) {
        this.desProvvAnnull = desProvvAnnull;
    }

    public ProDACTipiDocumento getTipoDocProvvAnnull() {
        return tipoDocProvvAnnull;
    }

    public void setTipoDocProvvAnnull(ProDACTipiDocumento tipoDocProvvAnnull) {
        this.tipoDocProvvAnnull = tipoDocProvvAnnull;
    }

    public ProDACTitolario getClassProvvAnnull() {
        return classProvvAnnull;
    }

    public void setClassProvvAnnull(ProDACTitolario classProvvAnnull) {
        this.classProvvAnnull = classProvvAnnull;
    }

    public Boolean getFlgProvvUnico() {
        return flgProvvUnico;
    }

    public void setFlgProvvUnico(Boolean flgProvvUnico) {
        this.flgProvvUnico = flgProvvUnico;
    }

    public Boolean getFlgProvvMisto() {
        return flgProvvMisto;
    }

    public void setFlgProvvMisto(Boolean flgProvvMisto) {
        this.flgProvvMisto = flgProvvMisto;
    }

    public Boolean getFlgProvvMultiAnno() {
        return flgProvvMultiAnno;
    }

    public void setFlgProvvMultiAnno(Boolean flgProvvMultiAnno) {
        this.flgProvvMultiAnno = flgProvvMultiAnno;
    }

    public Boolean getFlgProvvMultiMezzo() {
        return flgProvvMultiMezzo;
    }

    public void setFlgProvvMultiMezzo(Boolean flgProvvMultiMezzo) {
        this.flgProvvMultiMezzo = flgProvvMultiMezzo;
    }

    public Boolean getFlgStampaProvvUnico() {
        return flgStampaProvvUnico;
    }

    public void setFlgStampaProvvUnico(Boolean flgStampaProvvUnico) {
        this.flgStampaProvvUnico = flgStampaProvvUnico;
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

    public String getPrefissoOcr() {
        return prefissoOcr;
    }

    public void setPrefissoOcr(String prefissoOcr) {
        this.prefissoOcr = prefissoOcr;
    }

    public Integer getTipoArrotondamentoSup() {
        return tipoArrotondamentoSup;
    }

    public void setTipoArrotondamentoSup(Integer tipoArrotondamentoSup) {
        this.tipoArrotondamentoSup = tipoArrotondamentoSup;
    }

    public Boolean getFlgStpComunePubb() {
        return flgStpComunePubb;
    }

    public void setFlgStpComunePubb(Boolean flgStpComunePubb) {
        this.flgStpComunePubb = flgStpComunePubb;
    }

    public Boolean getFlgIva() {
        return flgIva;
    }

    public void setFlgIva(Boolean flgIva) {
        this.flgIva = flgIva;
    }

    public Boolean getFlgStpLogoDoc() {
        return flgStpLogoDoc;
    }

    public void setFlgStpLogoDoc(Boolean flgStpLogoDoc) {
        this.flgStpLogoDoc = flgStpLogoDoc;
    }

    public Integer getTipoTariffaPolifacciale() {
        return tipoTariffaPolifacciale;
    }

    public void setTipoTariffaPolifacciale(Integer tipoTariffaPolifacciale) {
        this.tipoTariffaPolifacciale = tipoTariffaPolifacciale;
    }

    public Boolean getFlgStpImpBollRavvOpe() {
        return flgStpImpBollRavvOpe;
    }

    public void setFlgStpImpBollRavvOpe(Boolean flgStpImpBollRavvOpe) {
        this.flgStpImpBollRavvOpe = flgStpImpBollRavvOpe;
    }

    public Integer getTipoDataRuolo() {
        return tipoDataRuolo;
    }

    public void setTipoDataRuolo(Integer tipoDataRuolo) {
        this.tipoDataRuolo = tipoDataRuolo;
    }

    public PagDACCodiciTributo getCodTribIva() {
        return codTribIva;
    }

    public void setCodTribIva(PagDACCodiciTributo codTribIva) {
        this.codTribIva = codTribIva;
    }

    public Integer getFlgExpDisc354() {
        return flgExpDisc354;
    }

    public void setFlgExpDisc354(Integer flgExpDisc354) {
        this.flgExpDisc354 = flgExpDisc354;
    }

    public String getFldDettDoc() {
        return fldDettDoc;
    }

    public void setFldDettDoc(String fldDettDoc) {
        this.fldDettDoc = fldDettDoc;
    }

    public Boolean getFlgStpDocDettPersonal() {
        return flgStpDocDettPersonal;
    }

    public void setFlgStpDocDettPersonal(Boolean flgStpDocDettPersonal) {
        this.flgStpDocDettPersonal = flgStpDocDettPersonal;
    }

    public Boolean getFlgStpProvvDettPersonal() {
        return flgStpProvvDettPersonal;
    }

    public void setFlgStpProvvDettPersonal(Boolean flgStpProvvDettPersonal) {
        this.flgStpProvvDettPersonal = flgStpProvvDettPersonal;
    }

    public Boolean getFlgDettDocDescrizione() {
        return flgDettDocDescrizione;
    }

    public void setFlgDettDocDescrizione(Boolean flgDettDocDescrizione) {
        this.flgDettDocDescrizione = flgDettDocDescrizione;
    }

    public Boolean getFlgDettDocMessaggio() {
        return flgDettDocMessaggio;
    }

    public void setFlgDettDocMessaggio(Boolean flgDettDocMessaggio) {
        this.flgDettDocMessaggio = flgDettDocMessaggio;
    }

    public Boolean getFlgDettDocCategoria() {
        return flgDettDocCategoria;
    }

    public void setFlgDettDocCategoria(Boolean flgDettDocCategoria) {
        this.flgDettDocCategoria = flgDettDocCategoria;
    }

    public Boolean getFlgDettDocTipo() {
        return flgDettDocTipo;
    }

    public void setFlgDettDocTipo(Boolean flgDettDocTipo) {
        this.flgDettDocTipo = flgDettDocTipo;
    }

    public Boolean getFlgDettDocAccesso() {
        return flgDettDocAccesso;
    }

    public void setFlgDettDocAccesso(Boolean flgDettDocAccesso) {
        this.flgDettDocAccesso = flgDettDocAccesso;
    }

    public Boolean getFlgDettDocCatSpe() {
        return flgDettDocCatSpe;
    }

    public void setFlgDettDocCatSpe(Boolean flgDettDocCatSpe) {
        this.flgDettDocCatSpe = flgDettDocCatSpe;
    }

    public Boolean getFlgDettDocAspetto() {
        return flgDettDocAspetto;
    }

    public void setFlgDettDocAspetto(Boolean flgDettDocAspetto) {
        this.flgDettDocAspetto = flgDettDocAspetto;
    }

    public Boolean getFlgDettDocCarattere() {
        return flgDettDocCarattere;
    }

    public void setFlgDettDocCarattere(Boolean flgDettDocCarattere) {
        this.flgDettDocCarattere = flgDettDocCarattere;
    }

    public Boolean getFlgDettDocProprieta() {
        return flgDettDocProprieta;
    }

    public void setFlgDettDocProprieta(Boolean flgDettDocProprieta) {
        this.flgDettDocProprieta = flgDettDocProprieta;
    }

    public Boolean getFlgDettDocFacciate() {
        return flgDettDocFacciate;
    }

    public void setFlgDettDocFacciate(Boolean flgDettDocFacciate) {
        this.flgDettDocFacciate = flgDettDocFacciate;
    }

    public Boolean getFlgDettDocQta() {
        return flgDettDocQta;
    }

    public void setFlgDettDocQta(Boolean flgDettDocQta) {
        this.flgDettDocQta = flgDettDocQta;
    }

    public Boolean getFlgDettDocTarga() {
        return flgDettDocTarga;
    }

    public void setFlgDettDocTarga(Boolean flgDettDocTarga) {
        this.flgDettDocTarga = flgDettDocTarga;
    }

    public Boolean getFlgDettDocEsenzione() {
        return flgDettDocEsenzione;
    }

    public void setFlgDettDocEsenzione(Boolean flgDettDocEsenzione) {
        this.flgDettDocEsenzione = flgDettDocEsenzione;
    }

    public Boolean getFlgDettDocRiduzione() {
        return flgDettDocRiduzione;
    }

    public void setFlgDettDocRiduzione(Boolean flgDettDocRiduzione) {
        this.flgDettDocRiduzione = flgDettDocRiduzione;
    }

    public Boolean getFlgDettDocNote() {
        return flgDettDocNote;
    }

    public void setFlgDettDocNote(Boolean flgDettDocNote) {
        this.flgDettDocNote = flgDettDocNote;
    }

    public Boolean getFlgDettDocAutorizzazione() {
        return flgDettDocAutorizzazione;
    }

    public void setFlgDettDocAutorizzazione(Boolean flgDettDocAutorizzazione) {
        this.flgDettDocAutorizzazione = flgDettDocAutorizzazione;
    }

    public Boolean getFlgDettDocPratica() {
        return flgDettDocPratica;
    }

    public void setFlgDettDocPratica(Boolean flgDettDocPratica) {
        this.flgDettDocPratica = flgDettDocPratica;
    }

    public Date getDataIniRid2011() {
        return dataIniRid2011;
    }

    public void setDataIniRid2011(Date dataIniRid2011) {
        this.dataIniRid2011 = dataIniRid2011;
    }

    public Integer getFlgGenerazioneLiquidazione() {
        return flgGenerazioneLiquidazione;
    }

    public void setFlgGenerazioneLiquidazione(Integer flgGenerazioneLiquidazione) {
        this.flgGenerazioneLiquidazione = flgGenerazioneLiquidazione;
    }

    public Boolean getFlgSceltaFasciaSanzXVersTardivi() {
        return flgSceltaFasciaSanzXVersTardivi;
    }

    public void setFlgSceltaFasciaSanzXVersTardivi(Boolean flgSceltaFasciaSanzXVersTardivi) {
        this.flgSceltaFasciaSanzXVersTardivi = flgSceltaFasciaSanzXVersTardivi;
    }

    public Boolean getFlgStmpDettProvv() {
        return flgStmpDettProvv;
    }

    public void setFlgStmpDettProvv(Boolean flgStmpDettProvv) {
        this.flgStmpDettProvv = flgStmpDettProvv;
    }

    public Integer getFlgCalcMinSanz() {
        return flgCalcMinSanz;
    }

    public void setFlgCalcMinSanz(Integer flgCalcMinSanz) {
        this.flgCalcMinSanz = flgCalcMinSanz;
    }

    public Boolean getFlgStmpNoteProvv() {
        return flgStmpNoteProvv;
    }

    public void setFlgStmpNoteProvv(Boolean flgStmpNoteProvv) {
        this.flgStmpNoteProvv = flgStmpNoteProvv;
    }

    public Boolean getFlgStmpRespProc() {
        return flgStmpRespProc;
    }

    public void setFlgStmpRespProc(Boolean flgStmpRespProc) {
        this.flgStmpRespProc = flgStmpRespProc;
    }

    public Double getImpMinDocPos() {
        return impMinDocPos;
    }

    public void setImpMinDocPos(Double impMinDocPos) {
        this.impMinDocPos = impMinDocPos;
    }

    public Double getImpMinDocNeg() {
        return impMinDocNeg;
    }

    public void setImpMinDocNeg(Double impMinDocNeg) {
        this.impMinDocNeg = impMinDocNeg;
    }

    public Integer getTipoMinDocPos() {
        return tipoMinDocPos;
    }

    public void setTipoMinDocPos(Integer tipoMinDocPos) {
        this.tipoMinDocPos = tipoMinDocPos;
    }

    public Integer getTipoMinDocNeg() {
        return tipoMinDocNeg;
    }

    public void setTipoMinDocNeg(Integer tipoMinDocNeg) {
        this.tipoMinDocNeg = tipoMinDocNeg;
    }

    public Integer getTipoCompSpesePagate() {
        return tipoCompSpesePagate;
    }

    public void setTipoCompSpesePagate(Integer tipoCompSpesePagate) {
        this.tipoCompSpesePagate = tipoCompSpesePagate;
    }

    public String getDesProtRat() {
        return desProtRat;
    }

    public void setDesProtRat(String desProtRat) {
        this.desProtRat = desProtRat;
    }

    public ProDACTipiDocumento getTipoDocRat() {
        return tipoDocRat;
    }

    public void setTipoDocRat(ProDACTipiDocumento tipoDocRat) {
        this.tipoDocRat = tipoDocRat;
    }

    public ProDACTitolario getTitolarioRat() {
        return titolarioRat;
    }

    public void setTitolarioRat(ProDACTitolario titolarioRat) {
        this.titolarioRat = titolarioRat;
    }

    public ProDACMezziInvio getMezzoInvioProvv() {
        return mezzoInvioProvv;
    }

    public void setMezzoInvioProvv(ProDACMezziInvio mezzoInvioProvv) {
        this.mezzoInvioProvv = mezzoInvioProvv;
    }

    public ProDACMezziInvio getMezzoInvioProvvAnnull() {
        return mezzoInvioProvvAnnull;
    }

    public void setMezzoInvioProvvAnnull(ProDACMezziInvio mezzoInvioProvvAnnull) {
        this.mezzoInvioProvvAnnull = mezzoInvioProvvAnnull;
    }

    public ProDACMezziInvio getMezzoInvioRat() {
        return mezzoInvioRat;
    }

    public void setMezzoInvioRat(ProDACMezziInvio mezzoInvioRat) {
        this.mezzoInvioRat = mezzoInvioRat;
    }

    public String getCodiceIbanProvv() {
        return codiceIbanProvv;
    }

    public void setCodiceIbanProvv(String codiceIbanProvv) {
        this.codiceIbanProvv = codiceIbanProvv;
    }

    public Boolean getFlgStmpCodiceIbanProvv() {
        return flgStmpCodiceIbanProvv;
    }

    public void setFlgStmpCodiceIbanProvv(Boolean flgStmpCodiceIbanProvv) {
        this.flgStmpCodiceIbanProvv = flgStmpCodiceIbanProvv;
    }

    public String getCodiceIban() {
        return codiceIban;
    }

    public void setCodiceIban(String codiceIban) {
        this.codiceIban = codiceIban;
    }

    public Boolean getFlgStpBollExpProvv() {
        return flgStpBollExpProvv;
    }

    public void setFlgStpBollExpProvv(Boolean flgStpBollExpProvv) {
        this.flgStpBollExpProvv = flgStpBollExpProvv;
    }

    public String getAutorizzazioneExpProvv() {
        return autorizzazioneExpProvv;
    }

    public void setAutorizzazioneExpProvv(String autorizzazioneExpProvv) {
        this.autorizzazioneExpProvv = autorizzazioneExpProvv;
    }

    public String getUffSpedExpProvv() {
        return uffSpedExpProvv;
    }

    public void setUffSpedExpProvv(String uffSpedExpProvv) {
        this.uffSpedExpProvv = uffSpedExpProvv;
    }

    public Boolean getFlgRaccExpProvv() {
        return flgRaccExpProvv;
    }

    public void setFlgRaccExpProvv(Boolean flgRaccExpProvv) {
        this.flgRaccExpProvv = flgRaccExpProvv;
    }

    public String getMittenteExpProvv() {
        return mittenteExpProvv;
    }

    public void setMittenteExpProvv(String mittenteExpProvv) {
        this.mittenteExpProvv = mittenteExpProvv;
    }

    public Boolean getFlgDataSpedExpProvv() {
        return flgDataSpedExpProvv;
    }

    public void setFlgDataSpedExpProvv(Boolean flgDataSpedExpProvv) {
        this.flgDataSpedExpProvv = flgDataSpedExpProvv;
    }

    public Boolean getFlgStpIndExpProvv() {
        return flgStpIndExpProvv;
    }

    public void setFlgStpIndExpProvv(Boolean flgStpIndExpProvv) {
        this.flgStpIndExpProvv = flgStpIndExpProvv;
    }

    public Boolean getFlgNotificaAgExpProvv() {
        return flgNotificaAgExpProvv;
    }

    public void setFlgNotificaAgExpProvv(Boolean flgNotificaAgExpProvv) {
        this.flgNotificaAgExpProvv = flgNotificaAgExpProvv;
    }

    public Boolean getFlgStEstremiattoF24Provv() {
        return flgStEstremiattoF24Provv;
    }

    public void setFlgStEstremiattoF24Provv(Boolean flgStEstremiattoF24Provv) {
        this.flgStEstremiattoF24Provv = flgStEstremiattoF24Provv;
    }

    public String getNomeLibreriaPdf() {
        return nomeLibreriaPdf;
    }

    public void setNomeLibreriaPdf(String nomeLibreriaPdf) {
        this.nomeLibreriaPdf = nomeLibreriaPdf;
    }

    public MesDACEsiti getEsitoNotifica() {
        return esitoNotifica;
    }

    public void setEsitoNotifica(MesDACEsiti esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
    }

    public Integer getTipoDataMancatoRecapito() {
        return tipoDataMancatoRecapito;
    }

    public void setTipoDataMancatoRecapito(Integer tipoDataMancatoRecapito) {
        this.tipoDataMancatoRecapito = tipoDataMancatoRecapito;
    }

    public Integer getNumeroGiorniAggiuntiGiacenza() {
        return numeroGiorniAggiuntiGiacenza;
    }

    public void setNumeroGiorniAggiuntiGiacenza(Integer numeroGiorniAggiuntiGiacenza) {
        this.numeroGiorniAggiuntiGiacenza = numeroGiorniAggiuntiGiacenza;
    }

    public Boolean getFlgAbilitaCtr() {
        return flgAbilitaCtr;
    }

    public void setFlgAbilitaCtr(Boolean flgAbilitaCtr) {
        this.flgAbilitaCtr = flgAbilitaCtr;
    }

    public Boolean getFlgArrotBifacSingolaFaccia() {
        return flgArrotBifacSingolaFaccia;
    }

    public void setFlgArrotBifacSingolaFaccia(Boolean flgArrotBifacSingolaFaccia) {
        this.flgArrotBifacSingolaFaccia = flgArrotBifacSingolaFaccia;
    }

    public Integer getTipoArrotSupFrecce() {
        return tipoArrotSupFrecce;
    }

    public void setTipoArrotSupFrecce(Integer tipoArrotSupFrecce) {
        this.tipoArrotSupFrecce = tipoArrotSupFrecce;
    }

    public Integer getTipoArrotSupFreccePolif() {
        return tipoArrotSupFreccePolif;
    }

    public void setTipoArrotSupFreccePolif(Integer tipoArrotSupFreccePolif) {
        this.tipoArrotSupFreccePolif = tipoArrotSupFreccePolif;
    }

    public Integer getFlgTipoDocLiq() {
        return flgTipoDocLiq;
    }

    public void setFlgTipoDocLiq(Integer flgTipoDocLiq) {
        this.flgTipoDocLiq = flgTipoDocLiq;
    }

    public Integer getTipoSede() {
        return tipoSede;
    }

    public void setTipoSede(Integer tipoSede) {
        this.tipoSede = tipoSede;
    }

    public Boolean getFlgPosContPermTemp() {
        return flgPosContPermTemp;
    }

    public void setFlgPosContPermTemp(Boolean flgPosContPermTemp) {
        this.flgPosContPermTemp = flgPosContPermTemp;
    }

    public Integer getTipoAccorpaRegPag() {
        return tipoAccorpaRegPag;
    }

    public void setTipoAccorpaRegPag(Integer tipoAccorpaRegPag) {
        this.tipoAccorpaRegPag = tipoAccorpaRegPag;
    }

    public Boolean getFlgStampaModelloF24() {
        return flgStampaModelloF24;
    }

    public void setFlgStampaModelloF24(Boolean flgStampaModelloF24) {
        this.flgStampaModelloF24 = flgStampaModelloF24;
    }

    public Boolean getFlgArrotondaVociF24() {
        return flgArrotondaVociF24;
    }

    public void setFlgArrotondaVociF24(Boolean flgArrotondaVociF24) {
        this.flgArrotondaVociF24 = flgArrotondaVociF24;
    }

    public Boolean getFlgArrotondaVociF24Provv() {
        return flgArrotondaVociF24Provv;
    }

    public void setFlgArrotondaVociF24Provv(Boolean flgArrotondaVociF24Provv) {
        this.flgArrotondaVociF24Provv = flgArrotondaVociF24Provv;
    }

    public Boolean getFlgStampaScadenzaF24() {
        return flgStampaScadenzaF24;
    }

    public void setFlgStampaScadenzaF24(Boolean flgStampaScadenzaF24) {
        this.flgStampaScadenzaF24 = flgStampaScadenzaF24;
    }

    public String getTestoScadenzaF24() {
        return testoScadenzaF24;
    }

    public void setTestoScadenzaF24(String testoScadenzaF24) {
        this.testoScadenzaF24 = testoScadenzaF24;
    }

    public Boolean getFlgSpedizioneObbligatoria() {
        return flgSpedizioneObbligatoria;
    }

    public void setFlgSpedizioneObbligatoria(Boolean flgSpedizioneObbligatoria) {
        this.flgSpedizioneObbligatoria = flgSpedizioneObbligatoria;
    }

    public Boolean getFlgSpedizioneObbligatoriaNc() {
        return flgSpedizioneObbligatoriaNc;
    }

    public void setFlgSpedizioneObbligatoriaNc(Boolean flgSpedizioneObbligatoriaNc) {
        this.flgSpedizioneObbligatoriaNc = flgSpedizioneObbligatoriaNc;
    }

    public Boolean getFlgRiduzPrimoAnno() {
        return flgRiduzPrimoAnno;
    }

    public void setFlgRiduzPrimoAnno(Boolean flgRiduzPrimoAnno) {
        this.flgRiduzPrimoAnno = flgRiduzPrimoAnno;
    }

    public Date getDataIniRiduzPrimoAnno() {
        return dataIniRiduzPrimoAnno;
    }

    public void setDataIniRiduzPrimoAnno(Date dataIniRiduzPrimoAnno) {
        this.dataIniRiduzPrimoAnno = dataIniRiduzPrimoAnno;
    }

    public TerDACZone getZonaMezzi() {
        return zonaMezzi;
    }

    public void setZonaMezzi(TerDACZone zonaMezzi) {
        this.zonaMezzi = zonaMezzi;
    }

    public String getAutPostale() {
        return autPostale;
    }

    public void setAutPostale(String autPostale) {
        this.autPostale = autPostale;
    }

    public String getAutPostaleProvv() {
        return autPostaleProvv;
    }

    public void setAutPostaleProvv(String autPostaleProvv) {
        this.autPostaleProvv = autPostaleProvv;
    }

    public Integer getNumMaxMezzi4PosCont() {
        return numMaxMezzi4PosCont;
    }

    public void setNumMaxMezzi4PosCont(Integer numMaxMezzi4PosCont) {
        this.numMaxMezzi4PosCont = numMaxMezzi4PosCont;
    }

    public Integer getTipoEnte() {
        return tipoEnte;
    }

    public void setTipoEnte(Integer tipoEnte) {
        this.tipoEnte = tipoEnte;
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

    public Boolean getFlgShowSubentri() {
        return flgShowSubentri;
    }

    public void setFlgShowSubentri(Boolean flgShowSubentri) {
        this.flgShowSubentri = flgShowSubentri;
    }

    public String getTitDocCont() {
        return titDocCont;
    }

    public void setTitDocCont(String titDocCont) {
        this.titDocCont = titDocCont;
    }

    public PagDACTipiPag getTipoPagTD896Perm() {
        return tipoPagTD896Perm;
    }

    public void setTipoPagTD896Perm(PagDACTipiPag tipoPagTD896Perm) {
        this.tipoPagTD896Perm = tipoPagTD896Perm;
    }

    public PagDACTipiPag getTipoPagTD896Temp() {
        return tipoPagTD896Temp;
    }

    public void setTipoPagTD896Temp(PagDACTipiPag tipoPagTD896Temp) {
        this.tipoPagTD896Temp = tipoPagTD896Temp;
    }

    public PagDACTipiPag getTipoPagF24Perm() {
        return tipoPagF24Perm;
    }

    public void setTipoPagF24Perm(PagDACTipiPag tipoPagF24Perm) {
        this.tipoPagF24Perm = tipoPagF24Perm;
    }

    public PagDACTipiPag getTipoPagF24Temp() {
        return tipoPagF24Temp;
    }

    public void setTipoPagF24Temp(PagDACTipiPag tipoPagF24Temp) {
        this.tipoPagF24Temp = tipoPagF24Temp;
    }

    public PagDACTipiPag getTipoPagPagoPaPerm() {
        return tipoPagPagoPaPerm;
    }

    public void setTipoPagPagoPaPerm(PagDACTipiPag tipoPagPagoPaPerm) {
        this.tipoPagPagoPaPerm = tipoPagPagoPaPerm;
    }

    public PagDACTipiPag getTipoPagPagoPaTemp() {
        return tipoPagPagoPaTemp;
    }

    public void setTipoPagPagoPaTemp(PagDACTipiPag tipoPagPagoPaTemp) {
        this.tipoPagPagoPaTemp = tipoPagPagoPaTemp;
    }

    public Boolean getFlgMostraCampiSaldato() {
        return flgMostraCampiSaldato;
    }

    public void setFlgMostraCampiSaldato(Boolean flgMostraCampiSaldato) {
        this.flgMostraCampiSaldato = flgMostraCampiSaldato;
    }

    /** Whether permanent and temporary media keep apart accounting positions. */
    public boolean isPosContPermTemp() {
        return Boolean.TRUE.equals(flgPosContPermTemp);
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desSpeseSped;
    }
}
