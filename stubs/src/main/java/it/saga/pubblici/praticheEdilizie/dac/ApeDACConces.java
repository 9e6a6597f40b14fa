/* Stand-in for the backend library it.saga.*: entity ApeDACConces, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.protocollo.ProDACTitolario;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACConces extends CdtDACLogBaseClass implements it.saga.library.documentiCollegati.DocCollegatiInterface {

    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli praril;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica prarit;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNprot;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idPrintd;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNuprsu;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idCategca;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNpredin;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNnocon;
    private String nprat;
    private String cprat;
    private Long praanno;
    private Long prann;
    private String praest;
    private Long comuneIstat;
    private Long sitcon;
    private Long tiprat;
    private String tipratGrp;
    private Long tipope;
    private Long tipcon;
    private String nprot;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprotd;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dricid;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dinted1;
    private String printd;
    private String oggett;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtprsu;
    private String nuprsu;
    private String ctrcamp;
    private String notDom;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dscari;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dscais;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dscasa;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dsprom;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dsccon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtecon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date ddecon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dsca39;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateff;
    @Temporal(TemporalType.TIMESTAMP)
    private Date ldsver;
    private String silass;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dproaut;
    @Temporal(TemporalType.TIMESTAMP)
    private Date drelfin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprd1091;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprd4690;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dinlav;
    private String categca;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datvar;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dproro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dnscad;
    private String rilabu;
    private String notGes;
    private String sana39;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dsin39;
    private Long tdiffid;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dadinc;
    private String oggetc;
    private String nconc;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dnocon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date scapro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dricon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dritic;
    private String notril;
    @Temporal(TemporalType.TIMESTAMP)
    private Date daproget;
    private String nprotapp;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dinpubbl;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dfipubbl;
    private String emdiff;
    private String elsett;
    private String el3mes;
    private Long nconcNn;
    private Long esitovar;
    private Long totsosp;
    private Double suplot;
    private Long interv;
    private String primac;
    private Long progrint;
    private String noteca;
    private Double supurb;
    private Double daparnp;
    private Double dpaprnp;
    private Double dpaprnpi;
    private Double supverde;
    private Long indfon;
    private Long piattv;
    private String ppa;
    private String inchez;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dverb;
    private String npredin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dpredin;
    private String nnocon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dradem;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dsadem;
    private String commis;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dpcomm;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprom;
    private String note;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprdenca;
    private Long totinte;
    private Long totistr;
    private Long totpmot;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti elementoDocumentale;
    private String progettista;
    @Temporal(TemporalType.TIMESTAMP)
    private Date ultlav;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNridon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dridon;
    private String nridon;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTitolario titolario;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNpredin;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNridon;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNnocon;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocCategca;
    private Long proven;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti elementoDocumentaleOld;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNpredinOld;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNridonOld;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNnoconOld;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocCategcaOld;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNumdin;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNumdin;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNumdinOld;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datdin;
    private String numdin;
    private Long fascon;
    private String comuneIstatDesc;
    private String flgDaBonificare;
    private String codiceFascicolo;
    private boolean protocolloSicra;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNavvpro;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNavvpro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date davvpro;
    private String navvpro;
    private String codpra;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datpre;
    private Long tipsor;
    private Long pesosor;
    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNavvpro;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNumdin;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNpredin;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNnocon;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNridon;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocCategca;
    private Long areacom;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNconc;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNumdiniego;
    private String numdiniego;
    @Temporal(TemporalType.TIMESTAMP)
    private Date adridon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date adnocon;
    private String codEdi;
    private Long sitconOld;
    private Long sitconNew;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dareli;
    private String autoce;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNavvproOld;
    private String applicazione;
    private String codiceTrasco;
    private String sitconDes;
    private String tipopeDes;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dscaavv;
    private String versione;
    private String tariffaOsap;
    @Temporal(TemporalType.TIMESTAMP)
    private Date validitaDalOsap;
    @Temporal(TemporalType.TIMESTAMP)
    private Date validitaAlOsap;
    private Double quantitaOsap;
    private String attivitaOsap;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocDinnprarr;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTabellati idProven;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTabellati idTipope;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTabellati idSitcon;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTabellati idTipcon;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTabellati idTipsor;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTabellati idTipratDet;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dindatricef;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dindscapre;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dinarridat;
    private String dinnprarr;
    private boolean scollegaEsercizio;
    private String intestatario;
    private String locazione;
    private String funzionario;
    private String tecnico;
    private Long idUfficioResp;
    private String ufficioRespDes;
    private Boolean flgTraver;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACCollegatiMaster docCollegati;
    private Long masterId;
    private Double daKmViacon;
    private String posizioneViacon;
    private Long codiceOsap;
    private String omedic;
    private String tipconDes;
    private String blconeri;
    private Long tipratDet;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dscriccds;
    private String flgReadonly;

    public UtrDACUtentiruoli getPraril() {
        return praril;
    }

    public void setPraril(UtrDACUtentiruoli praril) {
        this.praril = praril;
    }

    public An1DACAnagrafeUnica getPrarit() {
        return prarit;
    }

    public void setPrarit(An1DACAnagrafeUnica prarit) {
        this.prarit = prarit;
    }

    public ProDACProtocollo getIdNprot() {
        return idNprot;
    }

    public void setIdNprot(ProDACProtocollo idNprot) {
        this.idNprot = idNprot;
    }

    public ProDACProtocollo getIdPrintd() {
        return idPrintd;
    }

    public void setIdPrintd(ProDACProtocollo idPrintd) {
        this.idPrintd = idPrintd;
    }

    public ProDACProtocollo getIdNuprsu() {
        return idNuprsu;
    }

    public void setIdNuprsu(ProDACProtocollo idNuprsu) {
        this.idNuprsu = idNuprsu;
    }

    public ProDACProtocollo getIdCategca() {
        return idCategca;
    }

    public void setIdCategca(ProDACProtocollo idCategca) {
        this.idCategca = idCategca;
    }

    public ProDACProtocollo getIdNpredin() {
        return idNpredin;
    }

    public void setIdNpredin(ProDACProtocollo idNpredin) {
        this.idNpredin = idNpredin;
    }

    public ProDACProtocollo getIdNnocon() {
        return idNnocon;
    }

    public void setIdNnocon(ProDACProtocollo idNnocon) {
        this.idNnocon = idNnocon;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public String getCprat() {
        return cprat;
    }

    public void setCprat(String cprat) {
        this.cprat = cprat;
    }

    public Long getPraanno() {
        return praanno;
    }

    public void setPraanno(Long praanno) {
        this.praanno = praanno;
    }

    public Long getPrann() {
        return prann;
    }

    public void setPrann(Long prann) {
        this.prann = prann;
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

    public Long getSitcon() {
        return sitcon;
    }

    public void setSitcon(Long sitcon) {
        this.sitcon = sitcon;
    }

    public Long getTiprat() {
        return tiprat;
    }

    public void setTiprat(Long tiprat) {
        this.tiprat = tiprat;
    }

    public String getTipratGrp() {
        return tipratGrp;
    }

    public void setTipratGrp(String tipratGrp) {
        this.tipratGrp = tipratGrp;
    }

    public Long getTipope() {
        return tipope;
    }

    public void setTipope(Long tipope) {
        this.tipope = tipope;
    }

    public Long getTipcon() {
        return tipcon;
    }

    public void setTipcon(Long tipcon) {
        this.tipcon = tipcon;
    }

    public String getNprot() {
        return nprot;
    }

    public void setNprot(String nprot) {
        this.nprot = nprot;
    }

    public Date getDprotd() {
        return dprotd;
    }

    public void setDprotd(Date dprotd) {
        this.dprotd = dprotd;
    }

    public Date getDricid() {
        return dricid;
    }

    public void setDricid(Date dricid) {
        this.dricid = dricid;
    }

    public Date getDinted1() {
        return dinted1;
    }

    public void setDinted1(Date dinted1) {
        this.dinted1 = dinted1;
    }

    public String getPrintd() {
        return printd;
    }

    public void setPrintd(String printd) {
        this.printd = printd;
    }

    public String getOggett() {
        return oggett;
    }

    public void setOggett(String oggett) {
        this.oggett = oggett;
    }

    public Date getDtprsu() {
        return dtprsu;
    }

    public void setDtprsu(Date dtprsu) {
        this.dtprsu = dtprsu;
    }

    public String getNuprsu() {
        return nuprsu;
    }

    public void setNuprsu(String nuprsu) {
        this.nuprsu = nuprsu;
    }

    public String getCtrcamp() {
        return ctrcamp;
    }

    public void setCtrcamp(String ctrcamp) {
        this.ctrcamp = ctrcamp;
    }

    public String getNotDom() {
        return notDom;
    }

    public void setNotDom(String notDom) {
        this.notDom = notDom;
    }

    public Date getDscari() {
        return dscari;
    }

    public void setDscari(Date dscari) {
        this.dscari = dscari;
    }

    public Date getDscais() {
        return dscais;
    }

    public void setDscais(Date dscais) {
        this.dscais = dscais;
    }

    public Date getDscasa() {
        return dscasa;
    }

    public void setDscasa(Date dscasa) {
        this.dscasa = dscasa;
    }

    public Date getDsprom() {
        return dsprom;
    }

    public void setDsprom(Date dsprom) {
        this.dsprom = dsprom;
    }

    public Date getDsccon() {
        return dsccon;
    }

    public void setDsccon(Date dsccon) {
        this.dsccon = dsccon;
    }

    public Date getDtecon() {
        return dtecon;
    }

    public void setDtecon(Date dtecon) {
        this.dtecon = dtecon;
    }

    public Date getDdecon() {
        return ddecon;
    }

    public void setDdecon(Date ddecon) {
        this.ddecon = ddecon;
    }

    public Date getDsca39() {
        return dsca39;
    }

    public void setDsca39(Date dsca39) {
        this.dsca39 = dsca39;
    }

    public Date getDateff() {
        return dateff;
    }

    public void setDateff(Date dateff) {
        this.dateff = dateff;
    }

    public Date getLdsver() {
        return ldsver;
    }

    public void setLdsver(Date ldsver) {
        this.ldsver = ldsver;
    }

    public String getSilass() {
        return silass;
    }

    public void setSilass(String silass) {
        this.silass = silass;
    }

    public Date getDproaut() {
        return dproaut;
    }

    public void setDproaut(Date dproaut) {
        this.dproaut = dproaut;
    }

    public Date getDrelfin() {
        return drelfin;
    }

    public void setDrelfin(Date drelfin) {
        this.drelfin = drelfin;
    }

    public Date getDprd1091() {
        return dprd1091;
    }

    public void setDprd1091(Date dprd1091) {
        this.dprd1091 = dprd1091;
    }

    public Date getDprd4690() {
        return dprd4690;
    }

    public void setDprd4690(Date dprd4690) {
        this.dprd4690 = dprd4690;
    }

    public Date getDinlav() {
        return dinlav;
    }

    public void setDinlav(Date dinlav) {
        this.dinlav = dinlav;
    }

    public String getCategca() {
        return categca;
    }

    public void setCategca(String categca) {
        this.categca = categca;
    }

    public Date getDatvar() {
        return datvar;
    }

    public void setDatvar(Date datvar) {
        this.datvar = datvar;
    }

    public Date getDproro() {
        return dproro;
    }

    public void setDproro(Date dproro) {
        this.dproro = dproro;
    }

    public Date getDnscad() {
        return dnscad;
    }

    public void setDnscad(Date dnscad) {
        this.dnscad = dnscad;
    }

    public String getRilabu() {
        return rilabu;
    }

    public void setRilabu(String rilabu) {
        this.rilabu = rilabu;
    }

    public String getNotGes() {
        return notGes;
    }

    public void setNotGes(String notGes) {
        this.notGes = notGes;
    }

    public String getSana39() {
        return sana39;
    }

    public void setSana39(String sana39) {
        this.sana39 = sana39;
    }

    public Date getDsin39() {
        return dsin39;
    }

    public void setDsin39(Date dsin39) {
        this.dsin39 = dsin39;
    }

    public Long getTdiffid() {
        return tdiffid;
    }

    public void setTdiffid(Long tdiffid) {
        this.tdiffid = tdiffid;
    }

    public Date getDadinc() {
        return dadinc;
    }

    public void setDadinc(Date dadinc) {
        this.dadinc = dadinc;
    }

    public String getOggetc() {
        return oggetc;
    }

    public void setOggetc(String oggetc) {
        this.oggetc = oggetc;
    }

    public String getNconc() {
        return nconc;
    }

    public void setNconc(String nconc) {
        this.nconc = nconc;
    }

    public Date getDnocon() {
        return dnocon;
    }

    public void setDnocon(Date dnocon) {
        this.dnocon = dnocon;
    }

    public Date getScapro() {
        return scapro;
    }

    public void setScapro(Date scapro) {
        this.scapro = scapro;
    }

    public Date getDricon() {
        return dricon;
    }

    public void setDricon(Date dricon) {
        this.dricon = dricon;
    }

    public Date getDritic() {
        return dritic;
    }

    public void setDritic(Date dritic) {
        this.dritic = dritic;
    }

    public String getNotril() {
        return notril;
    }

    public void setNotril(String notril) {
        this.notril = notril;
    }

    public Date getDaproget() {
        return daproget;
    }

    public void setDaproget(Date daproget) {
        this.daproget = daproget;
    }

    public String getNprotapp() {
        return nprotapp;
    }

    public void setNprotapp(String nprotapp) {
        this.nprotapp = nprotapp;
    }

    public Date getDinpubbl() {
        return dinpubbl;
    }

    public void setDinpubbl(Date dinpubbl) {
        this.dinpubbl = dinpubbl;
    }

    public Date getDfipubbl() {
        return dfipubbl;
    }

    public void setDfipubbl(Date dfipubbl) {
        this.dfipubbl = dfipubbl;
    }

    public String getEmdiff() {
        return emdiff;
    }

    public void setEmdiff(String emdiff) {
        this.emdiff = emdiff;
    }

    public String getElsett() {
        return elsett;
    }

    public void setElsett(String elsett) {
        this.elsett = elsett;
    }

    public String getEl3mes() {
        return el3mes;
    }

    public void setEl3mes(String el3mes) {
        this.el3mes = el3mes;
    }

    public Long getNconcNn() {
        return nconcNn;
    }

    public void setNconcNn(Long nconcNn) {
        this.nconcNn = nconcNn;
    }

    public Long getEsitovar() {
        return esitovar;
    }

    public void setEsitovar(Long esitovar) {
        this.esitovar = esitovar;
    }

    public Long getTotsosp() {
        return totsosp;
    }

    public void setTotsosp(Long totsosp) {
        this.totsosp = totsosp;
    }

    public Double getSuplot() {
        return suplot;
    }

    public void setSuplot(Double suplot) {
        this.suplot = suplot;
    }

    public Long getInterv() {
        return interv;
    }

    public void setInterv(Long interv) {
        this.interv = interv;
    }

    public String getPrimac() {
        return primac;
    }

    public void setPrimac(String primac) {
        this.primac = primac;
    }

    public Long getProgrint() {
        return progrint;
    }

    public void setProgrint(Long progrint) {
        this.progrint = progrint;
    }

    public String getNoteca() {
        return noteca;
    }

    public void setNoteca(String noteca) {
        this.noteca = noteca;
    }

    public Double getSupurb() {
        return supurb;
    }

    public void setSupurb(Double supurb) {
        this.supurb = supurb;
    }

    public Double getDaparnp() {
        return daparnp;
    }

    public void setDaparnp(Double daparnp) {
        this.daparnp = daparnp;
    }

    public Double getDpaprnp() {
        return dpaprnp;
    }

    public void setDpaprnp(Double dpaprnp) {
        this.dpaprnp = dpaprnp;
    }

    public Double getDpaprnpi() {
        return dpaprnpi;
    }

    public void setDpaprnpi(Double dpaprnpi) {
        this.dpaprnpi = dpaprnpi;
    }

    public Double getSupverde() {
        return supverde;
    }

    public void setSupverde(Double supverde) {
        this.supverde = supverde;
    }

    public Long getIndfon() {
        return indfon;
    }

    public void setIndfon(Long indfon) {
        this.indfon = indfon;
    }

    public Long getPiattv() {
        return piattv;
    }

    public void setPiattv(Long piattv) {
        this.piattv = piattv;
    }

    public String getPpa() {
        return ppa;
    }

    public void setPpa(String ppa) {
        this.ppa = ppa;
    }

    public String getInchez() {
        return inchez;
    }

    public void setInchez(String inchez) {
        this.inchez = inchez;
    }

    public Date getDverb() {
        return dverb;
    }

    public void setDverb(Date dverb) {
        this.dverb = dverb;
    }

    public String getNpredin() {
        return npredin;
    }

    public void setNpredin(String npredin) {
        this.npredin = npredin;
    }

    public Date getDpredin() {
        return dpredin;
    }

    public void setDpredin(Date dpredin) {
        this.dpredin = dpredin;
    }

    public String getNnocon() {
        return nnocon;
    }

    public void setNnocon(String nnocon) {
        this.nnocon = nnocon;
    }

    public Date getDradem() {
        return dradem;
    }

    public void setDradem(Date dradem) {
        this.dradem = dradem;
    }

    public Date getDsadem() {
        return dsadem;
    }

    public void setDsadem(Date dsadem) {
        this.dsadem = dsadem;
    }

    public String getCommis() {
        return commis;
    }

    public void setCommis(String commis) {
        this.commis = commis;
    }

    public Date getDpcomm() {
        return dpcomm;
    }

    public void setDpcomm(Date dpcomm) {
        this.dpcomm = dpcomm;
    }

    public Date getDprom() {
        return dprom;
    }

    public void setDprom(Date dprom) {
        this.dprom = dprom;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getDprdenca() {
        return dprdenca;
    }

    public void setDprdenca(Date dprdenca) {
        this.dprdenca = dprdenca;
    }

    public Long getTotinte() {
        return totinte;
    }

    public void setTotinte(Long totinte) {
        this.totinte = totinte;
    }

    public Long getTotistr() {
        return totistr;
    }

    public void setTotistr(Long totistr) {
        this.totistr = totistr;
    }

    public Long getTotpmot() {
        return totpmot;
    }

    public void setTotpmot(Long totpmot) {
        this.totpmot = totpmot;
    }

    public DocDACDocumenti getElementoDocumentale() {
        return elementoDocumentale;
    }

    public void setElementoDocumentale(DocDACDocumenti elementoDocumentale) {
        this.elementoDocumentale = elementoDocumentale;
    }

    public String getProgettista() {
        return progettista;
    }

    public void setProgettista(String progettista) {
        this.progettista = progettista;
    }

    public Date getUltlav() {
        return ultlav;
    }

    public void setUltlav(Date ultlav) {
        this.ultlav = ultlav;
    }

    public ProDACProtocollo getIdNridon() {
        return idNridon;
    }

    public void setIdNridon(ProDACProtocollo idNridon) {
        this.idNridon = idNridon;
    }

    public Date getDridon() {
        return dridon;
    }

    public void setDridon(Date dridon) {
        this.dridon = dridon;
    }

    public String getNridon() {
        return nridon;
    }

    public void setNridon(String nridon) {
        this.nridon = nridon;
    }

    public ProDACTitolario getTitolario() {
        return titolario;
    }

    public void setTitolario(ProDACTitolario titolario) {
        this.titolario = titolario;
    }

    public DocDACDocumenti getEleDocNpredin() {
        return eleDocNpredin;
    }

    public void setEleDocNpredin(DocDACDocumenti eleDocNpredin) {
        this.eleDocNpredin = eleDocNpredin;
    }

    public DocDACDocumenti getEleDocNridon() {
        return eleDocNridon;
    }

    public void setEleDocNridon(DocDACDocumenti eleDocNridon) {
        this.eleDocNridon = eleDocNridon;
    }

    public DocDACDocumenti getEleDocNnocon() {
        return eleDocNnocon;
    }

    public void setEleDocNnocon(DocDACDocumenti eleDocNnocon) {
        this.eleDocNnocon = eleDocNnocon;
    }

    public DocDACDocumenti getEleDocCategca() {
        return eleDocCategca;
    }

    public void setEleDocCategca(DocDACDocumenti eleDocCategca) {
        this.eleDocCategca = eleDocCategca;
    }

    public Long getProven() {
        return proven;
    }

    public void setProven(Long proven) {
        this.proven = proven;
    }

    public DocDACDocumenti getElementoDocumentaleOld() {
        return elementoDocumentaleOld;
    }

    public void setElementoDocumentaleOld(DocDACDocumenti elementoDocumentaleOld) {
        this.elementoDocumentaleOld = elementoDocumentaleOld;
    }

    public DocDACDocumenti getEleDocNpredinOld() {
        return eleDocNpredinOld;
    }

    public void setEleDocNpredinOld(DocDACDocumenti eleDocNpredinOld) {
        this.eleDocNpredinOld = eleDocNpredinOld;
    }

    public DocDACDocumenti getEleDocNridonOld() {
        return eleDocNridonOld;
    }

    public void setEleDocNridonOld(DocDACDocumenti eleDocNridonOld) {
        this.eleDocNridonOld = eleDocNridonOld;
    }

    public DocDACDocumenti getEleDocNnoconOld() {
        return eleDocNnoconOld;
    }

    public void setEleDocNnoconOld(DocDACDocumenti eleDocNnoconOld) {
        this.eleDocNnoconOld = eleDocNnoconOld;
    }

    public DocDACDocumenti getEleDocCategcaOld() {
        return eleDocCategcaOld;
    }

    public void setEleDocCategcaOld(DocDACDocumenti eleDocCategcaOld) {
        this.eleDocCategcaOld = eleDocCategcaOld;
    }

    public ProDACProtocollo getIdNumdin() {
        return idNumdin;
    }

    public void setIdNumdin(ProDACProtocollo idNumdin) {
        this.idNumdin = idNumdin;
    }

    public DocDACDocumenti getEleDocNumdin() {
        return eleDocNumdin;
    }

    public void setEleDocNumdin(DocDACDocumenti eleDocNumdin) {
        this.eleDocNumdin = eleDocNumdin;
    }

    public DocDACDocumenti getEleDocNumdinOld() {
        return eleDocNumdinOld;
    }

    public void setEleDocNumdinOld(DocDACDocumenti eleDocNumdinOld) {
        this.eleDocNumdinOld = eleDocNumdinOld;
    }

    public Date getDatdin() {
        return datdin;
    }

    public void setDatdin(Date datdin) {
        this.datdin = datdin;
    }

    public String getNumdin() {
        return numdin;
    }

    public void setNumdin(String numdin) {
        this.numdin = numdin;
    }

    public Long getFascon() {
        return fascon;
    }

    public void setFascon(Long fascon) {
        this.fascon = fascon;
    }

    public String getComuneIstatDesc() {
        return comuneIstatDesc;
    }

    public void setComuneIstatDesc(String comuneIstatDesc) {
        this.comuneIstatDesc = comuneIstatDesc;
    }

    public String getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(String flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
    }

    public String getCodiceFascicolo() {
        return codiceFascicolo;
    }

    public void setCodiceFascicolo(String codiceFascicolo) {
        this.codiceFascicolo = codiceFascicolo;
    }

    public boolean isProtocolloSicra() {
        return protocolloSicra;
    }

    public void setProtocolloSicra(boolean protocolloSicra) {
        this.protocolloSicra = protocolloSicra;
    }

    public ProDACProtocollo getIdNavvpro() {
        return idNavvpro;
    }

    public void setIdNavvpro(ProDACProtocollo idNavvpro) {
        this.idNavvpro = idNavvpro;
    }

    public DocDACDocumenti getEleDocNavvpro() {
        return eleDocNavvpro;
    }

    public void setEleDocNavvpro(DocDACDocumenti eleDocNavvpro) {
        this.eleDocNavvpro = eleDocNavvpro;
    }

    public Date getDavvpro() {
        return davvpro;
    }

    public void setDavvpro(Date davvpro) {
        this.davvpro = davvpro;
    }

    public String getNavvpro() {
        return navvpro;
    }

    public void setNavvpro(String navvpro) {
        this.navvpro = navvpro;
    }

    public String getCodpra() {
        return codpra;
    }

    public void setCodpra(String codpra) {
        this.codpra = codpra;
    }

    public Date getDatpre() {
        return datpre;
    }

    public void setDatpre(Date datpre) {
        this.datpre = datpre;
    }

    public Long getTipsor() {
        return tipsor;
    }

    public void setTipsor(Long tipsor) {
        this.tipsor = tipsor;
    }

    public Long getPesosor() {
        return pesosor;
    }

    public void setPesosor(Long pesosor) {
        this.pesosor = pesosor;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public PraDACPraticheDocumenti getPraDocNavvpro() {
        return praDocNavvpro;
    }

    public void setPraDocNavvpro(PraDACPraticheDocumenti praDocNavvpro) {
        this.praDocNavvpro = praDocNavvpro;
    }

    public PraDACPraticheDocumenti getPraDocNumdin() {
        return praDocNumdin;
    }

    public void setPraDocNumdin(PraDACPraticheDocumenti praDocNumdin) {
        this.praDocNumdin = praDocNumdin;
    }

    public PraDACPraticheDocumenti getPraDocNpredin() {
        return praDocNpredin;
    }

    public void setPraDocNpredin(PraDACPraticheDocumenti praDocNpredin) {
        this.praDocNpredin = praDocNpredin;
    }

    public PraDACPraticheDocumenti getPraDocNnocon() {
        return praDocNnocon;
    }

    public void setPraDocNnocon(PraDACPraticheDocumenti praDocNnocon) {
        this.praDocNnocon = praDocNnocon;
    }

    public PraDACPraticheDocumenti getPraDocNridon() {
        return praDocNridon;
    }

    public void setPraDocNridon(PraDACPraticheDocumenti praDocNridon) {
        this.praDocNridon = praDocNridon;
    }

    public PraDACPraticheDocumenti getPraDocCategca() {
        return praDocCategca;
    }

    public void setPraDocCategca(PraDACPraticheDocumenti praDocCategca) {
        this.praDocCategca = praDocCategca;
    }

    public Long getAreacom() {
        return areacom;
    }

    public void setAreacom(Long areacom) {
        this.areacom = areacom;
    }

    public PraDACPraticheDocumenti getPraDocNconc() {
        return praDocNconc;
    }

    public void setPraDocNconc(PraDACPraticheDocumenti praDocNconc) {
        this.praDocNconc = praDocNconc;
    }

    public PraDACPraticheDocumenti getPraDocNumdiniego() {
        return praDocNumdiniego;
    }

    public void setPraDocNumdiniego(PraDACPraticheDocumenti praDocNumdiniego) {
        this.praDocNumdiniego = praDocNumdiniego;
    }

    public String getNumdiniego() {
        return numdiniego;
    }

    public void setNumdiniego(String numdiniego) {
        this.numdiniego = numdiniego;
    }

    public Date getAdridon() {
        return adridon;
    }

    public void setAdridon(Date adridon) {
        this.adridon = adridon;
    }

    public Date getAdnocon() {
        return adnocon;
    }

    public void setAdnocon(Date adnocon) {
        this.adnocon = adnocon;
    }

    public String getCodEdi() {
        return codEdi;
    }

    public void setCodEdi(String codEdi) {
        this.codEdi = codEdi;
    }

    public Long getSitconOld() {
        return sitconOld;
    }

    public void setSitconOld(Long sitconOld) {
        this.sitconOld = sitconOld;
    }

    public Long getSitconNew() {
        return sitconNew;
    }

    public void setSitconNew(Long sitconNew) {
        this.sitconNew = sitconNew;
    }

    public Date getDareli() {
        return dareli;
    }

    public void setDareli(Date dareli) {
        this.dareli = dareli;
    }

    public String getAutoce() {
        return autoce;
    }

    public void setAutoce(String autoce) {
        this.autoce = autoce;
    }

    public DocDACDocumenti getEleDocNavvproOld() {
        return eleDocNavvproOld;
    }

    public void setEleDocNavvproOld(DocDACDocumenti eleDocNavvproOld) {
        this.eleDocNavvproOld = eleDocNavvproOld;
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

    public String getSitconDes() {
        return sitconDes;
    }

    public void setSitconDes(String sitconDes) {
        this.sitconDes = sitconDes;
    }

    public String getTipopeDes() {
        return tipopeDes;
    }

    public void setTipopeDes(String tipopeDes) {
        this.tipopeDes = tipopeDes;
    }

    public Date getDscaavv() {
        return dscaavv;
    }

    public void setDscaavv(Date dscaavv) {
        this.dscaavv = dscaavv;
    }

    public String getVersione() {
        return versione;
    }

    public void setVersione(String versione) {
        this.versione = versione;
    }

    public String getTariffaOsap() {
        return tariffaOsap;
    }

    public void setTariffaOsap(String tariffaOsap) {
        this.tariffaOsap = tariffaOsap;
    }

    public Date getValiditaDalOsap() {
        return validitaDalOsap;
    }

    public void setValiditaDalOsap(Date validitaDalOsap) {
        this.validitaDalOsap = validitaDalOsap;
    }

    public Date getValiditaAlOsap() {
        return validitaAlOsap;
    }

    public void setValiditaAlOsap(Date validitaAlOsap) {
        this.validitaAlOsap = validitaAlOsap;
    }

    public Double getQuantitaOsap() {
        return quantitaOsap;
    }

    public void setQuantitaOsap(Double quantitaOsap) {
        this.quantitaOsap = quantitaOsap;
    }

    public String getAttivitaOsap() {
        return attivitaOsap;
    }

    public void setAttivitaOsap(String attivitaOsap) {
        this.attivitaOsap = attivitaOsap;
    }

    public PraDACPraticheDocumenti getPraDocDinnprarr() {
        return praDocDinnprarr;
    }

    public void setPraDocDinnprarr(PraDACPraticheDocumenti praDocDinnprarr) {
        this.praDocDinnprarr = praDocDinnprarr;
    }

    public PraDACTabellati getIdProven() {
        return idProven;
    }

    public void setIdProven(PraDACTabellati idProven) {
        this.idProven = idProven;
    }

    public PraDACTabellati getIdTipope() {
        return idTipope;
    }

    public void setIdTipope(PraDACTabellati idTipope) {
        this.idTipope = idTipope;
    }

    public PraDACTabellati getIdSitcon() {
        return idSitcon;
    }

    public void setIdSitcon(PraDACTabellati idSitcon) {
        this.idSitcon = idSitcon;
    }

    public PraDACTabellati getIdTipcon() {
        return idTipcon;
    }

    public void setIdTipcon(PraDACTabellati idTipcon) {
        this.idTipcon = idTipcon;
    }

    public PraDACTabellati getIdTipsor() {
        return idTipsor;
    }

    public void setIdTipsor(PraDACTabellati idTipsor) {
        this.idTipsor = idTipsor;
    }

    public PraDACTabellati getIdTipratDet() {
        return idTipratDet;
    }

    public void setIdTipratDet(PraDACTabellati idTipratDet) {
        this.idTipratDet = idTipratDet;
    }

    public Date getDindatricef() {
        return dindatricef;
    }

    public void setDindatricef(Date dindatricef) {
        this.dindatricef = dindatricef;
    }

    public Date getDindscapre() {
        return dindscapre;
    }

    public void setDindscapre(Date dindscapre) {
        this.dindscapre = dindscapre;
    }

    public Date getDinarridat() {
        return dinarridat;
    }

    public void setDinarridat(Date dinarridat) {
        this.dinarridat = dinarridat;
    }

    public String getDinnprarr() {
        return dinnprarr;
    }

    public void setDinnprarr(String dinnprarr) {
        this.dinnprarr = dinnprarr;
    }

    public boolean isScollegaEsercizio() {
        return scollegaEsercizio;
    }

    public void setScollegaEsercizio(boolean scollegaEsercizio) {
        this.scollegaEsercizio = scollegaEsercizio;
    }

    public String getIntestatario() {
        return intestatario;
    }

    public void setIntestatario(String intestatario) {
        this.intestatario = intestatario;
    }

    public String getLocazione() {
        return locazione;
    }

    public void setLocazione(String locazione) {
        this.locazione = locazione;
    }

    public String getFunzionario() {
        return funzionario;
    }

    public void setFunzionario(String funzionario) {
        this.funzionario = funzionario;
    }

    public String getTecnico() {
        return tecnico;
    }

    public void setTecnico(String tecnico) {
        this.tecnico = tecnico;
    }

    public Long getIdUfficioResp() {
        return idUfficioResp;
    }

    public void setIdUfficioResp(Long idUfficioResp) {
        this.idUfficioResp = idUfficioResp;
    }

    public String getUfficioRespDes() {
        return ufficioRespDes;
    }

    public void setUfficioRespDes(String ufficioRespDes) {
        this.ufficioRespDes = ufficioRespDes;
    }

    public Boolean getFlgTraver() {
        return flgTraver;
    }

    public void setFlgTraver(Boolean flgTraver) {
        this.flgTraver = flgTraver;
    }

    public DocDACCollegatiMaster getDocCollegati() {
        return docCollegati;
    }

    public void setDocCollegati(DocDACCollegatiMaster docCollegati) {
        this.docCollegati = docCollegati;
    }

    public Long getMasterId() {
        return masterId;
    }

    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }

    public Double getDaKmViacon() {
        return daKmViacon;
    }

    public void setDaKmViacon(Double daKmViacon) {
        this.daKmViacon = daKmViacon;
    }

    public String getPosizioneViacon() {
        return posizioneViacon;
    }

    public void setPosizioneViacon(String posizioneViacon) {
        this.posizioneViacon = posizioneViacon;
    }

    public Long getCodiceOsap() {
        return codiceOsap;
    }

    public void setCodiceOsap(Long codiceOsap) {
        this.codiceOsap = codiceOsap;
    }

    public String getOmedic() {
        return omedic;
    }

    public void setOmedic(String omedic) {
        this.omedic = omedic;
    }

    public String getTipconDes() {
        return tipconDes;
    }

    public void setTipconDes(String tipconDes) {
        this.tipconDes = tipconDes;
    }

    public String getBlconeri() {
        return blconeri;
    }

    public void setBlconeri(String blconeri) {
        this.blconeri = blconeri;
    }

    public Long getTipratDet() {
        return tipratDet;
    }

    public void setTipratDet(Long tipratDet) {
        this.tipratDet = tipratDet;
    }

    public Date getDscriccds() {
        return dscriccds;
    }

    public void setDscriccds(Date dscriccds) {
        this.dscriccds = dscriccds;
    }

    public String getFlgReadonly() {
        return flgReadonly;
    }

    public void setFlgReadonly(String flgReadonly) {
        this.flgReadonly = flgReadonly;
    }

    /** The procedure of the concession's practice, or null. */
    public it.saga.pubblici.pratiche.PraDACProcedimenti getProcedimentoCache(it.saga.library.authentication.AutCFGUserSession session) {
        if (procedimentoCache != null) {
            return procedimentoCache;
        }
        if (pratica != null && pratica.getProcedimento() == null && pratica.getPkid() != null) {
            // a practice that came by its pkid alone: its procedure is read
            try {
                return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).readFirstElement(session,
                        new it.saga.library.commonDataTypes.CdtReadCollectionParams("select p.procedimento from PraDACPratiche p where p.pkid = ?", pratica.getPkid()));
            } catch (it.saga.library.messages.SagaException | java.rmi.RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
        return pratica == null ? null : pratica.getProcedimento();
    }

    /** The configuration of the practices of the concession's procedure, or null. */
    public it.saga.pubblici.pratiche.PraDACProcedimentiPratiche getProcedimentoConfigCache(it.saga.library.authentication.AutCFGUserSession session)
            throws it.saga.library.messages.SagaException {
        if (procedimentoConfigCache != null) {
            return procedimentoConfigCache;
        }
        it.saga.pubblici.pratiche.PraDACProcedimenti procedimento = getProcedimentoCache(session);
        if (procedimento == null) {
            return null;
        }
        try {
            return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<it.saga.pubblici.pratiche.PraDACProcedimentiPratiche>readCollection(session,
                            "from PraDACProcedimentiPratiche p where p.procedimento.pkid = ? order by p.pkid", procedimento.getPkid()).getFirstDAC();
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The totals of the practice's charges, as the callers read them before they bring them up to date (not stored here). */
    @javax.persistence.Transient
    private ApeDACTotimp totimp;

    public ApeDACTotimp getTotimp() {
        return totimp;
    }

    public void setTotimp(ApeDACTotimp totimp) {
        this.totimp = totimp;
    }

    /** The concession's row of the practices' flat view, as the callers read it (not stored here). */
    @javax.persistence.Transient
    private it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat flat;

    public it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat getFlat() {
        return flat;
    }

    public void setFlat(it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat flat) {
        this.flat = flat;
    }

    /** The folder of the practice's documents. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.library.gestioneDocumentale.flows.DocDACFascicoli fascicolo;
    /** The practice's draw for a check, when it was drawn. */
    @javax.persistence.OneToOne(mappedBy = "conces", fetch = javax.persistence.FetchType.LAZY)
    private ApeDACCtrpra ctrpra;
    /** What the callers keep on the practice while they work on it (not stored): its urban-use certificate, whether its workflow is not to start, whether it was taken in charge, a closing date still to confirm, the procedure and its configuration read, the kind before a change, how it is being copied. */
    @javax.persistence.Transient
    private ApeDACCdu cdu;
    @javax.persistence.Transient
    private boolean skipStartWkf;
    @javax.persistence.Transient
    private Boolean presaInCarico;
    @javax.persistence.Transient
    private java.util.Date dataChiusuraTmp;
    @javax.persistence.Transient
    private it.saga.pubblici.pratiche.PraDACProcedimenti procedimentoCache;
    @javax.persistence.Transient
    private it.saga.pubblici.pratiche.PraDACProcedimentiPratiche procedimentoConfigCache;
    @javax.persistence.Transient
    private Long tipratOld;
    @javax.persistence.Transient
    private String tipratGrpOld;
    @javax.persistence.Transient
    private String tipoCopia;
    @javax.persistence.Transient
    private boolean isCopia;
    @javax.persistence.Transient
    private boolean isWipCopia;
    @javax.persistence.Transient
    private boolean varianteDaBtnCopia;

    public it.saga.library.gestioneDocumentale.flows.DocDACFascicoli getFascicolo() {
        return fascicolo;
    }

    public void setFascicolo(it.saga.library.gestioneDocumentale.flows.DocDACFascicoli fascicolo) {
        this.fascicolo = fascicolo;
    }

    public ApeDACCtrpra getCtrpra() {
        return ctrpra;
    }

    public ApeDACCdu getCdu() {
        return cdu;
    }

    public void setCdu(ApeDACCdu cdu) {
        this.cdu = cdu;
    }

    public boolean isSkipStartWkf() {
        return skipStartWkf;
    }

    public void setSkipStartWkf(boolean skipStartWkf) {
        this.skipStartWkf = skipStartWkf;
    }

    public Boolean isPresaInCarico() {
        return presaInCarico;
    }

    public void setPresaInCarico(Boolean presaInCarico) {
        this.presaInCarico = presaInCarico;
    }

    public java.util.Date getDataChiusuraTmp() {
        return dataChiusuraTmp;
    }

    public void setDataChiusuraTmp(java.util.Date dataChiusuraTmp) {
        this.dataChiusuraTmp = dataChiusuraTmp;
    }

    /** The procedure that getProcedimentoCache gives from now on (its practice's otherwise). */
    public void setProcedimentoCache(it.saga.pubblici.pratiche.PraDACProcedimenti procedimentoCache) {
        this.procedimentoCache = procedimentoCache;
    }

    /** The configuration that getProcedimentoConfigCache gives from now on (the stored one of the procedure otherwise). */
    public void setProcedimentoConfigCache(it.saga.pubblici.pratiche.PraDACProcedimentiPratiche procedimentoConfigCache) {
        this.procedimentoConfigCache = procedimentoConfigCache;
    }

    public Long getTipratOld() {
        return tipratOld;
    }

    public void setTipratOld(Long tipratOld) {
        this.tipratOld = tipratOld;
    }

    public String getTipratGrpOld() {
        return tipratGrpOld;
    }

    public void setTipratGrpOld(String tipratGrpOld) {
        this.tipratGrpOld = tipratGrpOld;
    }

    public String getTipoCopia() {
        return tipoCopia;
    }

    public void setTipoCopia(String tipoCopia) {
        this.tipoCopia = tipoCopia;
    }

    public boolean isCopia() {
        return isCopia;
    }

    public void setIsCopia(boolean isCopia) {
        this.isCopia = isCopia;
    }

    public boolean isWipCopia() {
        return isWipCopia;
    }

    public void setIsWipCopia(boolean isWipCopia) {
        this.isWipCopia = isWipCopia;
    }

    public boolean isVarianteDaBtnCopia() {
        return varianteDaBtnCopia;
    }

    public void setVarianteDaBtnCopia(boolean varianteDaBtnCopia) {
        this.varianteDaBtnCopia = varianteDaBtnCopia;
    }

    /** The entity as its callers show it: the number of its practice. */
    @Override
    public String toString() {
        return nprat;
    }
}
