/*
 * Holds those parameters as plain fields on top of TriDTOParametriAnnualiCommon, each with a
 * getter and a setter that only store or return its value. Nothing is validated, defaulted or
 * derived. Every field is a boxed number, Boolean, String, Date or CdtDTOPkLite reference, so a
 * field never set reads as null, and changing one leaves the others as they were. Related values
 * sit in separate fields with no code linking them, so keeping them consistent falls to whoever
 * fills the object.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.annuali;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;
import java.util.Date;

/** The row of a year's parameters of advertising as a whole: every section's fields. */
public class PubDTOParametriAnnuali extends TriDTOParametriAnnualiCommon {
    /**
     * fascia and fasciaSanzioni, further down, are two separate CdtDTOPkLite references; setting
     * one does not set the other.
     */
    private CdtDTOPkLite fascia;
    /**
     * tipoCalcolo, tipoCalcoloPeriodo and tipoTributo are bare Integer codes. This class defines
     * no constants for them and checks no range, so any int or null is stored.
     */
    private Integer tipoCalcolo;
    private Integer tipoCalcoloPeriodo;
    private Integer tipoTributo;
    /**
     * Each sanction kind has a percentage field (percSanzInf, percSanzOms) and a separate minimum
     * amount (impMinSanzInf, impMinSanzOms). The class stores both and applies neither, so how a
     * minimum combines with its percentage is decided by the code that reads them.
     */
    private Double percSanzInf;
    private Double percSanzOms;
    private Double impMinSanzInf;
    private Double impMinSanzOms;
    /**
     * The notification expenses come as three Doubles: speseNotifica, speseNotificaExtraCom and,
     * further down, speseNotificaEstero. The esitoNotifica references follow the same suffixes,
     * and each field is set on its own.
     */
    private Double speseNotifica;
    private Double speseNotificaExtraCom;
    /**
     * impSanzErrForm is a single Double amount with no percentage beside it. It is stored as
     * given, and null is distinct from 0.0.
     */
    private Double impSanzErrForm;
    /**
     * sogliaInf and sogliaOms are Doubles. Null and 0.0 are distinct values here, and nothing maps
     * one onto the other.
     */
    private Double sogliaInf;
    private Double sogliaOms;
    /**
     * flgRipetizioneInfedelta and flgRipetizioneOmessaDenuncia are independent Booleans, each with
     * three states, null included.
     */
    private Boolean flgRipetizioneInfedelta;
    /**
     * percRidSanzioni and tipoSanzRidotte have Liq counterparts further down (percRidSanzLiq,
     * tipoSanzRidotteLiq). The two pairs are stored apart, and neither falls back to the other.
     */
    private Double percRidSanzioni;
    private Integer tipoSanzRidotte;
    private Boolean flgRipetizioneOmessaDenuncia;
    /**
     * ggScadenzaDic is a count of days and dataScadPresDic a fixed date. Both can be set together,
     * and nothing here decides which one applies.
     */
    private Integer ggScadenzaDic;
    private Date dataScadPresDic;
    /**
     * flgArrotondaEuro has two siblings further down, flgArrotondaEuroRavv and
     * flgArrotondaEuroRimborsi. The three are independent, so setting one leaves the others null
     * or as they were.
     */
    private Boolean flgArrotondaEuro;
    /**
     * ivaSpeseNotifica, ivaSanzioni and ivaInteressi are three separate CdtDTOPkLite references.
     * Each holds only what its own setter was given.
     */
    private CdtDTOPkLite ivaSpeseNotifica;
    private CdtDTOPkLite ivaSanzioni;
    private CdtDTOPkLite ivaInteressi;
    /**
     * The RavvOp day counts are split by kind: giorniRavvOpOms, giorniRavvOpInf and, further down,
     * giorniRavvOpVers. Each is an Integer with no bound checked here, so a negative value or null
     * is stored as given.
     */
    private Integer giorniRavvOpOms;
    private Integer giorniRavvOpInf;
    /**
     * giorniTermineSanzRid has a Vers counterpart further down, giorniTermineSanzRidVers. They are
     * separate Integers, and neither defaults to the other.
     */
    private Integer giorniTermineSanzRid;
    /**
     * sogliaProvv is one Double threshold. The three flags after it each name one component:
     * imposta, sanzioni or spese di notifica. They are separate Booleans, so any mix of the three,
     * including none, can be stored.
     */
    private Double sogliaProvv;
    private Boolean flgProvvSottoSogliaConsideraImposta;
    private Boolean flgProvvSottoSogliaConsideraSanzioni;
    private Boolean flgProvvSottoSogliaConsideraSpeseNot;
    private Double speseNotificaEstero;
    /**
     * The causale fields are separate CdtDTOPkLite references: causale, its Perm and Temp
     * variants, then Dc, NoteCredito, Soll and the Provv ones. This class provides no fallback
     * from a specific causale to the general one when the specific one is null.
     */
    private CdtDTOPkLite causale;
    private CdtDTOPkLite causalePerm;
    private CdtDTOPkLite causaleTemp;
    private CdtDTOPkLite causaleDc;
    private CdtDTOPkLite causaleNoteCredito;
    private CdtDTOPkLite causaleSoll;
    private CdtDTOPkLite causaleProvv;
    private CdtDTOPkLite causaleProvvLiq;
    private CdtDTOPkLite causaleProvvMisti;
    private CdtDTOPkLite causaleDcProvv;
    /**
     * The tv fields come in Arrot and Spese pairs for the suffixes CauDef, CauPerm, CauTemp, CauNc
     * and CauProvv. That makes ten references in all, each set on its own.
     */
    private CdtDTOPkLite tvArrotCauDef;
    private CdtDTOPkLite tvSpeseCauDef;
    private CdtDTOPkLite tvArrotCauPerm;
    private CdtDTOPkLite tvSpeseCauPerm;
    private CdtDTOPkLite tvArrotCauTemp;
    private CdtDTOPkLite tvSpeseCauTemp;
    private CdtDTOPkLite tvArrotCauNc;
    private CdtDTOPkLite tvSpeseCauNc;
    private CdtDTOPkLite tvArrotCauProvv;
    private CdtDTOPkLite tvSpeseCauProvv;
    /**
     * enteGestore is a reference and titoloFunzRespProvv free text. Neither is filled from the
     * other.
     */
    private CdtDTOPkLite enteGestore;
    private String titoloFunzRespProvv;
    /**
     * esitoNotifica, esitoNotificaExtraCom and esitoNotificaEstero follow the suffixes of the
     * three speseNotifica amounts. The pairing exists only in the names; no code ties an amount to
     * its reference.
     */
    private CdtDTOPkLite esitoNotifica;
    private CdtDTOPkLite esitoNotificaExtraCom;
    private CdtDTOPkLite esitoNotificaEstero;
    /**
     * flgInteressiDec is a Boolean stored as given. Like the other flags, it reads null until set.
     */
    private Boolean flgInteressiDec;
    /**
     * percSanzInfRavvOp and percSanzOmsRavvOp are the RavvOp counterparts of percSanzInf and
     * percSanzOms, with their minimums in impMinSanzInfRavv and impMinSanzOmsRavv. The two sets
     * are stored apart, and neither is copied into the other.
     */
    private Double percSanzInfRavvOp;
    private Double percSanzOmsRavvOp;
    /**
     * flgAccertRavvOpEntro and flgAccertRavvOp are separate Booleans. Both can be true at once,
     * since nothing here makes them exclusive.
     */
    private Boolean flgAccertRavvOpEntro;
    private Boolean flgAccertRavvOp;
    private Double impMinSanzInfRavv;
    private Double impMinSanzOmsRavv;
    /**
     * flgNoSanzioniProvv and flgNoInteressiProvv are independent. Setting one does not touch the
     * percentages or amounts it names.
     */
    private Boolean flgNoSanzioniProvv;
    private Boolean flgNoInteressiProvv;
    /**
     * numRidSanz2011 and denRidSanz2011 are two separate Integers. This class does no arithmetic
     * with them, so a zero or null in either is stored without complaint.
     */
    private Integer numRidSanz2011;
    private Integer denRidSanz2011;
    private Boolean flgArrotondaEuroRavv;
    private Boolean flgArrotondaEuroRimborsi;
    /**
     * The Vers group (percSanzTardVers, percSanzOmsVers and their impMin amounts) has its own
     * fields, separate from the Inf and Oms ones above. None defaults to another.
     */
    private Double percSanzTardVers;
    private Double percSanzOmsVers;
    private Double impMinSanzTardVers;
    private Double impMinSanzOmsVers;
    private Integer giorniRavvOpVers;
    /**
     * flgSabatoFestivo and flgScadDtMezzo are independent Booleans, each with null as a third
     * state.
     */
    private Boolean flgSabatoFestivo;
    private Boolean flgScadDtMezzo;
    private Integer tipoSanzRidotteLiq;
    private Double percRidSanzLiq;
    /**
     * flgTipoCalcSanzVers is an Integer, unlike the Boolean flg fields around it, so it can hold
     * more than two values. No set of allowed values is defined here.
     */
    private Integer flgTipoCalcSanzVers;
    private CdtDTOPkLite fasciaSanzioni;
    private Integer giorniTermineSanzRidVers;
    /**
     * flgAggSanzOmessoVersamento and flgUsaWkfAnnullamentoProvv are plain Booleans. Nothing in
     * this class reads them.
     */
    private Boolean flgAggSanzOmessoVersamento;
    private Boolean flgUsaWkfAnnullamentoProvv;
    /**
     * percScontoOrdTriennale and numMinAnniScontoOrd are stored side by side. Nothing here checks
     * one against the other or applies a discount.
     */
    private Double percScontoOrdTriennale;
    private Integer numMinAnniScontoOrd;
    /**
     * The five titProvv strings (Oms, Inf, Liq, Cum, Ravv) are each set on their own, with none
     * defaulting to another or to titoloFunzRespProvv.
     */
    private String titProvvOms;
    private String titProvvInf;
    private String titProvvLiq;
    private String titProvvCum;
    private String titProvvRavv;
    /**
     * dataIniCalcIntOmessa is a Date stored by reference, like the other Date fields in this
     * class.
     */
    private Date dataIniCalcIntOmessa;

    public CdtDTOPkLite getFascia() {
        return fascia;
    }

    public void setFascia(CdtDTOPkLite fascia) {
        this.fascia = fascia;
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

    public Integer getTipoTributo() {
        return tipoTributo;
    }

    public void setTipoTributo(Integer tipoTributo) {
        this.tipoTributo = tipoTributo;
    }

    public Double getPercSanzInf() {
        return percSanzInf;
    }

    public void setPercSanzInf(Double percSanzInf) {
        this.percSanzInf = percSanzInf;
    }

    public Double getPercSanzOms() {
        return percSanzOms;
    }

    public void setPercSanzOms(Double percSanzOms) {
        this.percSanzOms = percSanzOms;
    }

    public Double getImpMinSanzInf() {
        return impMinSanzInf;
    }

    public void setImpMinSanzInf(Double impMinSanzInf) {
        this.impMinSanzInf = impMinSanzInf;
    }

    public Double getImpMinSanzOms() {
        return impMinSanzOms;
    }

    public void setImpMinSanzOms(Double impMinSanzOms) {
        this.impMinSanzOms = impMinSanzOms;
    }

    public Double getSpeseNotifica() {
        return speseNotifica;
    }

    public void setSpeseNotifica(Double speseNotifica) {
        this.speseNotifica = speseNotifica;
    }

    public Double getSpeseNotificaExtraCom() {
        return speseNotificaExtraCom;
    }

    public void setSpeseNotificaExtraCom(Double speseNotificaExtraCom) {
        this.speseNotificaExtraCom = speseNotificaExtraCom;
    }

    public Double getImpSanzErrForm() {
        return impSanzErrForm;
    }

    public void setImpSanzErrForm(Double impSanzErrForm) {
        this.impSanzErrForm = impSanzErrForm;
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

    public Boolean getFlgRipetizioneInfedelta() {
        return flgRipetizioneInfedelta;
    }

    public void setFlgRipetizioneInfedelta(Boolean flgRipetizioneInfedelta) {
        this.flgRipetizioneInfedelta = flgRipetizioneInfedelta;
    }

    public Double getPercRidSanzioni() {
        return percRidSanzioni;
    }

    public void setPercRidSanzioni(Double percRidSanzioni) {
        this.percRidSanzioni = percRidSanzioni;
    }

    public Integer getTipoSanzRidotte() {
        return tipoSanzRidotte;
    }

    public void setTipoSanzRidotte(Integer tipoSanzRidotte) {
        this.tipoSanzRidotte = tipoSanzRidotte;
    }

    public Boolean getFlgRipetizioneOmessaDenuncia() {
        return flgRipetizioneOmessaDenuncia;
    }

    public void setFlgRipetizioneOmessaDenuncia(Boolean flgRipetizioneOmessaDenuncia) {
        this.flgRipetizioneOmessaDenuncia = flgRipetizioneOmessaDenuncia;
    }

    public Integer getGgScadenzaDic() {
        return ggScadenzaDic;
    }

    public void setGgScadenzaDic(Integer ggScadenzaDic) {
        this.ggScadenzaDic = ggScadenzaDic;
    }

    public Date getDataScadPresDic() {
        return dataScadPresDic;
    }

    public void setDataScadPresDic(Date dataScadPresDic) {
        this.dataScadPresDic = dataScadPresDic;
    }

    public Boolean getFlgArrotondaEuro() {
        return flgArrotondaEuro;
    }

    public void setFlgArrotondaEuro(Boolean flgArrotondaEuro) {
        this.flgArrotondaEuro = flgArrotondaEuro;
    }

    public CdtDTOPkLite getIvaSpeseNotifica() {
        return ivaSpeseNotifica;
    }

    public void setIvaSpeseNotifica(CdtDTOPkLite ivaSpeseNotifica) {
        this.ivaSpeseNotifica = ivaSpeseNotifica;
    }

    public CdtDTOPkLite getIvaSanzioni() {
        return ivaSanzioni;
    }

    public void setIvaSanzioni(CdtDTOPkLite ivaSanzioni) {
        this.ivaSanzioni = ivaSanzioni;
    }

    public CdtDTOPkLite getIvaInteressi() {
        return ivaInteressi;
    }

    public void setIvaInteressi(CdtDTOPkLite ivaInteressi) {
        this.ivaInteressi = ivaInteressi;
    }

    public Integer getGiorniRavvOpOms() {
        return giorniRavvOpOms;
    }

    public void setGiorniRavvOpOms(Integer giorniRavvOpOms) {
        this.giorniRavvOpOms = giorniRavvOpOms;
    }

    public Integer getGiorniRavvOpInf() {
        return giorniRavvOpInf;
    }

    public void setGiorniRavvOpInf(Integer giorniRavvOpInf) {
        this.giorniRavvOpInf = giorniRavvOpInf;
    }

    public Integer getGiorniTermineSanzRid() {
        return giorniTermineSanzRid;
    }

    public void setGiorniTermineSanzRid(Integer giorniTermineSanzRid) {
        this.giorniTermineSanzRid = giorniTermineSanzRid;
    }

    public Double getSogliaProvv() {
        return sogliaProvv;
    }

    public void setSogliaProvv(Double sogliaProvv) {
        this.sogliaProvv = sogliaProvv;
    }

    public Boolean getFlgProvvSottoSogliaConsideraImposta() {
        return flgProvvSottoSogliaConsideraImposta;
    }

    public void setFlgProvvSottoSogliaConsideraImposta(Boolean flgProvvSottoSogliaConsideraImposta) {
        this.flgProvvSottoSogliaConsideraImposta = flgProvvSottoSogliaConsideraImposta;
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

    public Double getSpeseNotificaEstero() {
        return speseNotificaEstero;
    }

    public void setSpeseNotificaEstero(Double speseNotificaEstero) {
        this.speseNotificaEstero = speseNotificaEstero;
    }

    public CdtDTOPkLite getCausale() {
        return causale;
    }

    public void setCausale(CdtDTOPkLite causale) {
        this.causale = causale;
    }

    public CdtDTOPkLite getCausalePerm() {
        return causalePerm;
    }

    public void setCausalePerm(CdtDTOPkLite causalePerm) {
        this.causalePerm = causalePerm;
    }

    public CdtDTOPkLite getCausaleTemp() {
        return causaleTemp;
    }

    public void setCausaleTemp(CdtDTOPkLite causaleTemp) {
        this.causaleTemp = causaleTemp;
    }

    public CdtDTOPkLite getCausaleDc() {
        return causaleDc;
    }

    public void setCausaleDc(CdtDTOPkLite causaleDc) {
        this.causaleDc = causaleDc;
    }

    public CdtDTOPkLite getCausaleNoteCredito() {
        return causaleNoteCredito;
    }

    public void setCausaleNoteCredito(CdtDTOPkLite causaleNoteCredito) {
        this.causaleNoteCredito = causaleNoteCredito;
    }

    public CdtDTOPkLite getCausaleSoll() {
        return causaleSoll;
    }

    public void setCausaleSoll(CdtDTOPkLite causaleSoll) {
        this.causaleSoll = causaleSoll;
    }

    public CdtDTOPkLite getCausaleProvv() {
        return causaleProvv;
    }

    public void setCausaleProvv(CdtDTOPkLite causaleProvv) {
        this.causaleProvv = causaleProvv;
    }

    public CdtDTOPkLite getCausaleProvvLiq() {
        return causaleProvvLiq;
    }

    public void setCausaleProvvLiq(CdtDTOPkLite causaleProvvLiq) {
        this.causaleProvvLiq = causaleProvvLiq;
    }

    public CdtDTOPkLite getCausaleProvvMisti() {
        return causaleProvvMisti;
    }

    public void setCausaleProvvMisti(CdtDTOPkLite causaleProvvMisti) {
        this.causaleProvvMisti = causaleProvvMisti;
    }

    public CdtDTOPkLite getCausaleDcProvv() {
        return causaleDcProvv;
    }

    public void setCausaleDcProvv(CdtDTOPkLite causaleDcProvv) {
        this.causaleDcProvv = causaleDcProvv;
    }

    public CdtDTOPkLite getTvArrotCauDef() {
        return tvArrotCauDef;
    }

    public void setTvArrotCauDef(CdtDTOPkLite tvArrotCauDef) {
        this.tvArrotCauDef = tvArrotCauDef;
    }

    public CdtDTOPkLite getTvSpeseCauDef() {
        return tvSpeseCauDef;
    }

    public void setTvSpeseCauDef(CdtDTOPkLite tvSpeseCauDef) {
        this.tvSpeseCauDef = tvSpeseCauDef;
    }

    public CdtDTOPkLite getTvArrotCauPerm() {
        return tvArrotCauPerm;
    }

    public void setTvArrotCauPerm(CdtDTOPkLite tvArrotCauPerm) {
        this.tvArrotCauPerm = tvArrotCauPerm;
    }

    public CdtDTOPkLite getTvSpeseCauPerm() {
        return tvSpeseCauPerm;
    }

    public void setTvSpeseCauPerm(CdtDTOPkLite tvSpeseCauPerm) {
        this.tvSpeseCauPerm = tvSpeseCauPerm;
    }

    public CdtDTOPkLite getTvArrotCauTemp() {
        return tvArrotCauTemp;
    }

    public void setTvArrotCauTemp(CdtDTOPkLite tvArrotCauTemp) {
        this.tvArrotCauTemp = tvArrotCauTemp;
    }

    public CdtDTOPkLite getTvSpeseCauTemp() {
        return tvSpeseCauTemp;
    }

    public void setTvSpeseCauTemp(CdtDTOPkLite tvSpeseCauTemp) {
        this.tvSpeseCauTemp = tvSpeseCauTemp;
    }

    public CdtDTOPkLite getTvArrotCauNc() {
        return tvArrotCauNc;
    }

    public void setTvArrotCauNc(CdtDTOPkLite tvArrotCauNc) {
        this.tvArrotCauNc = tvArrotCauNc;
    }

    public CdtDTOPkLite getTvSpeseCauNc() {
        return tvSpeseCauNc;
    }

    public void setTvSpeseCauNc(CdtDTOPkLite tvSpeseCauNc) {
        this.tvSpeseCauNc = tvSpeseCauNc;
    }

    public CdtDTOPkLite getTvArrotCauProvv() {
        return tvArrotCauProvv;
    }

    public void setTvArrotCauProvv(CdtDTOPkLite tvArrotCauProvv) {
        this.tvArrotCauProvv = tvArrotCauProvv;
    }

    public CdtDTOPkLite getTvSpeseCauProvv() {
        return tvSpeseCauProvv;
    }

    public void setTvSpeseCauProvv(CdtDTOPkLite tvSpeseCauProvv) {
        this.tvSpeseCauProvv = tvSpeseCauProvv;
    }

    public CdtDTOPkLite getEnteGestore() {
        return enteGestore;
    }

    public void setEnteGestore(CdtDTOPkLite enteGestore) {
        this.enteGestore = enteGestore;
    }

    public String getTitoloFunzRespProvv() {
        return titoloFunzRespProvv;
    }

    public void setTitoloFunzRespProvv(String titoloFunzRespProvv) {
        this.titoloFunzRespProvv = titoloFunzRespProvv;
    }

    public CdtDTOPkLite getEsitoNotifica() {
        return esitoNotifica;
    }

    public void setEsitoNotifica(CdtDTOPkLite esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
    }

    public CdtDTOPkLite getEsitoNotificaExtraCom() {
        return esitoNotificaExtraCom;
    }

    public void setEsitoNotificaExtraCom(CdtDTOPkLite esitoNotificaExtraCom) {
        this.esitoNotificaExtraCom = esitoNotificaExtraCom;
    }

    public CdtDTOPkLite getEsitoNotificaEstero() {
        return esitoNotificaEstero;
    }

    public void setEsitoNotificaEstero(CdtDTOPkLite esitoNotificaEstero) {
        this.esitoNotificaEstero = esitoNotificaEstero;
    }

    public Boolean getFlgInteressiDec() {
        return flgInteressiDec;
    }

    public void setFlgInteressiDec(Boolean flgInteressiDec) {
        this.flgInteressiDec = flgInteressiDec;
    }

    public Double getPercSanzInfRavvOp() {
        return percSanzInfRavvOp;
    }

    public void setPercSanzInfRavvOp(Double percSanzInfRavvOp) {
        this.percSanzInfRavvOp = percSanzInfRavvOp;
    }

    public Double getPercSanzOmsRavvOp() {
        return percSanzOmsRavvOp;
    }

    public void setPercSanzOmsRavvOp(Double percSanzOmsRavvOp) {
        this.percSanzOmsRavvOp = percSanzOmsRavvOp;
    }

    public Boolean getFlgAccertRavvOpEntro() {
        return flgAccertRavvOpEntro;
    }

    public void setFlgAccertRavvOpEntro(Boolean flgAccertRavvOpEntro) {
        this.flgAccertRavvOpEntro = flgAccertRavvOpEntro;
    }

    public Boolean getFlgAccertRavvOp() {
        return flgAccertRavvOp;
    }

    public void setFlgAccertRavvOp(Boolean flgAccertRavvOp) {
        this.flgAccertRavvOp = flgAccertRavvOp;
    }

    public Double getImpMinSanzInfRavv() {
        return impMinSanzInfRavv;
    }

    public void setImpMinSanzInfRavv(Double impMinSanzInfRavv) {
        this.impMinSanzInfRavv = impMinSanzInfRavv;
    }

    public Double getImpMinSanzOmsRavv() {
        return impMinSanzOmsRavv;
    }

    public void setImpMinSanzOmsRavv(Double impMinSanzOmsRavv) {
        this.impMinSanzOmsRavv = impMinSanzOmsRavv;
    }

    public Boolean getFlgNoSanzioniProvv() {
        return flgNoSanzioniProvv;
    }

    public void setFlgNoSanzioniProvv(Boolean flgNoSanzioniProvv) {
        this.flgNoSanzioniProvv = flgNoSanzioniProvv;
    }

    public Boolean getFlgNoInteressiProvv() {
        return flgNoInteressiProvv;
    }

    public void setFlgNoInteressiProvv(Boolean flgNoInteressiProvv) {
        this.flgNoInteressiProvv = flgNoInteressiProvv;
    }

    public Integer getNumRidSanz2011() {
        return numRidSanz2011;
    }

    public void setNumRidSanz2011(Integer numRidSanz2011) {
        this.numRidSanz2011 = numRidSanz2011;
    }

    public Integer getDenRidSanz2011() {
        return denRidSanz2011;
    }

    public void setDenRidSanz2011(Integer denRidSanz2011) {
        this.denRidSanz2011 = denRidSanz2011;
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

    public Double getPercSanzTardVers() {
        return percSanzTardVers;
    }

    public void setPercSanzTardVers(Double percSanzTardVers) {
        this.percSanzTardVers = percSanzTardVers;
    }

    public Double getPercSanzOmsVers() {
        return percSanzOmsVers;
    }

    public void setPercSanzOmsVers(Double percSanzOmsVers) {
        this.percSanzOmsVers = percSanzOmsVers;
    }

    public Double getImpMinSanzTardVers() {
        return impMinSanzTardVers;
    }

    public void setImpMinSanzTardVers(Double impMinSanzTardVers) {
        this.impMinSanzTardVers = impMinSanzTardVers;
    }

    public Double getImpMinSanzOmsVers() {
        return impMinSanzOmsVers;
    }

    public void setImpMinSanzOmsVers(Double impMinSanzOmsVers) {
        this.impMinSanzOmsVers = impMinSanzOmsVers;
    }

    public Integer getGiorniRavvOpVers() {
        return giorniRavvOpVers;
    }

    public void setGiorniRavvOpVers(Integer giorniRavvOpVers) {
        this.giorniRavvOpVers = giorniRavvOpVers;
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

    public Integer getTipoSanzRidotteLiq() {
        return tipoSanzRidotteLiq;
    }

    public void setTipoSanzRidotteLiq(Integer tipoSanzRidotteLiq) {
        this.tipoSanzRidotteLiq = tipoSanzRidotteLiq;
    }

    public Double getPercRidSanzLiq() {
        return percRidSanzLiq;
    }

    public void setPercRidSanzLiq(Double percRidSanzLiq) {
        this.percRidSanzLiq = percRidSanzLiq;
    }

    /**
     * Returns the Integer as stored, so a caller that treats it like a Boolean flag has to handle
     * null and any other value itself.
     */
    public Integer getFlgTipoCalcSanzVers() {
        return flgTipoCalcSanzVers;
    }

    public void setFlgTipoCalcSanzVers(Integer flgTipoCalcSanzVers) {
        this.flgTipoCalcSanzVers = flgTipoCalcSanzVers;
    }

    public CdtDTOPkLite getFasciaSanzioni() {
        return fasciaSanzioni;
    }

    public void setFasciaSanzioni(CdtDTOPkLite fasciaSanzioni) {
        this.fasciaSanzioni = fasciaSanzioni;
    }

    public Integer getGiorniTermineSanzRidVers() {
        return giorniTermineSanzRidVers;
    }

    public void setGiorniTermineSanzRidVers(Integer giorniTermineSanzRidVers) {
        this.giorniTermineSanzRidVers = giorniTermineSanzRidVers;
    }

    public Boolean getFlgAggSanzOmessoVersamento() {
        return flgAggSanzOmessoVersamento;
    }

    public void setFlgAggSanzOmessoVersamento(Boolean flgAggSanzOmessoVersamento) {
        this.flgAggSanzOmessoVersamento = flgAggSanzOmessoVersamento;
    }

    public Boolean getFlgUsaWkfAnnullamentoProvv() {
        return flgUsaWkfAnnullamentoProvv;
    }

    public void setFlgUsaWkfAnnullamentoProvv(Boolean flgUsaWkfAnnullamentoProvv) {
        this.flgUsaWkfAnnullamentoProvv = flgUsaWkfAnnullamentoProvv;
    }

    public Double getPercScontoOrdTriennale() {
        return percScontoOrdTriennale;
    }

    public void setPercScontoOrdTriennale(Double percScontoOrdTriennale) {
        this.percScontoOrdTriennale = percScontoOrdTriennale;
    }

    public Integer getNumMinAnniScontoOrd() {
        return numMinAnniScontoOrd;
    }

    public void setNumMinAnniScontoOrd(Integer numMinAnniScontoOrd) {
        this.numMinAnniScontoOrd = numMinAnniScontoOrd;
    }

    public String getTitProvvOms() {
        return titProvvOms;
    }

    public void setTitProvvOms(String titProvvOms) {
        this.titProvvOms = titProvvOms;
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

    public String getTitProvvCum() {
        return titProvvCum;
    }

    public void setTitProvvCum(String titProvvCum) {
        this.titProvvCum = titProvvCum;
    }

    public String getTitProvvRavv() {
        return titProvvRavv;
    }

    public void setTitProvvRavv(String titProvvRavv) {
        this.titProvvRavv = titProvvRavv;
    }

    public Date getDataIniCalcIntOmessa() {
        return dataIniCalcIntOmessa;
    }

    /**
     * Stores the Date object itself, not a copy, so a later change to that object is seen through
     * getDataIniCalcIntOmessa.
     */
    public void setDataIniCalcIntOmessa(Date dataIniCalcIntOmessa) {
        this.dataIniCalcIntOmessa = dataIniCalcIntOmessa;
    }
}
