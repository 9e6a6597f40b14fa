/*
 * Holds thirty-two annual parameter values of mixed types on top of those in
 * TriDTOParametriAnnualiCommon: Date, Double, Integer, String, Boolean and CdtDTOPkLite fields,
 * each with one getter and one setter. The accessors only store and return references, so no value
 * is validated, rounded, defaulted or derived from another, and no call order is required. Fields
 * that work as groups, such as the three notification amount and outcome pairs or the four flags
 * after sogliaProvv, stay consistent only if whoever fills them keeps them so.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.annuali;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

import java.util.Date;

/**
 * No constructor is declared, so Java supplies a public no-argument one that runs the superclass
 * no-argument constructor and leaves every field here null.
 */
public class PubDTOParametriAnnualiProvvedimenti extends TriDTOParametriAnnualiCommon {
    private Date dataIniCalcIntOmessa;
    /**
     * Stored without any range check, so negative values, values above 100 and null all pass
     * through; the scale of the number is not fixed by this class.
     */
    private Double percRidSanzioni;
    private Integer tipoSanzRidotte;
    private Integer flgTipoCalcSanzVers;
    private Double percRidSanzLiq;
    private Integer tipoSanzRidotteLiq;
    /**
     * titoloFunzRespProvv and the five titProvv strings below are kept verbatim: null and empty
     * strings are accepted, and nothing trims them or limits their length.
     */
    private String titoloFunzRespProvv;
    private CdtDTOPkLite ivaSanzioni;
    /**
     * numRidSanz2011 and denRidSanz2011 are independent Integers; nothing here requires them to be
     * set together or rejects zero, so a reader that divides by denRidSanz2011 must handle null
     * and zero itself.
     */
    private Integer numRidSanz2011;
    private Integer denRidSanz2011;
    private CdtDTOPkLite ivaInteressi;
    /**
     * Three Double amounts pair by suffix with three esito references (none, ExtraCom, Estero);
     * each of the six setters works alone, so one side of a pair can be set while the other stays
     * null.
     */
    private Double speseNotifica;
    private CdtDTOPkLite esitoNotifica;
    private CdtDTOPkLite ivaSpeseNotifica;
    private Double speseNotificaExtraCom;
    private CdtDTOPkLite esitoNotificaExtraCom;
    private Double speseNotificaEstero;
    private CdtDTOPkLite esitoNotificaEstero;
    /**
     * sogliaProvv is held on its own; the four flgProvvSottoSoglia flags that follow are separate
     * Booleans, and this class neither compares any amount with sogliaProvv nor requires the flags
     * once it is set.
     */
    private Double sogliaProvv;
    /**
     * Each Boolean here has three states, with null when unset; unboxing an unset flag in a
     * condition throws NullPointerException.
     */
    private Boolean flgProvvSottoSogliaConsideraImposta;
    private Boolean flgProvvSottoSogliaConsideraInteressi;
    private Boolean flgProvvSottoSogliaConsideraSanzioni;
    private Boolean flgProvvSottoSogliaConsideraSpeseNot;
    private Boolean flgRipetizioneInfedelta;
    private Boolean flgRipetizioneOmessaDenuncia;
    private Boolean flgInteressiDec;
    private Boolean flgAggSanzOmessoVersamento;
    private String titProvvOms;
    private String titProvvInf;
    private String titProvvLiq;
    private String titProvvCum;
    private String titProvvRavv;

    public Date getDataIniCalcIntOmessa() {
        return dataIniCalcIntOmessa;
    }

    /**
     * The Date reference is kept as passed, not copied, so later changes to the caller's Date, or
     * to the one returned by the getter, alter this DTO's value.
     */
    public void setDataIniCalcIntOmessa(Date dataIniCalcIntOmessa) {
        this.dataIniCalcIntOmessa = dataIniCalcIntOmessa;
    }

    public Double getPercRidSanzioni() {
        return percRidSanzioni;
    }

    /**
     * Any Double is accepted, including NaN, infinities and null; the class does no rounding, so
     * amounts keep whatever binary precision the caller supplied.
     */
    public void setPercRidSanzioni(Double percRidSanzioni) {
        this.percRidSanzioni = percRidSanzioni;
    }

    public Integer getTipoSanzRidotte() {
        return tipoSanzRidotte;
    }

    public void setTipoSanzRidotte(Integer tipoSanzRidotte) {
        this.tipoSanzRidotte = tipoSanzRidotte;
    }

    public Integer getFlgTipoCalcSanzVers() {
        return flgTipoCalcSanzVers;
    }

    public void setFlgTipoCalcSanzVers(Integer flgTipoCalcSanzVers) {
        this.flgTipoCalcSanzVers = flgTipoCalcSanzVers;
    }

    public Double getPercRidSanzLiq() {
        return percRidSanzLiq;
    }

    public void setPercRidSanzLiq(Double percRidSanzLiq) {
        this.percRidSanzLiq = percRidSanzLiq;
    }

    public Integer getTipoSanzRidotteLiq() {
        return tipoSanzRidotteLiq;
    }

    public void setTipoSanzRidotteLiq(Integer tipoSanzRidotteLiq) {
        this.tipoSanzRidotteLiq = tipoSanzRidotteLiq;
    }

    public String getTitoloFunzRespProvv() {
        return titoloFunzRespProvv;
    }

    public void setTitoloFunzRespProvv(String titoloFunzRespProvv) {
        this.titoloFunzRespProvv = titoloFunzRespProvv;
    }

    public CdtDTOPkLite getIvaSanzioni() {
        return ivaSanzioni;
    }

    /**
     * The CdtDTOPkLite object is shared with the caller rather than copied, like every reference
     * field in this class.
     */
    public void setIvaSanzioni(CdtDTOPkLite ivaSanzioni) {
        this.ivaSanzioni = ivaSanzioni;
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

    public CdtDTOPkLite getIvaInteressi() {
        return ivaInteressi;
    }

    public void setIvaInteressi(CdtDTOPkLite ivaInteressi) {
        this.ivaInteressi = ivaInteressi;
    }

    public Double getSpeseNotifica() {
        return speseNotifica;
    }

    public void setSpeseNotifica(Double speseNotifica) {
        this.speseNotifica = speseNotifica;
    }

    public CdtDTOPkLite getEsitoNotifica() {
        return esitoNotifica;
    }

    public void setEsitoNotifica(CdtDTOPkLite esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
    }

    public CdtDTOPkLite getIvaSpeseNotifica() {
        return ivaSpeseNotifica;
    }

    public void setIvaSpeseNotifica(CdtDTOPkLite ivaSpeseNotifica) {
        this.ivaSpeseNotifica = ivaSpeseNotifica;
    }

    public Double getSpeseNotificaExtraCom() {
        return speseNotificaExtraCom;
    }

    public void setSpeseNotificaExtraCom(Double speseNotificaExtraCom) {
        this.speseNotificaExtraCom = speseNotificaExtraCom;
    }

    public CdtDTOPkLite getEsitoNotificaExtraCom() {
        return esitoNotificaExtraCom;
    }

    public void setEsitoNotificaExtraCom(CdtDTOPkLite esitoNotificaExtraCom) {
        this.esitoNotificaExtraCom = esitoNotificaExtraCom;
    }

    public Double getSpeseNotificaEstero() {
        return speseNotificaEstero;
    }

    public void setSpeseNotificaEstero(Double speseNotificaEstero) {
        this.speseNotificaEstero = speseNotificaEstero;
    }

    public CdtDTOPkLite getEsitoNotificaEstero() {
        return esitoNotificaEstero;
    }

    public void setEsitoNotificaEstero(CdtDTOPkLite esitoNotificaEstero) {
        this.esitoNotificaEstero = esitoNotificaEstero;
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

    public Boolean getFlgInteressiDec() {
        return flgInteressiDec;
    }

    public void setFlgInteressiDec(Boolean flgInteressiDec) {
        this.flgInteressiDec = flgInteressiDec;
    }

    public Boolean getFlgAggSanzOmessoVersamento() {
        return flgAggSanzOmessoVersamento;
    }

    public void setFlgAggSanzOmessoVersamento(Boolean flgAggSanzOmessoVersamento) {
        this.flgAggSanzOmessoVersamento = flgAggSanzOmessoVersamento;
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

    /**
     * Last accessor pair; like every setter here it overwrites without looking at the previous
     * value, so a repeated call simply replaces the earlier string.
     */
    public void setTitProvvRavv(String titProvvRavv) {
        this.titProvvRavv = titProvvRavv;
    }

}
