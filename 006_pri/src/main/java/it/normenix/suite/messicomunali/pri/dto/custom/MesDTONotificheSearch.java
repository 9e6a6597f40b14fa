/*
 * Carries the filters of the notification search as a mutable bean and inherits the page and order
 * parameters from CtlGridDTOPaginationParams. It has no logic of its own, and each getter returns
 * what its setter last stored. All filter fields are boxed or reference types, so null marks an
 * unset filter. Only scarico and the two isVisibleChk flags have an initializer, FALSE, and every
 * other Boolean starts null.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

import java.util.Date;

/**
 * The filters of the search of the notifications, with its page and order; pkidNotifiche, when
 * given, picks those notifications alone. The flags that the search always reads are off unless sent.
 */
public class MesDTONotificheSearch extends CtlGridDTOPaginationParams {

    /**
     * The setter keeps the array passed in, not a copy, so writing into that array later changes
     * the ids this object reports; null and an empty array are both stored as given.
     */
    private Long[] pkidNotifiche;
    /**
     * No initializer, so null until set, which differs from FALSE.
     */
    private Boolean flgBozza;
    private CdtDTOPkLite messo;
    /**
     * Year kept as an Integer; no range check, and null when unset.
     */
    private Integer anno;
    private Boolean flgScadenzaAttoPerent;
    private CdtDTOPkLite enteRichiedente;
    /**
     * Starts at FALSE, so a freshly built search returns FALSE, not null, from
     * getIsVisibleChkTuttiRecRich; the Em variant below does the same.
     */
    private Boolean isVisibleChkTuttiRecRich = Boolean.FALSE;
    /**
     * Paired with the visibility flag above but independent of it: it starts null, and setting one
     * does not change the other.
     */
    private Boolean flgTuttiRecapitiRich;
    /**
     * Same pattern as for the requesting institution: the party, a visibility flag and an
     * all-contacts flag.
     */
    private CdtDTOPkLite enteEmittente;
    private Boolean isVisibleChkTuttiRecEm = Boolean.FALSE;
    private Boolean flgTuttiRecapitiEm;
    /**
     * destinatario is a CdtDTOPkLite reference and destinatarioGen, two lines down, a String; they
     * are separate filters that nothing here keeps in step.
     */
    private CdtDTOPkLite destinatario;
    private CdtDTOPkLite ufficioRichiedente;
    private String destinatarioGen;
    /**
     * Act filters: the type as a reference, the number and notes as Strings kept unparsed, and one
     * Date.
     */
    private CdtDTOPkLite tipoAtto;
    private String numeroAtto;
    private Date dataAtto;
    private String noteAtto;
    /**
     * Initialized to FALSE, unlike flgScaricata and flgRestituita after it, which start null; an
     * object built without calling setScarico returns FALSE from getScarico.
     */
    private Boolean scarico = Boolean.FALSE;
    private Boolean flgScaricata;
    private Boolean flgRestituita;
    /**
     * scaduta is an Integer, not a Boolean, so it can hold more than two states; this class gives
     * no meaning to its values.
     */
    private Integer scaduta;
    /**
     * numIni and numFin are separate Long bounds; neither is required, and a reversed pair such as
     * 40 and 5 is stored without complaint.
     */
    private Long numIni;
    private Long numFin;
    /**
     * Registration date span as two independent Dates, stored by reference and with no order
     * check.
     */
    private Date dataRegIni;
    private Date dataRegFin;
    /**
     * esito is a reference while esitoPos, further down, is a bare Integer; this class does not
     * relate the two.
     */
    private CdtDTOPkLite esito;
    /**
     * Four more Boolean filters with no initializer, each null until set, so unset, TRUE and FALSE
     * stay distinguishable.
     */
    private Boolean flgUrgente;
    private Boolean flgDirittiPag;
    private Boolean flgSpesePostali;
    private Boolean flgNotificaNonAss;
    private Integer esitoPos;
    /**
     * Protocol filters: number and year as Integer, a date span, and the object as a String; none
     * is checked against another.
     */
    private Integer numProtGen;
    private Integer annoProtGen;
    private Date dataProtGenIni;
    private Date dataProtGenFin;
    private String oggettoProtGen;
    /**
     * Discharge and notification date spans, each a start and an end Date kept separately with no
     * order check.
     */
    private Date dataScaricoIni;
    private Date dataScaricoFin;
    private Date dataNotificaIni;
    private Date dataNotificaFin;
    /**
     * Starts null like the other flg fields; only an explicit setFlgAnnullata gives it a value.
     */
    private Boolean flgAnnullata;

    public Long[] getPkidNotifiche() {
        return pkidNotifiche;
    }

    public void setPkidNotifiche(Long[] pkidNotifiche) {
        this.pkidNotifiche = pkidNotifiche;
    }

    public Boolean getFlgBozza() {
        return flgBozza;
    }

    public void setFlgBozza(Boolean flgBozza) {
        this.flgBozza = flgBozza;
    }

    public CdtDTOPkLite getMesso() {
        return messo;
    }

    public void setMesso(CdtDTOPkLite messo) {
        this.messo = messo;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Boolean getFlgScadenzaAttoPerent() {
        return flgScadenzaAttoPerent;
    }

    public void setFlgScadenzaAttoPerent(Boolean flgScadenzaAttoPerent) {
        this.flgScadenzaAttoPerent = flgScadenzaAttoPerent;
    }

    public CdtDTOPkLite getEnteRichiedente() {
        return enteRichiedente;
    }

    public void setEnteRichiedente(CdtDTOPkLite enteRichiedente) {
        this.enteRichiedente = enteRichiedente;
    }

    public Boolean getIsVisibleChkTuttiRecRich() {
        return isVisibleChkTuttiRecRich;
    }

    public void setIsVisibleChkTuttiRecRich(Boolean isVisibleChkTuttiRecRich) {
        this.isVisibleChkTuttiRecRich = isVisibleChkTuttiRecRich;
    }

    public Boolean getFlgTuttiRecapitiRich() {
        return flgTuttiRecapitiRich;
    }

    public void setFlgTuttiRecapitiRich(Boolean flgTuttiRecapitiRich) {
        this.flgTuttiRecapitiRich = flgTuttiRecapitiRich;
    }

    public CdtDTOPkLite getEnteEmittente() {
        return enteEmittente;
    }

    public void setEnteEmittente(CdtDTOPkLite enteEmittente) {
        this.enteEmittente = enteEmittente;
    }

    public Boolean getIsVisibleChkTuttiRecEm() {
        return isVisibleChkTuttiRecEm;
    }

    public void setIsVisibleChkTuttiRecEm(Boolean isVisibleChkTuttiRecEm) {
        this.isVisibleChkTuttiRecEm = isVisibleChkTuttiRecEm;
    }

    public Boolean getFlgTuttiRecapitiEm() {
        return flgTuttiRecapitiEm;
    }

    public void setFlgTuttiRecapitiEm(Boolean flgTuttiRecapitiEm) {
        this.flgTuttiRecapitiEm = flgTuttiRecapitiEm;
    }

    public CdtDTOPkLite getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(CdtDTOPkLite destinatario) {
        this.destinatario = destinatario;
    }

    public CdtDTOPkLite getUfficioRichiedente() {
        return ufficioRichiedente;
    }

    public void setUfficioRichiedente(CdtDTOPkLite ufficioRichiedente) {
        this.ufficioRichiedente = ufficioRichiedente;
    }

    public String getDestinatarioGen() {
        return destinatarioGen;
    }

    public void setDestinatarioGen(String destinatarioGen) {
        this.destinatarioGen = destinatarioGen;
    }

    public CdtDTOPkLite getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(CdtDTOPkLite tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public String getNumeroAtto() {
        return numeroAtto;
    }

    public void setNumeroAtto(String numeroAtto) {
        this.numeroAtto = numeroAtto;
    }

    public Date getDataAtto() {
        return dataAtto;
    }

    public void setDataAtto(Date dataAtto) {
        this.dataAtto = dataAtto;
    }

    public String getNoteAtto() {
        return noteAtto;
    }

    public void setNoteAtto(String noteAtto) {
        this.noteAtto = noteAtto;
    }

    public Boolean getScarico() {
        return scarico;
    }

    public void setScarico(Boolean scarico) {
        this.scarico = scarico;
    }

    public Boolean getFlgScaricata() {
        return flgScaricata;
    }

    public void setFlgScaricata(Boolean flgScaricata) {
        this.flgScaricata = flgScaricata;
    }

    public Boolean getFlgRestituita() {
        return flgRestituita;
    }

    public void setFlgRestituita(Boolean flgRestituita) {
        this.flgRestituita = flgRestituita;
    }

    public Integer getScaduta() {
        return scaduta;
    }

    public void setScaduta(Integer scaduta) {
        this.scaduta = scaduta;
    }

    public Long getNumIni() {
        return numIni;
    }

    public void setNumIni(Long numIni) {
        this.numIni = numIni;
    }

    public Long getNumFin() {
        return numFin;
    }

    public void setNumFin(Long numFin) {
        this.numFin = numFin;
    }

    public Date getDataRegIni() {
        return dataRegIni;
    }

    public void setDataRegIni(Date dataRegIni) {
        this.dataRegIni = dataRegIni;
    }

    public Date getDataRegFin() {
        return dataRegFin;
    }

    public void setDataRegFin(Date dataRegFin) {
        this.dataRegFin = dataRegFin;
    }

    public CdtDTOPkLite getEsito() {
        return esito;
    }

    public void setEsito(CdtDTOPkLite esito) {
        this.esito = esito;
    }

    public Boolean getFlgUrgente() {
        return flgUrgente;
    }

    public void setFlgUrgente(Boolean flgUrgente) {
        this.flgUrgente = flgUrgente;
    }

    public Boolean getFlgDirittiPag() {
        return flgDirittiPag;
    }

    public void setFlgDirittiPag(Boolean flgDirittiPag) {
        this.flgDirittiPag = flgDirittiPag;
    }

    public Boolean getFlgSpesePostali() {
        return flgSpesePostali;
    }

    public void setFlgSpesePostali(Boolean flgSpesePostali) {
        this.flgSpesePostali = flgSpesePostali;
    }

    public Boolean getFlgNotificaNonAss() {
        return flgNotificaNonAss;
    }

    public void setFlgNotificaNonAss(Boolean flgNotificaNonAss) {
        this.flgNotificaNonAss = flgNotificaNonAss;
    }

    public Integer getEsitoPos() {
        return esitoPos;
    }

    public void setEsitoPos(Integer esitoPos) {
        this.esitoPos = esitoPos;
    }

    public Integer getNumProtGen() {
        return numProtGen;
    }

    public void setNumProtGen(Integer numProtGen) {
        this.numProtGen = numProtGen;
    }

    public Integer getAnnoProtGen() {
        return annoProtGen;
    }

    public void setAnnoProtGen(Integer annoProtGen) {
        this.annoProtGen = annoProtGen;
    }

    public Date getDataProtGenIni() {
        return dataProtGenIni;
    }

    public void setDataProtGenIni(Date dataProtGenIni) {
        this.dataProtGenIni = dataProtGenIni;
    }

    public Date getDataProtGenFin() {
        return dataProtGenFin;
    }

    public void setDataProtGenFin(Date dataProtGenFin) {
        this.dataProtGenFin = dataProtGenFin;
    }

    public String getOggettoProtGen() {
        return oggettoProtGen;
    }

    public void setOggettoProtGen(String oggettoProtGen) {
        this.oggettoProtGen = oggettoProtGen;
    }

    public Date getDataScaricoIni() {
        return dataScaricoIni;
    }

    public void setDataScaricoIni(Date dataScaricoIni) {
        this.dataScaricoIni = dataScaricoIni;
    }

    public Date getDataScaricoFin() {
        return dataScaricoFin;
    }

    public void setDataScaricoFin(Date dataScaricoFin) {
        this.dataScaricoFin = dataScaricoFin;
    }

    public Date getDataNotificaIni() {
        return dataNotificaIni;
    }

    public void setDataNotificaIni(Date dataNotificaIni) {
        this.dataNotificaIni = dataNotificaIni;
    }

    public Date getDataNotificaFin() {
        return dataNotificaFin;
    }

    public void setDataNotificaFin(Date dataNotificaFin) {
        this.dataNotificaFin = dataNotificaFin;
    }

    public Boolean getFlgAnnullata() {
        return flgAnnullata;
    }

    public void setFlgAnnullata(Boolean flgAnnullata) {
        this.flgAnnullata = flgAnnullata;
    }
}
