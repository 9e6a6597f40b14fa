/*
 * Holds a record of Boolean, Integer, Double, Date, String and CdtDTOPkLite values plus a list of
 * GpxDTOCompNucleoFam entries, filled and read through plain setters and getters. None of these
 * methods checks, converts or copies anything: each setter stores its argument as is and each
 * getter returns the stored reference, so callers share Date and List objects with the DTO. Every
 * field is an object type and starts as null, so any getter can return null until its setter has
 * run.
 */
package it.normenix.suite.personale.pri.dto.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCompNucleoFam;

import java.util.Date;
import java.util.List;

/**
 * Abstract with protected fields, so subclasses can read or write the fields directly as well as
 * through the accessors; a direct write from a subclass skips the setters entirely.
 */
public abstract class GpxDTONucfamAbstract extends CdtDTOLogBase {

    /**
     * The flg fields are Boolean objects with three states, TRUE, FALSE and null; unboxing an
     * unset one straight into a boolean throws NullPointerException.
     */
    protected Boolean  flgRiepdichconinab;
    /**
     * The qta fields are Integer with no range check; negative values and null are stored as
     * given.
     */
    protected Integer  qtaRiepfamorfani;
    protected Integer  qtaRiepaltrifaminab;
    protected Integer  qtaRiepfigliinab;
    /**
     * The Double imp fields are binary floating point, so a value such as 0.1 is not held exactly;
     * adding 0.1 and 0.2 gives 0.30000000000000004, not 0.3.
     */
    protected Double  impImpassegnostd;
    protected Boolean  flgForzaimporto;
    protected Double  impRiepreddito;
    protected Integer  qtaRiepaltrifam;
    protected Integer  qtaRiepfigli;
    protected Boolean  flgRiepconiuge;
    protected Boolean  flgForzacatasf;
    protected String  codTipodati;
    protected Boolean  flgSospeso;
    /**
     * The Date fields hold mutable java.util.Date objects by reference; changing the object after
     * passing it to a setter also changes what the getter returns.
     */
    protected Date  dtaConsegna;
    protected Boolean  flgConsmod;
    /**
     * No setter checks that dtaInizio falls before dtaFine; either may be null, and they may come
     * in any order.
     */
    protected Date  dtaFine;
    protected Date  dtaInizio;
    /**
     * persona and catasf are kept as CdtDTOPkLite references, and this class never reads inside
     * them.
     */
    protected CdtDTOPkLite persona;
    protected CdtDTOPkLite catasf;
    /**
     * Held as a String, unlike the Double field impImpassegnostd; no conversion between the two
     * happens here.
     */
    protected String impassegno;

    /**
     * Plain String with its own accessor pair near the end of the class; nothing here fills it
     * from catasf or from any other field.
     */
    protected String desCategoriaExt;

    /**
     * Null until setListaCompNuc runs; the list passed in is kept, not copied, so later adds or
     * removes by the caller show up here, and the reverse holds too.
     */
    protected List<GpxDTOCompNucleoFam> listaCompNuc;

    /**
     * 
     * @param flgRiepdichconinab 
     */
    public void setFlgRiepdichconinab(Boolean flgRiepdichconinab) {
        this.flgRiepdichconinab = flgRiepdichconinab;
    }

    /**
     * 
     * @return Boolean
     */
    public Boolean getFlgRiepdichconinab() {
        return this.flgRiepdichconinab;
    }

    /**
     * 
     * @param qtaRiepfamorfani 
     */
    public void setQtaRiepfamorfani(Integer qtaRiepfamorfani) {
        this.qtaRiepfamorfani = qtaRiepfamorfani;
    }

    /**
     * 
     * @return Integer
     */
    public Integer getQtaRiepfamorfani() {
        return this.qtaRiepfamorfani;
    }

    /**
     * 
     * @param qtaRiepaltrifaminab 
     */
    public void setQtaRiepaltrifaminab(Integer qtaRiepaltrifaminab) {
        this.qtaRiepaltrifaminab = qtaRiepaltrifaminab;
    }

    /**
     * 
     * @return Integer
     */
    public Integer getQtaRiepaltrifaminab() {
        return this.qtaRiepaltrifaminab;
    }

    /**
     * 
     * @param qtaRiepfigliinab 
     */
    public void setQtaRiepfigliinab(Integer qtaRiepfigliinab) {
        this.qtaRiepfigliinab = qtaRiepfigliinab;
    }

    /**
     * 
     * @return Integer
     */
    public Integer getQtaRiepfigliinab() {
        return this.qtaRiepfigliinab;
    }

    /**
     * 
     * @param impImpassegnostd 
     */
    public void setImpImpassegnostd(Double impImpassegnostd) {
        this.impImpassegnostd = impImpassegnostd;
    }

    /**
     * 
     * @return Double
     */
    public Double getImpImpassegnostd() {
        return this.impImpassegnostd;
    }

    /**
     * 
     * @param flgForzaimporto 
     */
    public void setFlgForzaimporto(Boolean flgForzaimporto) {
        this.flgForzaimporto = flgForzaimporto;
    }

    /**
     * 
     * @return Boolean
     */
    public Boolean getFlgForzaimporto() {
        return this.flgForzaimporto;
    }

    /**
     * 
     * @param impRiepreddito 
     */
    public void setImpRiepreddito(Double impRiepreddito) {
        this.impRiepreddito = impRiepreddito;
    }

    /**
     * 
     * @return Double
     */
    public Double getImpRiepreddito() {
        return this.impRiepreddito;
    }

    /**
     * 
     * @param qtaRiepaltrifam 
     */
    public void setQtaRiepaltrifam(Integer qtaRiepaltrifam) {
        this.qtaRiepaltrifam = qtaRiepaltrifam;
    }

    /**
     * 
     * @return Integer
     */
    public Integer getQtaRiepaltrifam() {
        return this.qtaRiepaltrifam;
    }

    /**
     * 
     * @param qtaRiepfigli 
     */
    public void setQtaRiepfigli(Integer qtaRiepfigli) {
        this.qtaRiepfigli = qtaRiepfigli;
    }

    /**
     * 
     * @return Integer
     */
    public Integer getQtaRiepfigli() {
        return this.qtaRiepfigli;
    }

    /**
     * 
     * @param flgRiepconiuge 
     */
    public void setFlgRiepconiuge(Boolean flgRiepconiuge) {
        this.flgRiepconiuge = flgRiepconiuge;
    }

    /**
     * 
     * @return Boolean
     */
    public Boolean getFlgRiepconiuge() {
        return this.flgRiepconiuge;
    }

    /**
     * 
     * @param flgForzacatasf 
     */
    public void setFlgForzacatasf(Boolean flgForzacatasf) {
        this.flgForzacatasf = flgForzacatasf;
    }

    /**
     * 
     * @return Boolean
     */
    public Boolean getFlgForzacatasf() {
        return this.flgForzacatasf;
    }

    /**
     * 
     * @param codTipodati 
     */
    public void setCodTipodati(String codTipodati) {
        this.codTipodati = codTipodati;
    }

    /**
     * 
     * @return String
     */
    public String getCodTipodati() {
        return this.codTipodati;
    }

    /**
     * 
     * @param flgSospeso 
     */
    public void setFlgSospeso(Boolean flgSospeso) {
        this.flgSospeso = flgSospeso;
    }

    /**
     * 
     * @return Boolean
     */
    public Boolean getFlgSospeso() {
        return this.flgSospeso;
    }

    /**
     * 
     * @param dtaConsegna 
     */
    public void setDtaConsegna(Date dtaConsegna) {
        // Keeps the caller's Date instance, so a later setTime call on that object also changes
        // this field.
        this.dtaConsegna = dtaConsegna;
    }

    /**
     * 
     * @return Date
     */
    public Date getDtaConsegna() {
        return this.dtaConsegna;
    }

    /**
     * 
     * @param flgConsmod 
     */
    public void setFlgConsmod(Boolean flgConsmod) {
        this.flgConsmod = flgConsmod;
    }

    /**
     * 
     * @return Boolean
     */
    public Boolean getFlgConsmod() {
        return this.flgConsmod;
    }

    /**
     * 
     * @param dtaFine 
     */
    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    /**
     * 
     * @return Date
     */
    public Date getDtaFine() {
        return this.dtaFine;
    }

    /**
     * 
     * @param dtaInizio 
     */
    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    /**
     * 
     * @return Date
     */
    public Date getDtaInizio() {
        return this.dtaInizio;
    }

    /**
     * 
     * @param persona CdtDTOPkLite
     */
    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }

    /**
     * 
     * @return CdtDTOPkLite
     */
    public CdtDTOPkLite getPersona() {
        return this.persona;
    }

    /**
     * 
     * @param catasf CdtDTOPkLite
     */
    public void setCatasf(CdtDTOPkLite catasf) {
        this.catasf = catasf;
    }

    /**
     * 
     * @return CdtDTOPkLite
     */
    public CdtDTOPkLite getCatasf() {
        return this.catasf;
    }

    public String getDesCategoriaExt() {
        return desCategoriaExt;
    }

    public void setDesCategoriaExt(String desCategoriaExt) {
        this.desCategoriaExt = desCategoriaExt;
    }

    public String getImpassegno() {
        return impassegno;
    }

    public void setImpassegno(String impassegno) {
        this.impassegno = impassegno;
    }

    /**
     * Returns the same List object that was set, or null; modifying it changes the DTO's content
     * directly.
     */
    public List<GpxDTOCompNucleoFam> getListaCompNuc() {
        return listaCompNuc;
    }

    public void setListaCompNuc(List<GpxDTOCompNucleoFam> listaCompNuc) {
        this.listaCompNuc = listaCompNuc;
    }
}
