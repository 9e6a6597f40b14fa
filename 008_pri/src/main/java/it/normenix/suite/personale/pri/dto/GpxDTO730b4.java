/*
 * Gathers one record into a single mutable object: codes, Boolean flags, Integer counters, two
 * receipt dates, a person held both as a full GpxDTOPersona and as a CdtDTOPkLite, an anagCaaf
 * reference, and two lists of GpxDTOWrapper730Riga rows. Every accessor only stores or returns its
 * own field, so the object keeps no link between related fields such as flgRettificativo and
 * codRettificativo, or righeImporto and righeImportoRett. Callers choose which of each paired
 * value applies and must fill both sides themselves.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapper730Riga;

import java.util.Date;
import java.util.List;

public class GpxDTO730b4 extends CdtDTOLogBase {
    
    /**
     * codRettificativo with flgRettificativo, and codIntegrativo with flgIntegrativo, are separate
     * fields; setting a flag neither sets nor clears its code, so the two can disagree.
     */
    private String codRettificativo;
    private String codIntegrativo;
    private Boolean flgInviodir;

    /**
     * The qtaMese fields, like every Integer field here, start as null; using one in int
     * arithmetic, for example getQtaRate() * 2, throws NullPointerException while it is unset.
     */
    private Integer qtaMese63;
    private Integer qtaMese53;
    private String cod45;

    /**
     * Kept by reference, as dtaRicezione is; nothing orders the two dates relative to each other.
     */
    private Date dtaRicezionerett;
    private Boolean flgRettificativo;
    private String codEsitonocong;
    private Boolean flgNocong;
    private Boolean flgRidacc2;
    private Integer qtaMese48;
    private Integer qtaMese01;
    private Integer qtaRate;
    private Date dtaRicezione;
    private Integer qtaNrordine;
    private Boolean flgIntegrativo;
    private Integer qtaAnno;
    
    /**
     * persona and personaLite are independent: setPersona does not update personaLite, so the two
     * can refer to different people unless both setters are called.
     */
    private GpxDTOPersona persona;
    private CdtDTOPkLite personaLite;
    /**
     * Held only as a CdtDTOPkLite, unlike persona, which also has a full DTO form.
     */
    private CdtDTOPkLite anagCaaf;
    
    /**
     * The list setters keep the caller's List instance rather than a copy, and the getters return
     * that same instance. Adding a row through getRigheImporto() therefore changes this object,
     * and a list that was never set is null, not empty.
     */
    private List<GpxDTOWrapper730Riga> righeImporto;
    private List<GpxDTOWrapper730Riga> righeImportoRett;

    public GpxDTO730b4() {
        // Only calls super(); every field, lists included, stays null until set.
        super();
    }
 
    public void setPersonaLite(CdtDTOPkLite personaLite) {
        this.personaLite = personaLite;
    }

    public CdtDTOPkLite getPersonaLite() {
        return personaLite;
    }

    public void setRigheImporto(List<GpxDTOWrapper730Riga> righeImporto) {
        this.righeImporto = righeImporto;
    }

    public List<GpxDTOWrapper730Riga> getRigheImporto() {
        return righeImporto;
    }

    public void setRigheImportoRett(List<GpxDTOWrapper730Riga> righeImportoRett) {
        this.righeImportoRett = righeImportoRett;
    }

    public List<GpxDTOWrapper730Riga> getRigheImportoRett() {
        return righeImportoRett;
    }

    public void setCodRettificativo(String codRettificativo) {
        this.codRettificativo = codRettificativo;
    }

    public String getCodRettificativo() {
        return codRettificativo;
    }

    public void setCodIntegrativo(String codIntegrativo) {
        this.codIntegrativo = codIntegrativo;
    }

    public String getCodIntegrativo() {
        return codIntegrativo;
    }

    public void setFlgInviodir(Boolean flgInviodir) {
        this.flgInviodir = flgInviodir;
    }

    public Boolean getFlgInviodir() {
        return flgInviodir;
    }

    public void setQtaMese63(Integer qtaMese63) {
        this.qtaMese63 = qtaMese63;
    }

    public Integer getQtaMese63() {
        return qtaMese63;
    }

    public void setQtaMese53(Integer qtaMese53) {
        this.qtaMese53 = qtaMese53;
    }

    public Integer getQtaMese53() {
        return qtaMese53;
    }

    public void setCod45(String cod45) {
        this.cod45 = cod45;
    }

    public String getCod45() {
        return cod45;
    }

    public void setDtaRicezionerett(Date dtaRicezionerett) {
        this.dtaRicezionerett = dtaRicezionerett;
    }

    public Date getDtaRicezionerett() {
        return dtaRicezionerett;
    }

    public void setFlgRettificativo(Boolean flgRettificativo) {
        this.flgRettificativo = flgRettificativo;
    }

    public Boolean getFlgRettificativo() {
        return flgRettificativo;
    }

    public void setCodEsitonocong(String codEsitonocong) {
        this.codEsitonocong = codEsitonocong;
    }

    public String getCodEsitonocong() {
        return codEsitonocong;
    }

    public void setFlgNocong(Boolean flgNocong) {
        this.flgNocong = flgNocong;
    }

    public Boolean getFlgNocong() {
        return flgNocong;
    }

    public void setFlgRidacc2(Boolean flgRidacc2) {
        this.flgRidacc2 = flgRidacc2;
    }

    public Boolean getFlgRidacc2() {
        return flgRidacc2;
    }

    public void setQtaMese48(Integer qtaMese48) {
        this.qtaMese48 = qtaMese48;
    }

    public Integer getQtaMese48() {
        return qtaMese48;
    }

    public void setQtaMese01(Integer qtaMese01) {
        this.qtaMese01 = qtaMese01;
    }

    public Integer getQtaMese01() {
        return qtaMese01;
    }

    public void setQtaRate(Integer qtaRate) {
        this.qtaRate = qtaRate;
    }

    public Integer getQtaRate() {
        return qtaRate;
    }

    public void setDtaRicezione(Date dtaRicezione) {
        this.dtaRicezione = dtaRicezione;
    }

    public Date getDtaRicezione() {
        return dtaRicezione;
    }

    public void setQtaNrordine(Integer qtaNrordine) {
        this.qtaNrordine = qtaNrordine;
    }

    public Integer getQtaNrordine() {
        return qtaNrordine;
    }

    public void setFlgIntegrativo(Boolean flgIntegrativo) {
        this.flgIntegrativo = flgIntegrativo;
    }

    public Boolean getFlgIntegrativo() {
        return flgIntegrativo;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setPersona(GpxDTOPersona persona) {
        this.persona = persona;
    }

    public GpxDTOPersona getPersona() {
        return persona;
    }

    public void setAnagCaaf(CdtDTOPkLite anagCaaf) {
        this.anagCaaf = anagCaaf;
    }

    public CdtDTOPkLite getAnagCaaf() {
        return anagCaaf;
    }
}
