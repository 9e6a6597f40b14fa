/* Stand-in for the backend library it.saga.*: entity Ap1DACPraticheFlat (the flat view of a practice that its lists read), with the fields that the part's mappers use. */
package it.saga.library.commonPratiche.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Ap1DACPraticheFlat extends CdtDACLogBaseClass {

    private String appPrefix;
    private Long prann;
    private Long praanno;
    private String nprat;
    private Long idPratica;
    private Long idConces;
    private Long totistr;
    private Long totpmot;
    private Long ngimpieg;
    private Long totsosp;
    private Long totinte;
    private Long idProcedimento;
    private Long idAcl;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getPrann() {
        return prann;
    }

    public void setPrann(Long prann) {
        this.prann = prann;
    }

    public Long getPraanno() {
        return praanno;
    }

    public void setPraanno(Long praanno) {
        this.praanno = praanno;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public Long getIdPratica() {
        return idPratica;
    }

    public void setIdPratica(Long idPratica) {
        this.idPratica = idPratica;
    }

    public Long getIdConces() {
        return idConces;
    }

    public void setIdConces(Long idConces) {
        this.idConces = idConces;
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

    public Long getNgimpieg() {
        return ngimpieg;
    }

    public void setNgimpieg(Long ngimpieg) {
        this.ngimpieg = ngimpieg;
    }

    public Long getTotsosp() {
        return totsosp;
    }

    public void setTotsosp(Long totsosp) {
        this.totsosp = totsosp;
    }

    public Long getTotinte() {
        return totinte;
    }

    public void setTotinte(Long totinte) {
        this.totinte = totinte;
    }

    public Long getIdProcedimento() {
        return idProcedimento;
    }

    public void setIdProcedimento(Long idProcedimento) {
        this.idProcedimento = idProcedimento;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    private String sitconDes;
    private String provenDes;
    private String tipopeDes;
    private String tipconDes;
    private String posizioneDes;
    private String areacomDes;
    private Long prannDa;
    private Long prannA;
    private String cprat;
    private String praest;
    private Long comuneIstat;
    private Long idMacrotipo;
    private String notDom;
    private Long sitcon;
    private Long proven;
    private String oggett;
    private Long tipope;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datpre;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataChiusura;
    private String intcoDes;
    private String intcoPub;
    private String intcoIdAn1;
    private String nprot;
    private Long nprotNn;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprotd;
    private Long dprotdAnno;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dinted1;
    private String nconc;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dricon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dadinc;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datdin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dritic;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dinlav;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dullav;
    private String funcoDes;
    private String funcoIdUtr;
    private String viaconDes;
    private Long tipcon;
    private String fascicolo;
    private String tecniDes;
    private String tecniPub;
    private String impcoDes;
    private String impcoPub;
    private String codediDes;
    private String macrotipoDes;
    private String procedimentoDes;
    private String g6catTer;
    private String g6catFab;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dricid;
    private String stato;
    private String tipratGrp;
    private Long idNprot;
    private String flgReadonly;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dscari;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dscais;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dsprom;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dsca39;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dscasa;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dsccon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtecon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date ldsver;
    @Temporal(TemporalType.TIMESTAMP)
    private Date scapro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date drelfin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dnscad;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprdenca;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dsin39;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dscaavv;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dindscapre;
    @Temporal(TemporalType.TIMESTAMP)
    private Date ddecon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date davvpro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dldagc;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dinarridat;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprom;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dverb;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datsop;
    private Long idUfficioResp;
    private String ufficioRespDes;
    private Long idEleDoc;
    private Long sorteggio;
    private String contesto;
    private Long tipratDet;
    private String esercizio;
    private Long areacom;
    private Integer tipoOccupazione;
    private String tariffaDes;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIniApo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFinApo;
    private Long posizione;
    private Double kmInizio;
    private String filtroDate;
    @Temporal(TemporalType.TIMESTAMP)
    private Date filtroDateValoreDa;
    @Temporal(TemporalType.TIMESTAMP)
    private Date filtroDateValoreA;
    private Long idIntco;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCompletezzaFormale;
    private Double kmFine;
    private Long statoProvince;
    private Long masterId;
    private String blconeri;
    private Boolean presaInCarico;
    private String appPrefixDes;

    public String getSitconDes() {
        return sitconDes;
    }

    public void setSitconDes(String sitconDes) {
        this.sitconDes = sitconDes;
    }

    public String getProvenDes() {
        return provenDes;
    }

    public void setProvenDes(String provenDes) {
        this.provenDes = provenDes;
    }

    public String getTipopeDes() {
        return tipopeDes;
    }

    public void setTipopeDes(String tipopeDes) {
        this.tipopeDes = tipopeDes;
    }

    public String getTipconDes() {
        return tipconDes;
    }

    public void setTipconDes(String tipconDes) {
        this.tipconDes = tipconDes;
    }

    public String getPosizioneDes() {
        return posizioneDes;
    }

    public void setPosizioneDes(String posizioneDes) {
        this.posizioneDes = posizioneDes;
    }

    public String getAreacomDes() {
        return areacomDes;
    }

    public void setAreacomDes(String areacomDes) {
        this.areacomDes = areacomDes;
    }

    public Long getPrannDa() {
        return prannDa;
    }

    public void setPrannDa(Long prannDa) {
        this.prannDa = prannDa;
    }

    public Long getPrannA() {
        return prannA;
    }

    public void setPrannA(Long prannA) {
        this.prannA = prannA;
    }

    public String getCprat() {
        return cprat;
    }

    public void setCprat(String cprat) {
        this.cprat = cprat;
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

    public Long getIdMacrotipo() {
        return idMacrotipo;
    }

    public void setIdMacrotipo(Long idMacrotipo) {
        this.idMacrotipo = idMacrotipo;
    }

    public String getNotDom() {
        return notDom;
    }

    public void setNotDom(String notDom) {
        this.notDom = notDom;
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

    public String getOggett() {
        return oggett;
    }

    public void setOggett(String oggett) {
        this.oggett = oggett;
    }

    public Long getTipope() {
        return tipope;
    }

    public void setTipope(Long tipope) {
        this.tipope = tipope;
    }

    public Date getDatpre() {
        return datpre;
    }

    public void setDatpre(Date datpre) {
        this.datpre = datpre;
    }

    public Date getDataChiusura() {
        return dataChiusura;
    }

    public void setDataChiusura(Date dataChiusura) {
        this.dataChiusura = dataChiusura;
    }

    public String getIntcoDes() {
        return intcoDes;
    }

    public void setIntcoDes(String intcoDes) {
        this.intcoDes = intcoDes;
    }

    public String getIntcoPub() {
        return intcoPub;
    }

    public void setIntcoPub(String intcoPub) {
        this.intcoPub = intcoPub;
    }

    public String getIntcoIdAn1() {
        return intcoIdAn1;
    }

    public void setIntcoIdAn1(String intcoIdAn1) {
        this.intcoIdAn1 = intcoIdAn1;
    }

    public String getNprot() {
        return nprot;
    }

    public void setNprot(String nprot) {
        this.nprot = nprot;
    }

    public Long getNprotNn() {
        return nprotNn;
    }

    public void setNprotNn(Long nprotNn) {
        this.nprotNn = nprotNn;
    }

    public Date getDprotd() {
        return dprotd;
    }

    public void setDprotd(Date dprotd) {
        this.dprotd = dprotd;
    }

    public Long getDprotdAnno() {
        return dprotdAnno;
    }

    public void setDprotdAnno(Long dprotdAnno) {
        this.dprotdAnno = dprotdAnno;
    }

    public Date getDinted1() {
        return dinted1;
    }

    public void setDinted1(Date dinted1) {
        this.dinted1 = dinted1;
    }

    public String getNconc() {
        return nconc;
    }

    public void setNconc(String nconc) {
        this.nconc = nconc;
    }

    public Date getDricon() {
        return dricon;
    }

    public void setDricon(Date dricon) {
        this.dricon = dricon;
    }

    public Date getDadinc() {
        return dadinc;
    }

    public void setDadinc(Date dadinc) {
        this.dadinc = dadinc;
    }

    public Date getDatdin() {
        return datdin;
    }

    public void setDatdin(Date datdin) {
        this.datdin = datdin;
    }

    public Date getDritic() {
        return dritic;
    }

    public void setDritic(Date dritic) {
        this.dritic = dritic;
    }

    public Date getDinlav() {
        return dinlav;
    }

    public void setDinlav(Date dinlav) {
        this.dinlav = dinlav;
    }

    public Date getDullav() {
        return dullav;
    }

    public void setDullav(Date dullav) {
        this.dullav = dullav;
    }

    public String getFuncoDes() {
        return funcoDes;
    }

    public void setFuncoDes(String funcoDes) {
        this.funcoDes = funcoDes;
    }

    public String getFuncoIdUtr() {
        return funcoIdUtr;
    }

    public void setFuncoIdUtr(String funcoIdUtr) {
        this.funcoIdUtr = funcoIdUtr;
    }

    public String getViaconDes() {
        return viaconDes;
    }

    public void setViaconDes(String viaconDes) {
        this.viaconDes = viaconDes;
    }

    public Long getTipcon() {
        return tipcon;
    }

    public void setTipcon(Long tipcon) {
        this.tipcon = tipcon;
    }

    public String getFascicolo() {
        return fascicolo;
    }

    public void setFascicolo(String fascicolo) {
        this.fascicolo = fascicolo;
    }

    public String getTecniDes() {
        return tecniDes;
    }

    public void setTecniDes(String tecniDes) {
        this.tecniDes = tecniDes;
    }

    public String getTecniPub() {
        return tecniPub;
    }

    public void setTecniPub(String tecniPub) {
        this.tecniPub = tecniPub;
    }

    public String getImpcoDes() {
        return impcoDes;
    }

    public void setImpcoDes(String impcoDes) {
        this.impcoDes = impcoDes;
    }

    public String getImpcoPub() {
        return impcoPub;
    }

    public void setImpcoPub(String impcoPub) {
        this.impcoPub = impcoPub;
    }

    public String getCodediDes() {
        return codediDes;
    }

    public void setCodediDes(String codediDes) {
        this.codediDes = codediDes;
    }

    public String getMacrotipoDes() {
        return macrotipoDes;
    }

    public void setMacrotipoDes(String macrotipoDes) {
        this.macrotipoDes = macrotipoDes;
    }

    public String getProcedimentoDes() {
        return procedimentoDes;
    }

    public void setProcedimentoDes(String procedimentoDes) {
        this.procedimentoDes = procedimentoDes;
    }

    public String getG6catTer() {
        return g6catTer;
    }

    public void setG6catTer(String g6catTer) {
        this.g6catTer = g6catTer;
    }

    public String getG6catFab() {
        return g6catFab;
    }

    public void setG6catFab(String g6catFab) {
        this.g6catFab = g6catFab;
    }

    public Date getDricid() {
        return dricid;
    }

    public void setDricid(Date dricid) {
        this.dricid = dricid;
    }

    public String getStato() {
        return stato;
    }

    public void setStato(String stato) {
        this.stato = stato;
    }

    public String getTipratGrp() {
        return tipratGrp;
    }

    public void setTipratGrp(String tipratGrp) {
        this.tipratGrp = tipratGrp;
    }

    public Long getIdNprot() {
        return idNprot;
    }

    public void setIdNprot(Long idNprot) {
        this.idNprot = idNprot;
    }

    public String getFlgReadonly() {
        return flgReadonly;
    }

    public void setFlgReadonly(String flgReadonly) {
        this.flgReadonly = flgReadonly;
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

    public Date getDsprom() {
        return dsprom;
    }

    public void setDsprom(Date dsprom) {
        this.dsprom = dsprom;
    }

    public Date getDsca39() {
        return dsca39;
    }

    public void setDsca39(Date dsca39) {
        this.dsca39 = dsca39;
    }

    public Date getDscasa() {
        return dscasa;
    }

    public void setDscasa(Date dscasa) {
        this.dscasa = dscasa;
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

    public Date getLdsver() {
        return ldsver;
    }

    public void setLdsver(Date ldsver) {
        this.ldsver = ldsver;
    }

    public Date getScapro() {
        return scapro;
    }

    public void setScapro(Date scapro) {
        this.scapro = scapro;
    }

    public Date getDrelfin() {
        return drelfin;
    }

    public void setDrelfin(Date drelfin) {
        this.drelfin = drelfin;
    }

    public Date getDnscad() {
        return dnscad;
    }

    public void setDnscad(Date dnscad) {
        this.dnscad = dnscad;
    }

    public Date getDprdenca() {
        return dprdenca;
    }

    public void setDprdenca(Date dprdenca) {
        this.dprdenca = dprdenca;
    }

    public Date getDsin39() {
        return dsin39;
    }

    public void setDsin39(Date dsin39) {
        this.dsin39 = dsin39;
    }

    public Date getDscaavv() {
        return dscaavv;
    }

    public void setDscaavv(Date dscaavv) {
        this.dscaavv = dscaavv;
    }

    public Date getDindscapre() {
        return dindscapre;
    }

    public void setDindscapre(Date dindscapre) {
        this.dindscapre = dindscapre;
    }

    public Date getDdecon() {
        return ddecon;
    }

    public void setDdecon(Date ddecon) {
        this.ddecon = ddecon;
    }

    public Date getDavvpro() {
        return davvpro;
    }

    public void setDavvpro(Date davvpro) {
        this.davvpro = davvpro;
    }

    public Date getDldagc() {
        return dldagc;
    }

    public void setDldagc(Date dldagc) {
        this.dldagc = dldagc;
    }

    public Date getDinarridat() {
        return dinarridat;
    }

    public void setDinarridat(Date dinarridat) {
        this.dinarridat = dinarridat;
    }

    public Date getDprom() {
        return dprom;
    }

    public void setDprom(Date dprom) {
        this.dprom = dprom;
    }

    public Date getDverb() {
        return dverb;
    }

    public void setDverb(Date dverb) {
        this.dverb = dverb;
    }

    public Date getDatsop() {
        return datsop;
    }

    public void setDatsop(Date datsop) {
        this.datsop = datsop;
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

    public Long getIdEleDoc() {
        return idEleDoc;
    }

    public void setIdEleDoc(Long idEleDoc) {
        this.idEleDoc = idEleDoc;
    }

    public Long getSorteggio() {
        return sorteggio;
    }

    public void setSorteggio(Long sorteggio) {
        this.sorteggio = sorteggio;
    }

    public String getContesto() {
        return contesto;
    }

    public void setContesto(String contesto) {
        this.contesto = contesto;
    }

    public Long getTipratDet() {
        return tipratDet;
    }

    public void setTipratDet(Long tipratDet) {
        this.tipratDet = tipratDet;
    }

    public String getEsercizio() {
        return esercizio;
    }

    public void setEsercizio(String esercizio) {
        this.esercizio = esercizio;
    }

    public Long getAreacom() {
        return areacom;
    }

    public void setAreacom(Long areacom) {
        this.areacom = areacom;
    }

    public Integer getTipoOccupazione() {
        return tipoOccupazione;
    }

    public void setTipoOccupazione(Integer tipoOccupazione) {
        this.tipoOccupazione = tipoOccupazione;
    }

    public String getTariffaDes() {
        return tariffaDes;
    }

    public void setTariffaDes(String tariffaDes) {
        this.tariffaDes = tariffaDes;
    }

    public Date getDataIniApo() {
        return dataIniApo;
    }

    public void setDataIniApo(Date dataIniApo) {
        this.dataIniApo = dataIniApo;
    }

    public Date getDataFinApo() {
        return dataFinApo;
    }

    public void setDataFinApo(Date dataFinApo) {
        this.dataFinApo = dataFinApo;
    }

    public Long getPosizione() {
        return posizione;
    }

    public void setPosizione(Long posizione) {
        this.posizione = posizione;
    }

    public Double getKmInizio() {
        return kmInizio;
    }

    public void setKmInizio(Double kmInizio) {
        this.kmInizio = kmInizio;
    }

    public String getFiltroDate() {
        return filtroDate;
    }

    public void setFiltroDate(String filtroDate) {
        this.filtroDate = filtroDate;
    }

    public Date getFiltroDateValoreDa() {
        return filtroDateValoreDa;
    }

    public void setFiltroDateValoreDa(Date filtroDateValoreDa) {
        this.filtroDateValoreDa = filtroDateValoreDa;
    }

    public Date getFiltroDateValoreA() {
        return filtroDateValoreA;
    }

    public void setFiltroDateValoreA(Date filtroDateValoreA) {
        this.filtroDateValoreA = filtroDateValoreA;
    }

    public Long getIdIntco() {
        return idIntco;
    }

    public void setIdIntco(Long idIntco) {
        this.idIntco = idIntco;
    }

    public Date getDataCompletezzaFormale() {
        return dataCompletezzaFormale;
    }

    public void setDataCompletezzaFormale(Date dataCompletezzaFormale) {
        this.dataCompletezzaFormale = dataCompletezzaFormale;
    }

    public Double getKmFine() {
        return kmFine;
    }

    public void setKmFine(Double kmFine) {
        this.kmFine = kmFine;
    }

    public Long getStatoProvince() {
        return statoProvince;
    }

    public void setStatoProvince(Long statoProvince) {
        this.statoProvince = statoProvince;
    }

    public Long getMasterId() {
        return masterId;
    }

    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }

    public String getBlconeri() {
        return blconeri;
    }

    public void setBlconeri(String blconeri) {
        this.blconeri = blconeri;
    }

    public Boolean isPresaInCarico() {
        return presaInCarico;
    }

    public void setPresaInCarico(Boolean presaInCarico) {
        this.presaInCarico = presaInCarico;
    }

    public String getAppPrefixDes() {
        return appPrefixDes;
    }

    public void setAppPrefixDes(String appPrefixDes) {
        this.appPrefixDes = appPrefixDes;
    }

    /** Whether the session's user is the one responsible of the practice (RUP). */
    public boolean isRup(it.saga.library.authentication.AutCFGUserSession session) throws it.saga.library.messages.SagaException {
        if (idPratica == null || session == null) {
            return false;
        }
        try {
            it.saga.pubblici.pratiche.PraDACPratiche pratica = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .read(session, new it.saga.pubblici.pratiche.PraDACPratiche(), idPratica);
            return pratica != null && pratica.getUtenteResp() != null && java.util.Objects.equals(pratica.getUtenteResp().getPkid(), session.getLogonUser().getPkid());
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
