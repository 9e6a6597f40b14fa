/* Stand-in for the backend library it.saga.*: entity TriDACParametriGenerali, the general parameters of the tax apps (one row), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.messiComunali.MesDACTipiAtto;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACCausali;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class TriDACParametriGenerali extends CdtDACLogBaseClass {

    private Boolean flgIgnoreNomLookupAn1 = false;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleRateizzazioni;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleDocFittizi;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma funzioneResp;
    private String nomeLibreria;
    private String contoCorrente;
    private String intestatarioCc1;
    private String intestatarioCc2;
    private String iban;
    private Boolean flgStampaSfondoBol = false;
    private Boolean flgStampaCcIntestatario = false;
    private Boolean flgStampaIban = false;
    private Boolean flgCalcolaSpeseNotificaRtz = false;
    private Boolean flgCalcolaInteressiInizialiRtz = false;
    private Double speseNotificaRes;
    private Integer numMaxGiorniCalcoloInteressiInizialiRtz;
    private Double speseNotificaNonRes;
    private Double speseNotificaResEst;
    private Double speseNotificaPec;
    private Integer tipoNomDittaIndXF24;
    private Boolean flgConsideraPlicoGiacenteComeNotificato = false;
    private Boolean flgRegistraNotifichePecAuto = false;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACEsiti esitoNotificaRes;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACEsiti esitoNotificaNonRes;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACEsiti esitoNotificaResEst;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACEsiti esitoNotificaPec;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACAnagrafiche enteNotMessi;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACTipiAtto tipoAttoNotMessi;
    private Boolean flgPassaSanzioniAllErede = false;
    private Boolean flgPassaInteressiAllErede = false;
    private Boolean flgPassaSpeseAllErede = false;
    private Boolean flgShowPropPosTrib = false;

    public Boolean getFlgIgnoreNomLookupAn1() {
        return flgIgnoreNomLookupAn1;
    }

    public void setFlgIgnoreNomLookupAn1(Boolean flgIgnoreNomLookupAn1) {
        this.flgIgnoreNomLookupAn1 = flgIgnoreNomLookupAn1;
    }

    public PagDACCausali getCausaleRateizzazioni() {
        return causaleRateizzazioni;
    }

    public void setCausaleRateizzazioni(PagDACCausali causaleRateizzazioni) {
        this.causaleRateizzazioni = causaleRateizzazioni;
    }

    public PagDACCausali getCausaleDocFittizi() {
        return causaleDocFittizi;
    }

    public void setCausaleDocFittizi(PagDACCausali causaleDocFittizi) {
        this.causaleDocFittizi = causaleDocFittizi;
    }

    public OrgDACOrganigramma getFunzioneResp() {
        return funzioneResp;
    }

    public void setFunzioneResp(OrgDACOrganigramma funzioneResp) {
        this.funzioneResp = funzioneResp;
    }

    public String getNomeLibreria() {
        return nomeLibreria;
    }

    public void setNomeLibreria(String nomeLibreria) {
        this.nomeLibreria = nomeLibreria;
    }

    public String getContoCorrente() {
        return contoCorrente;
    }

    public void setContoCorrente(String contoCorrente) {
        this.contoCorrente = contoCorrente;
    }

    public String getIntestatarioCc1() {
        return intestatarioCc1;
    }

    public void setIntestatarioCc1(String intestatarioCc1) {
        this.intestatarioCc1 = intestatarioCc1;
    }

    public String getIntestatarioCc2() {
        return intestatarioCc2;
    }

    public void setIntestatarioCc2(String intestatarioCc2) {
        this.intestatarioCc2 = intestatarioCc2;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public Boolean getFlgStampaSfondoBol() {
        return flgStampaSfondoBol;
    }

    public void setFlgStampaSfondoBol(Boolean flgStampaSfondoBol) {
        this.flgStampaSfondoBol = flgStampaSfondoBol;
    }

    public Boolean getFlgStampaCcIntestatario() {
        return flgStampaCcIntestatario;
    }

    public void setFlgStampaCcIntestatario(Boolean flgStampaCcIntestatario) {
        this.flgStampaCcIntestatario = flgStampaCcIntestatario;
    }

    public Boolean getFlgStampaIban() {
        return flgStampaIban;
    }

    public void setFlgStampaIban(Boolean flgStampaIban) {
        this.flgStampaIban = flgStampaIban;
    }

    public Boolean getFlgCalcolaSpeseNotificaRtz() {
        return flgCalcolaSpeseNotificaRtz;
    }

    public void setFlgCalcolaSpeseNotificaRtz(Boolean flgCalcolaSpeseNotificaRtz) {
        this.flgCalcolaSpeseNotificaRtz = flgCalcolaSpeseNotificaRtz;
    }

    public Boolean getFlgCalcolaInteressiInizialiRtz() {
        return flgCalcolaInteressiInizialiRtz;
    }

    public void setFlgCalcolaInteressiInizialiRtz(Boolean flgCalcolaInteressiInizialiRtz) {
        this.flgCalcolaInteressiInizialiRtz = flgCalcolaInteressiInizialiRtz;
    }

    public Double getSpeseNotificaRes() {
        return speseNotificaRes;
    }

    public void setSpeseNotificaRes(Double speseNotificaRes) {
        this.speseNotificaRes = speseNotificaRes;
    }

    public Integer getNumMaxGiorniCalcoloInteressiInizialiRtz() {
        return numMaxGiorniCalcoloInteressiInizialiRtz;
    }

    public void setNumMaxGiorniCalcoloInteressiInizialiRtz(Integer numMaxGiorniCalcoloInteressiInizialiRtz) {
        this.numMaxGiorniCalcoloInteressiInizialiRtz = numMaxGiorniCalcoloInteressiInizialiRtz;
    }

    public Double getSpeseNotificaNonRes() {
        return speseNotificaNonRes;
    }

    public void setSpeseNotificaNonRes(Double speseNotificaNonRes) {
        this.speseNotificaNonRes = speseNotificaNonRes;
    }

    public Double getSpeseNotificaResEst() {
        return speseNotificaResEst;
    }

    public void setSpeseNotificaResEst(Double speseNotificaResEst) {
        this.speseNotificaResEst = speseNotificaResEst;
    }

    public Double getSpeseNotificaPec() {
        return speseNotificaPec;
    }

    public void setSpeseNotificaPec(Double speseNotificaPec) {
        this.speseNotificaPec = speseNotificaPec;
    }

    public Integer getTipoNomDittaIndXF24() {
        return tipoNomDittaIndXF24;
    }

    public void setTipoNomDittaIndXF24(Integer tipoNomDittaIndXF24) {
        this.tipoNomDittaIndXF24 = tipoNomDittaIndXF24;
    }

    public Boolean getFlgConsideraPlicoGiacenteComeNotificato() {
        return flgConsideraPlicoGiacenteComeNotificato;
    }

    public void setFlgConsideraPlicoGiacenteComeNotificato(Boolean flgConsideraPlicoGiacenteComeNotificato) {
        this.flgConsideraPlicoGiacenteComeNotificato = flgConsideraPlicoGiacenteComeNotificato;
    }

    public Boolean getFlgRegistraNotifichePecAuto() {
        return flgRegistraNotifichePecAuto;
    }

    public void setFlgRegistraNotifichePecAuto(Boolean flgRegistraNotifichePecAuto) {
        this.flgRegistraNotifichePecAuto = flgRegistraNotifichePecAuto;
    }

    public MesDACEsiti getEsitoNotificaRes() {
        return esitoNotificaRes;
    }

    public void setEsitoNotificaRes(MesDACEsiti esitoNotificaRes) {
        this.esitoNotificaRes = esitoNotificaRes;
    }

    public MesDACEsiti getEsitoNotificaNonRes() {
        return esitoNotificaNonRes;
    }

    public void setEsitoNotificaNonRes(MesDACEsiti esitoNotificaNonRes) {
        this.esitoNotificaNonRes = esitoNotificaNonRes;
    }

    public MesDACEsiti getEsitoNotificaResEst() {
        return esitoNotificaResEst;
    }

    public void setEsitoNotificaResEst(MesDACEsiti esitoNotificaResEst) {
        this.esitoNotificaResEst = esitoNotificaResEst;
    }

    public MesDACEsiti getEsitoNotificaPec() {
        return esitoNotificaPec;
    }

    public void setEsitoNotificaPec(MesDACEsiti esitoNotificaPec) {
        this.esitoNotificaPec = esitoNotificaPec;
    }

    public MesDACAnagrafiche getEnteNotMessi() {
        return enteNotMessi;
    }

    public void setEnteNotMessi(MesDACAnagrafiche enteNotMessi) {
        this.enteNotMessi = enteNotMessi;
    }

    public MesDACTipiAtto getTipoAttoNotMessi() {
        return tipoAttoNotMessi;
    }

    public void setTipoAttoNotMessi(MesDACTipiAtto tipoAttoNotMessi) {
        this.tipoAttoNotMessi = tipoAttoNotMessi;
    }

    public Boolean getFlgPassaSanzioniAllErede() {
        return flgPassaSanzioniAllErede;
    }

    public void setFlgPassaSanzioniAllErede(Boolean flgPassaSanzioniAllErede) {
        this.flgPassaSanzioniAllErede = flgPassaSanzioniAllErede;
    }

    public Boolean getFlgPassaInteressiAllErede() {
        return flgPassaInteressiAllErede;
    }

    public void setFlgPassaInteressiAllErede(Boolean flgPassaInteressiAllErede) {
        this.flgPassaInteressiAllErede = flgPassaInteressiAllErede;
    }

    public Boolean getFlgPassaSpeseAllErede() {
        return flgPassaSpeseAllErede;
    }

    public void setFlgPassaSpeseAllErede(Boolean flgPassaSpeseAllErede) {
        this.flgPassaSpeseAllErede = flgPassaSpeseAllErede;
    }

    public Boolean getFlgShowPropPosTrib() {
        return flgShowPropPosTrib;
    }

    public void setFlgShowPropPosTrib(Boolean flgShowPropPosTrib) {
        this.flgShowPropPosTrib = flgShowPropPosTrib;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numMaxGiorniCalcoloInteressiInizialiRtz);
    }
}
