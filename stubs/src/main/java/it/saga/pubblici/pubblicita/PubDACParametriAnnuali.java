/* Stand-in for the backend library it.saga.*: the annual parameters of advertising (one row a year). */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.tributi.TriDACFasce;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** The parameters of advertising of one year (anno), with the payment options of its three lists. */
@Entity
public class PubDACParametriAnnuali extends CdtDACLogBaseClass {

    private Integer anno;
    @ManyToOne
    private PagDACCausali causale;
    @ManyToOne
    private PagDACCausali causaleDc;
    @ManyToOne
    private PagDACCausali causaleDcProvv;
    @ManyToOne
    private PagDACCausali causaleNoteCredito;
    @ManyToOne
    private PagDACCausali causalePerm;
    @ManyToOne
    private PagDACCausali causaleProvv;
    @ManyToOne
    private PagDACCausali causaleProvvLiq;
    @ManyToOne
    private PagDACCausali causaleProvvMisti;
    @ManyToOne
    private PagDACCausali causaleSoll;
    @ManyToOne
    private PagDACCausali causaleTemp;
    @Temporal(TemporalType.DATE)
    private Date dataIniCalcIntOmessa;
    @Temporal(TemporalType.DATE)
    private Date dataScadPresDic;
    private Integer denRidSanz2011;
    @ManyToOne
    private An1DACAnagrafeUnica enteGestore;
    @ManyToOne
    private MesDACEsiti esitoNotifica;
    @ManyToOne
    private MesDACEsiti esitoNotificaEstero;
    @ManyToOne
    private MesDACEsiti esitoNotificaExtraCom;
    @ManyToOne
    private TriDACFasce fascia;
    @ManyToOne
    private TriDACFasce fasciaSanzioni;
    private Boolean flgAccertRavvOp;
    private Boolean flgAccertRavvOpEntro;
    private Boolean flgAggSanzOmessoVersamento;
    private Boolean flgArrotondaEuro;
    private Boolean flgArrotondaEuroRavv;
    private Boolean flgArrotondaEuroRimborsi;
    private Boolean flgInteressiDec;
    private Boolean flgNoInteressiProvv;
    private Boolean flgNoSanzioniProvv;
    private Boolean flgProvvSottoSogliaConsideraImposta;
    private Boolean flgProvvSottoSogliaConsideraInteressi;
    private Boolean flgProvvSottoSogliaConsideraSanzioni;
    private Boolean flgProvvSottoSogliaConsideraSpeseNot;
    private Boolean flgRipetizioneInfedelta;
    private Boolean flgRipetizioneOmessaDenuncia;
    private Boolean flgSabatoFestivo;
    private Boolean flgScadDtMezzo;
    private Integer flgTipoCalcSanzVers;
    private Boolean flgUsaWkfAnnullamentoProvv;
    private Integer ggScadenzaDic;
    private Integer giorniRavvOpInf;
    private Integer giorniRavvOpOms;
    private Integer giorniRavvOpVers;
    private Integer giorniTermineSanzRid;
    private Integer giorniTermineSanzRidVers;
    private Double impMinSanzInf;
    private Double impMinSanzInfRavv;
    private Double impMinSanzOms;
    private Double impMinSanzOmsRavv;
    private Double impMinSanzOmsVers;
    private Double impMinSanzTardVers;
    private Double impSanzErrForm;
    @ManyToOne
    private IvaDACIva ivaInteressi;
    @ManyToOne
    private IvaDACIva ivaSanzioni;
    @ManyToOne
    private IvaDACIva ivaSpeseNotifica;
    @OneToMany(cascade = CascadeType.ALL)
    @JoinTable(name = "PubParAnnListaOpzioniPagAutorizzazione")
    private List<PubDACOpzioniPagParAnn> listaOpzioniPagAutorizzazione = new ArrayList<>();
    @OneToMany(cascade = CascadeType.ALL)
    @JoinTable(name = "PubParAnnListaOpzioniPagPubbPermanente")
    private List<PubDACOpzioniPagParAnn> listaOpzioniPagPubbPermanente = new ArrayList<>();
    @OneToMany(cascade = CascadeType.ALL)
    @JoinTable(name = "PubParAnnListaOpzioniPagPubbTemporanea")
    private List<PubDACOpzioniPagParAnn> listaOpzioniPagPubbTemporanea = new ArrayList<>();
    private Integer numMinAnniScontoOrd;
    private Integer numRidSanz2011;
    private Double percRidSanzLiq;
    private Double percRidSanzioni;
    private Double percSanzInf;
    private Double percSanzInfRavvOp;
    private Double percSanzOms;
    private Double percSanzOmsRavvOp;
    private Double percSanzOmsVers;
    private Double percSanzTardVers;
    private Double percScontoOrdTriennale;
    private Double sogliaInf;
    private Double sogliaOms;
    private Double sogliaProvv;
    private Double speseNotifica;
    private Double speseNotificaEstero;
    private Double speseNotificaExtraCom;
    private Integer tipoCalcolo;
    private Integer tipoCalcoloPeriodo;
    private Integer tipoSanzRidotte;
    private Integer tipoSanzRidotteLiq;
    private Integer tipoTributo;
    private String titProvvCum;
    private String titProvvInf;
    private String titProvvLiq;
    private String titProvvOms;
    private String titProvvRavv;
    private String titoloFunzRespProvv;
    @ManyToOne
    private PagDACTipoVoci tvArrotCauDef;
    @ManyToOne
    private PagDACTipoVoci tvArrotCauNc;
    @ManyToOne
    private PagDACTipoVoci tvArrotCauPerm;
    @ManyToOne
    private PagDACTipoVoci tvArrotCauProvv;
    @ManyToOne
    private PagDACTipoVoci tvArrotCauTemp;
    @ManyToOne
    private PagDACTipoVoci tvSpeseCauDef;
    @ManyToOne
    private PagDACTipoVoci tvSpeseCauNc;
    @ManyToOne
    private PagDACTipoVoci tvSpeseCauPerm;
    @ManyToOne
    private PagDACTipoVoci tvSpeseCauProvv;
    @ManyToOne
    private PagDACTipoVoci tvSpeseCauTemp;


    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public PagDACCausali getCausale() {
        return causale;
    }

    public void setCausale(PagDACCausali causale) {
        this.causale = causale;
    }

    public PagDACCausali getCausaleDc() {
        return causaleDc;
    }

    public void setCausaleDc(PagDACCausali causaleDc) {
        this.causaleDc = causaleDc;
    }

    public PagDACCausali getCausaleDcProvv() {
        return causaleDcProvv;
    }

    public void setCausaleDcProvv(PagDACCausali causaleDcProvv) {
        this.causaleDcProvv = causaleDcProvv;
    }

    public PagDACCausali getCausaleNoteCredito() {
        return causaleNoteCredito;
    }

    public void setCausaleNoteCredito(PagDACCausali causaleNoteCredito) {
        this.causaleNoteCredito = causaleNoteCredito;
    }

    public PagDACCausali getCausalePerm() {
        return causalePerm;
    }

    public void setCausalePerm(PagDACCausali causalePerm) {
        this.causalePerm = causalePerm;
    }

    public PagDACCausali getCausaleProvv() {
        return causaleProvv;
    }

    public void setCausaleProvv(PagDACCausali causaleProvv) {
        this.causaleProvv = causaleProvv;
    }

    public PagDACCausali getCausaleProvvLiq() {
        return causaleProvvLiq;
    }

    public void setCausaleProvvLiq(PagDACCausali causaleProvvLiq) {
        this.causaleProvvLiq = causaleProvvLiq;
    }

    public PagDACCausali getCausaleProvvMisti() {
        return causaleProvvMisti;
    }

    public void setCausaleProvvMisti(PagDACCausali causaleProvvMisti) {
        this.causaleProvvMisti = causaleProvvMisti;
    }

    public PagDACCausali getCausaleSoll() {
        return causaleSoll;
    }

    public void setCausaleSoll(PagDACCausali causaleSoll) {
        this.causaleSoll = causaleSoll;
    }

    public PagDACCausali getCausaleTemp() {
        return causaleTemp;
    }

    public void setCausaleTemp(PagDACCausali causaleTemp) {
        this.causaleTemp = causaleTemp;
    }

    public Date getDataIniCalcIntOmessa() {
        return dataIniCalcIntOmessa;
    }

    public void setDataIniCalcIntOmessa(Date dataIniCalcIntOmessa) {
        this.dataIniCalcIntOmessa = dataIniCalcIntOmessa;
    }

    public Date getDataScadPresDic() {
        return dataScadPresDic;
    }

    public void setDataScadPresDic(Date dataScadPresDic) {
        this.dataScadPresDic = dataScadPresDic;
    }

    public Integer getDenRidSanz2011() {
        return denRidSanz2011;
    }

    public void setDenRidSanz2011(Integer denRidSanz2011) {
        this.denRidSanz2011 = denRidSanz2011;
    }

    public An1DACAnagrafeUnica getEnteGestore() {
        return enteGestore;
    }

    public void setEnteGestore(An1DACAnagrafeUnica enteGestore) {
        this.enteGestore = enteGestore;
    }

    public MesDACEsiti getEsitoNotifica() {
        return esitoNotifica;
    }

    public void setEsitoNotifica(MesDACEsiti esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
    }

    public MesDACEsiti getEsitoNotificaEstero() {
        return esitoNotificaEstero;
    }

    public void setEsitoNotificaEstero(MesDACEsiti esitoNotificaEstero) {
        this.esitoNotificaEstero = esitoNotificaEstero;
    }

    public MesDACEsiti getEsitoNotificaExtraCom() {
        return esitoNotificaExtraCom;
    }

    public void setEsitoNotificaExtraCom(MesDACEsiti esitoNotificaExtraCom) {
        this.esitoNotificaExtraCom = esitoNotificaExtraCom;
    }

    public TriDACFasce getFascia() {
        return fascia;
    }

    public void setFascia(TriDACFasce fascia) {
        this.fascia = fascia;
    }

    public TriDACFasce getFasciaSanzioni() {
        return fasciaSanzioni;
    }

    public void setFasciaSanzioni(TriDACFasce fasciaSanzioni) {
        this.fasciaSanzioni = fasciaSanzioni;
    }

    public Boolean getFlgAccertRavvOp() {
        return flgAccertRavvOp;
    }

    public void setFlgAccertRavvOp(Boolean flgAccertRavvOp) {
        this.flgAccertRavvOp = flgAccertRavvOp;
    }

    public Boolean getFlgAccertRavvOpEntro() {
        return flgAccertRavvOpEntro;
    }

    public void setFlgAccertRavvOpEntro(Boolean flgAccertRavvOpEntro) {
        this.flgAccertRavvOpEntro = flgAccertRavvOpEntro;
    }

    public Boolean getFlgAggSanzOmessoVersamento() {
        return flgAggSanzOmessoVersamento;
    }

    public void setFlgAggSanzOmessoVersamento(Boolean flgAggSanzOmessoVersamento) {
        this.flgAggSanzOmessoVersamento = flgAggSanzOmessoVersamento;
    }

    public Boolean getFlgArrotondaEuro() {
        return flgArrotondaEuro;
    }

    public void setFlgArrotondaEuro(Boolean flgArrotondaEuro) {
        this.flgArrotondaEuro = flgArrotondaEuro;
    }

    public Boolean getFlgArrotondaEuroRavv() {
        return flgArrotondaEuroRavv;
    }

    public void setFlgArrotondaEuroRavv(Boolean flgArrotondaEuroRavv) {
        this.flgArrotondaEuroRavv = flgArrotondaEuroRavv;
    }

    public Boolean getFlgArrotondaEuroRimborsi() {
        return flgArrotondaEuroRimborsi;
    }

    public void setFlgArrotondaEuroRimborsi(Boolean flgArrotondaEuroRimborsi) {
        this.flgArrotondaEuroRimborsi = flgArrotondaEuroRimborsi;
    }

    public Boolean getFlgInteressiDec() {
        return flgInteressiDec;
    }

    public void setFlgInteressiDec(Boolean flgInteressiDec) {
        this.flgInteressiDec = flgInteressiDec;
    }

    public Boolean getFlgNoInteressiProvv() {
        return flgNoInteressiProvv;
    }

    public void setFlgNoInteressiProvv(Boolean flgNoInteressiProvv) {
        this.flgNoInteressiProvv = flgNoInteressiProvv;
    }

    public Boolean getFlgNoSanzioniProvv() {
        return flgNoSanzioniProvv;
    }

    public void setFlgNoSanzioniProvv(Boolean flgNoSanzioniProvv) {
        this.flgNoSanzioniProvv = flgNoSanzioniProvv;
    }

    public Boolean getFlgProvvSottoSogliaConsideraImposta() {
        return flgProvvSottoSogliaConsideraImposta;
    }

    public void setFlgProvvSottoSogliaConsideraImposta(Boolean flgProvvSottoSogliaConsideraImposta) {
        this.flgProvvSottoSogliaConsideraImposta = flgProvvSottoSogliaConsideraImposta;
    }

    public Boolean getFlgProvvSottoSogliaConsideraInteressi() {
        return flgProvvSottoSogliaConsideraInteressi;
    }

    public void setFlgProvvSottoSogliaConsideraInteressi(Boolean flgProvvSottoSogliaConsideraInteressi) {
        this.flgProvvSottoSogliaConsideraInteressi = flgProvvSottoSogliaConsideraInteressi;
    }

    public Boolean getFlgProvvSottoSogliaConsideraSanzioni() {
        return flgProvvSottoSogliaConsideraSanzioni;
    }

    public void setFlgProvvSottoSogliaConsideraSanzioni(Boolean flgProvvSottoSogliaConsideraSanzioni) {
        this.flgProvvSottoSogliaConsideraSanzioni = flgProvvSottoSogliaConsideraSanzioni;
    }

    public Boolean getFlgProvvSottoSogliaConsideraSpeseNot() {
        return flgProvvSottoSogliaConsideraSpeseNot;
    }

    public void setFlgProvvSottoSogliaConsideraSpeseNot(Boolean flgProvvSottoSogliaConsideraSpeseNot) {
        this.flgProvvSottoSogliaConsideraSpeseNot = flgProvvSottoSogliaConsideraSpeseNot;
    }

    public Boolean getFlgRipetizioneInfedelta() {
        return flgRipetizioneInfedelta;
    }

    public void setFlgRipetizioneInfedelta(Boolean flgRipetizioneInfedelta) {
        this.flgRipetizioneInfedelta = flgRipetizioneInfedelta;
    }

    public Boolean getFlgRipetizioneOmessaDenuncia() {
        return flgRipetizioneOmessaDenuncia;
    }

    public void setFlgRipetizioneOmessaDenuncia(Boolean flgRipetizioneOmessaDenuncia) {
        this.flgRipetizioneOmessaDenuncia = flgRipetizioneOmessaDenuncia;
    }

    public Boolean getFlgSabatoFestivo() {
        return flgSabatoFestivo;
    }

    public void setFlgSabatoFestivo(Boolean flgSabatoFestivo) {
        this.flgSabatoFestivo = flgSabatoFestivo;
    }

    public Boolean getFlgScadDtMezzo() {
        return flgScadDtMezzo;
    }

    public void setFlgScadDtMezzo(Boolean flgScadDtMezzo) {
        this.flgScadDtMezzo = flgScadDtMezzo;
    }

    public Integer getFlgTipoCalcSanzVers() {
        return flgTipoCalcSanzVers;
    }

    public void setFlgTipoCalcSanzVers(Integer flgTipoCalcSanzVers) {
        this.flgTipoCalcSanzVers = flgTipoCalcSanzVers;
    }

    public Boolean getFlgUsaWkfAnnullamentoProvv() {
        return flgUsaWkfAnnullamentoProvv;
    }

    public void setFlgUsaWkfAnnullamentoProvv(Boolean flgUsaWkfAnnullamentoProvv) {
        this.flgUsaWkfAnnullamentoProvv = flgUsaWkfAnnullamentoProvv;
    }

    public Integer getGgScadenzaDic() {
        return ggScadenzaDic;
    }

    public void setGgScadenzaDic(Integer ggScadenzaDic) {
        this.ggScadenzaDic = ggScadenzaDic;
    }

    public Integer getGiorniRavvOpInf() {
        return giorniRavvOpInf;
    }

    public void setGiorniRavvOpInf(Integer giorniRavvOpInf) {
        this.giorniRavvOpInf = giorniRavvOpInf;
    }

    public Integer getGiorniRavvOpOms() {
        return giorniRavvOpOms;
    }

    public void setGiorniRavvOpOms(Integer giorniRavvOpOms) {
        this.giorniRavvOpOms = giorniRavvOpOms;
    }

    public Integer getGiorniRavvOpVers() {
        return giorniRavvOpVers;
    }

    public void setGiorniRavvOpVers(Integer giorniRavvOpVers) {
        this.giorniRavvOpVers = giorniRavvOpVers;
    }

    public Integer getGiorniTermineSanzRid() {
        return giorniTermineSanzRid;
    }

    public void setGiorniTermineSanzRid(Integer giorniTermineSanzRid) {
        this.giorniTermineSanzRid = giorniTermineSanzRid;
    }

    public Integer getGiorniTermineSanzRidVers() {
        return giorniTermineSanzRidVers;
    }

    public void setGiorniTermineSanzRidVers(Integer giorniTermineSanzRidVers) {
        this.giorniTermineSanzRidVers = giorniTermineSanzRidVers;
    }

    public Double getImpMinSanzInf() {
        return impMinSanzInf;
    }

    public void setImpMinSanzInf(Double impMinSanzInf) {
        this.impMinSanzInf = impMinSanzInf;
    }

    public Double getImpMinSanzInfRavv() {
        return impMinSanzInfRavv;
    }

    public void setImpMinSanzInfRavv(Double impMinSanzInfRavv) {
        this.impMinSanzInfRavv = impMinSanzInfRavv;
    }

    public Double getImpMinSanzOms() {
        return impMinSanzOms;
    }

    public void setImpMinSanzOms(Double impMinSanzOms) {
        this.impMinSanzOms = impMinSanzOms;
    }

    public Double getImpMinSanzOmsRavv() {
        return impMinSanzOmsRavv;
    }

    public void setImpMinSanzOmsRavv(Double impMinSanzOmsRavv) {
        this.impMinSanzOmsRavv = impMinSanzOmsRavv;
    }

    public Double getImpMinSanzOmsVers() {
        return impMinSanzOmsVers;
    }

    public void setImpMinSanzOmsVers(Double impMinSanzOmsVers) {
        this.impMinSanzOmsVers = impMinSanzOmsVers;
    }

    public Double getImpMinSanzTardVers() {
        return impMinSanzTardVers;
    }

    public void setImpMinSanzTardVers(Double impMinSanzTardVers) {
        this.impMinSanzTardVers = impMinSanzTardVers;
    }

    public Double getImpSanzErrForm() {
        return impSanzErrForm;
    }

    public void setImpSanzErrForm(Double impSanzErrForm) {
        this.impSanzErrForm = impSanzErrForm;
    }

    public IvaDACIva getIvaInteressi() {
        return ivaInteressi;
    }

    public void setIvaInteressi(IvaDACIva ivaInteressi) {
        this.ivaInteressi = ivaInteressi;
    }

    public IvaDACIva getIvaSanzioni() {
        return ivaSanzioni;
    }

    public void setIvaSanzioni(IvaDACIva ivaSanzioni) {
        this.ivaSanzioni = ivaSanzioni;
    }

    public IvaDACIva getIvaSpeseNotifica() {
        return ivaSpeseNotifica;
    }

    public void setIvaSpeseNotifica(IvaDACIva ivaSpeseNotifica) {
        this.ivaSpeseNotifica = ivaSpeseNotifica;
    }

    public List<PubDACOpzioniPagParAnn> getListaOpzioniPagAutorizzazione() {
        return listaOpzioniPagAutorizzazione;
    }

    public void setListaOpzioniPagAutorizzazione(List<PubDACOpzioniPagParAnn> listaOpzioniPagAutorizzazione) {
        this.listaOpzioniPagAutorizzazione = listaOpzioniPagAutorizzazione;
    }

    public List<PubDACOpzioniPagParAnn> getListaOpzioniPagPubbPermanente() {
        return listaOpzioniPagPubbPermanente;
    }

    public void setListaOpzioniPagPubbPermanente(List<PubDACOpzioniPagParAnn> listaOpzioniPagPubbPermanente) {
        this.listaOpzioniPagPubbPermanente = listaOpzioniPagPubbPermanente;
    }

    public List<PubDACOpzioniPagParAnn> getListaOpzioniPagPubbTemporanea() {
        return listaOpzioniPagPubbTemporanea;
    }

    public void setListaOpzioniPagPubbTemporanea(List<PubDACOpzioniPagParAnn> listaOpzioniPagPubbTemporanea) {
        this.listaOpzioniPagPubbTemporanea = listaOpzioniPagPubbTemporanea;
    }

    public Integer getNumMinAnniScontoOrd() {
        return numMinAnniScontoOrd;
    }

    public void setNumMinAnniScontoOrd(Integer numMinAnniScontoOrd) {
        this.numMinAnniScontoOrd = numMinAnniScontoOrd;
    }

    public Integer getNumRidSanz2011() {
        return numRidSanz2011;
    }

    public void setNumRidSanz2011(Integer numRidSanz2011) {
        this.numRidSanz2011 = numRidSanz2011;
    }

    public Double getPercRidSanzLiq() {
        return percRidSanzLiq;
    }

    public void setPercRidSanzLiq(Double percRidSanzLiq) {
        this.percRidSanzLiq = percRidSanzLiq;
    }

    public Double getPercRidSanzioni() {
        return percRidSanzioni;
    }

    public void setPercRidSanzioni(Double percRidSanzioni) {
        this.percRidSanzioni = percRidSanzioni;
    }

    public Double getPercSanzInf() {
        return percSanzInf;
    }

    public void setPercSanzInf(Double percSanzInf) {
        this.percSanzInf = percSanzInf;
    }

    public Double getPercSanzInfRavvOp() {
        return percSanzInfRavvOp;
    }

    public void setPercSanzInfRavvOp(Double percSanzInfRavvOp) {
        this.percSanzInfRavvOp = percSanzInfRavvOp;
    }

    public Double getPercSanzOms() {
        return percSanzOms;
    }

    public void setPercSanzOms(Double percSanzOms) {
        this.percSanzOms = percSanzOms;
    }

    public Double getPercSanzOmsRavvOp() {
        return percSanzOmsRavvOp;
    }

    public void setPercSanzOmsRavvOp(Double percSanzOmsRavvOp) {
        this.percSanzOmsRavvOp = percSanzOmsRavvOp;
    }

    public Double getPercSanzOmsVers() {
        return percSanzOmsVers;
    }

    public void setPercSanzOmsVers(Double percSanzOmsVers) {
        this.percSanzOmsVers = percSanzOmsVers;
    }

    public Double getPercSanzTardVers() {
        return percSanzTardVers;
    }

    public void setPercSanzTardVers(Double percSanzTardVers) {
        this.percSanzTardVers = percSanzTardVers;
    }

    public Double getPercScontoOrdTriennale() {
        return percScontoOrdTriennale;
    }

    public void setPercScontoOrdTriennale(Double percScontoOrdTriennale) {
        this.percScontoOrdTriennale = percScontoOrdTriennale;
    }

    public Double getSogliaInf() {
        return sogliaInf;
    }

    public void setSogliaInf(Double sogliaInf) {
        this.sogliaInf = sogliaInf;
    }

    public Double getSogliaOms() {
        return sogliaOms;
    }

    public void setSogliaOms(Double sogliaOms) {
        this.sogliaOms = sogliaOms;
    }

    public Double getSogliaProvv() {
        return sogliaProvv;
    }

    public void setSogliaProvv(Double sogliaProvv) {
        this.sogliaProvv = sogliaProvv;
    }

    public Double getSpeseNotifica() {
        return speseNotifica;
    }

    public void setSpeseNotifica(Double speseNotifica) {
        this.speseNotifica = speseNotifica;
    }

    public Double getSpeseNotificaEstero() {
        return speseNotificaEstero;
    }

    public void setSpeseNotificaEstero(Double speseNotificaEstero) {
        this.speseNotificaEstero = speseNotificaEstero;
    }

    public Double getSpeseNotificaExtraCom() {
        return speseNotificaExtraCom;
    }

    public void setSpeseNotificaExtraCom(Double speseNotificaExtraCom) {
        this.speseNotificaExtraCom = speseNotificaExtraCom;
    }

    public Integer getTipoCalcolo() {
        return tipoCalcolo;
    }

    public void setTipoCalcolo(Integer tipoCalcolo) {
        this.tipoCalcolo = tipoCalcolo;
    }

    public Integer getTipoCalcoloPeriodo() {
        return tipoCalcoloPeriodo;
    }

    public void setTipoCalcoloPeriodo(Integer tipoCalcoloPeriodo) {
        this.tipoCalcoloPeriodo = tipoCalcoloPeriodo;
    }

    public Integer getTipoSanzRidotte() {
        return tipoSanzRidotte;
    }

    public void setTipoSanzRidotte(Integer tipoSanzRidotte) {
        this.tipoSanzRidotte = tipoSanzRidotte;
    }

    public Integer getTipoSanzRidotteLiq() {
        return tipoSanzRidotteLiq;
    }

    public void setTipoSanzRidotteLiq(Integer tipoSanzRidotteLiq) {
        this.tipoSanzRidotteLiq = tipoSanzRidotteLiq;
    }

    public Integer getTipoTributo() {
        return tipoTributo;
    }

    public void setTipoTributo(Integer tipoTributo) {
        this.tipoTributo = tipoTributo;
    }

    public String getTitProvvCum() {
        return titProvvCum;
    }

    public void setTitProvvCum(String titProvvCum) {
        this.titProvvCum = titProvvCum;
    }

    public String getTitProvvInf() {
        return titProvvInf;
    }

    public void setTitProvvInf(String titProvvInf) {
        this.titProvvInf = titProvvInf;
    }

    public String getTitProvvLiq() {
        return titProvvLiq;
    }

    public void setTitProvvLiq(String titProvvLiq) {
        this.titProvvLiq = titProvvLiq;
    }

    public String getTitProvvOms() {
        return titProvvOms;
    }

    public void setTitProvvOms(String titProvvOms) {
        this.titProvvOms = titProvvOms;
    }

    public String getTitProvvRavv() {
        return titProvvRavv;
    }

    public void setTitProvvRavv(String titProvvRavv) {
        this.titProvvRavv = titProvvRavv;
    }

    public String getTitoloFunzRespProvv() {
        return titoloFunzRespProvv;
    }

    public void setTitoloFunzRespProvv(String titoloFunzRespProvv) {
        this.titoloFunzRespProvv = titoloFunzRespProvv;
    }

    public PagDACTipoVoci getTvArrotCauDef() {
        return tvArrotCauDef;
    }

    public void setTvArrotCauDef(PagDACTipoVoci tvArrotCauDef) {
        this.tvArrotCauDef = tvArrotCauDef;
    }

    public PagDACTipoVoci getTvArrotCauNc() {
        return tvArrotCauNc;
    }

    public void setTvArrotCauNc(PagDACTipoVoci tvArrotCauNc) {
        this.tvArrotCauNc = tvArrotCauNc;
    }

    public PagDACTipoVoci getTvArrotCauPerm() {
        return tvArrotCauPerm;
    }

    public void setTvArrotCauPerm(PagDACTipoVoci tvArrotCauPerm) {
        this.tvArrotCauPerm = tvArrotCauPerm;
    }

    public PagDACTipoVoci getTvArrotCauProvv() {
        return tvArrotCauProvv;
    }

    public void setTvArrotCauProvv(PagDACTipoVoci tvArrotCauProvv) {
        this.tvArrotCauProvv = tvArrotCauProvv;
    }

    public PagDACTipoVoci getTvArrotCauTemp() {
        return tvArrotCauTemp;
    }

    public void setTvArrotCauTemp(PagDACTipoVoci tvArrotCauTemp) {
        this.tvArrotCauTemp = tvArrotCauTemp;
    }

    public PagDACTipoVoci getTvSpeseCauDef() {
        return tvSpeseCauDef;
    }

    public void setTvSpeseCauDef(PagDACTipoVoci tvSpeseCauDef) {
        this.tvSpeseCauDef = tvSpeseCauDef;
    }

    public PagDACTipoVoci getTvSpeseCauNc() {
        return tvSpeseCauNc;
    }

    public void setTvSpeseCauNc(PagDACTipoVoci tvSpeseCauNc) {
        this.tvSpeseCauNc = tvSpeseCauNc;
    }

    public PagDACTipoVoci getTvSpeseCauPerm() {
        return tvSpeseCauPerm;
    }

    public void setTvSpeseCauPerm(PagDACTipoVoci tvSpeseCauPerm) {
        this.tvSpeseCauPerm = tvSpeseCauPerm;
    }

    public PagDACTipoVoci getTvSpeseCauProvv() {
        return tvSpeseCauProvv;
    }

    public void setTvSpeseCauProvv(PagDACTipoVoci tvSpeseCauProvv) {
        this.tvSpeseCauProvv = tvSpeseCauProvv;
    }

    public PagDACTipoVoci getTvSpeseCauTemp() {
        return tvSpeseCauTemp;
    }

    public void setTvSpeseCauTemp(PagDACTipoVoci tvSpeseCauTemp) {
        this.tvSpeseCauTemp = tvSpeseCauTemp;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numMinAnniScontoOrd);
    }
}
