/*
 * Holds the data of one funeral practice as a bean that other code fills through setters and reads
 * through getters, adding no logic to CdtDTOLogBase. Every setter stores its argument as given, so
 * null, out-of-range or mutually inconsistent values are kept unchanged, and any checking falls to
 * the code that fills or saves the record. The death act is held twice, once as the atto reference
 * and once as copied registration fields, and nothing here keeps the two in step.
 */
package it.normenix.suite.statocivile.pri.dto.pratiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTOAnagrafeUnica;

import java.util.Date;

/** A funeral practice: the deceased (a person of the single registry), the death act it rests on and the act's data it copies, the authorisations of burial, transport and cremation with their numbers, the places and the undertaker. */
public class StcDTOPraticheFunerarie extends CdtDTOLogBase {

    /**
     * Reference to the death act. Setting it does not fill or change annoAttoMorte and the other
     * copied act fields, so a caller that wants both must set both.
     */
    private CdtDTOPkLite atto;
    /**
     * Held as An1DTOAnagrafeUnica rather than as one of the Lite reference types used for the
     * other links. The getter returns this same instance, so changes made through it show up in
     * this practice.
     */
    private An1DTOAnagrafeUnica an1Defunto;
    /**
     * Place references, each set on its own. Start and end of transport, or the cremation place
     * and the ashes place, can differ, and any one of them can be null while the others hold a
     * value.
     */
    private CdtDTOStaticIdLite stStatoCittadinanza;
    private CdtDTOStaticIdLite stComuneMorte;
    private CdtDTOStaticIdLite comuneRes;
    private CdtDTOStaticIdLite comuneCremazione;
    private CdtDTOStaticIdLite comuneCeneri;
    private CdtDTOStaticIdLite comuneInizioTrasporto;
    private CdtDTOStaticIdLite comuneFineTrasporto;
    /**
     * Undertaker and cemetery are held only as links, with no descriptive text beside them.
     */
    private CdtDTOPkLite impresa;
    private CdtDTOPkLite cimitero;
    /**
     * Copied registration data of the death act. Year, number and part are Long; series, volume,
     * tomo and office are String. The sub-series is kept as a Long id while the series itself is
     * text.
     */
    private Date dataMorte;
    private Long annoAttoMorte;
    private Long numeroAttoMorte;
    private Long parteAttoMorte;
    private String serieAttoMorte;
    private Long idSubSerieAttoMor;
    private String volumeAttoMorte;
    private String tomoAttoMorte;
    private String ufficioAttoMorte;
    /**
     * Burial and transport each keep the date of the event plus an authorisation made of a date, a
     * year and a number.
     */
    private Date dataSepoltura;
    private Date dataAutSepoltura;
    private Long annoAutSepoltura;
    private Long numeroAutSepoltura;
    private Date dataTrasporto;
    private Date dataAutTrasporto;
    private Long annoAutTrasporto;
    private Long numeroAutTrasporto;
    /**
     * Cremation keeps only its authorisation date, year and number; no date of the cremation
     * itself is held here.
     */
    private Date dataAutCremazione;
    private Long annoAutCremazione;
    private Long numeroAutCremazione;

    public CdtDTOPkLite getAtto() {
        return atto;
    }

    /**
     * Replaces only the reference; the copied act fields keep whatever they held before.
     */
    public void setAtto(CdtDTOPkLite atto) {
        this.atto = atto;
    }

    public An1DTOAnagrafeUnica getAn1Defunto() {
        return an1Defunto;
    }

    /**
     * Stores the caller's instance, not a copy; passing null clears the deceased.
     */
    public void setAn1Defunto(An1DTOAnagrafeUnica an1Defunto) {
        this.an1Defunto = an1Defunto;
    }

    public CdtDTOStaticIdLite getStStatoCittadinanza() {
        return stStatoCittadinanza;
    }

    public void setStStatoCittadinanza(CdtDTOStaticIdLite stStatoCittadinanza) {
        this.stStatoCittadinanza = stStatoCittadinanza;
    }

    public CdtDTOStaticIdLite getStComuneMorte() {
        return stComuneMorte;
    }

    public void setStComuneMorte(CdtDTOStaticIdLite stComuneMorte) {
        this.stComuneMorte = stComuneMorte;
    }

    public CdtDTOStaticIdLite getComuneRes() {
        return comuneRes;
    }

    public void setComuneRes(CdtDTOStaticIdLite comuneRes) {
        this.comuneRes = comuneRes;
    }

    public CdtDTOStaticIdLite getComuneCremazione() {
        return comuneCremazione;
    }

    public void setComuneCremazione(CdtDTOStaticIdLite comuneCremazione) {
        this.comuneCremazione = comuneCremazione;
    }

    public CdtDTOStaticIdLite getComuneCeneri() {
        return comuneCeneri;
    }

    public void setComuneCeneri(CdtDTOStaticIdLite comuneCeneri) {
        this.comuneCeneri = comuneCeneri;
    }

    public CdtDTOStaticIdLite getComuneInizioTrasporto() {
        return comuneInizioTrasporto;
    }

    public void setComuneInizioTrasporto(CdtDTOStaticIdLite comuneInizioTrasporto) {
        this.comuneInizioTrasporto = comuneInizioTrasporto;
    }

    public CdtDTOStaticIdLite getComuneFineTrasporto() {
        return comuneFineTrasporto;
    }

    public void setComuneFineTrasporto(CdtDTOStaticIdLite comuneFineTrasporto) {
        this.comuneFineTrasporto = comuneFineTrasporto;
    }

    public CdtDTOPkLite getImpresa() {
        return impresa;
    }

    public void setImpresa(CdtDTOPkLite impresa) {
        this.impresa = impresa;
    }

    public CdtDTOPkLite getCimitero() {
        return cimitero;
    }

    public void setCimitero(CdtDTOPkLite cimitero) {
        this.cimitero = cimitero;
    }

    /**
     * Returns the stored Date itself. Date is mutable, so a caller that changes the returned
     * object changes this practice too.
     */
    public Date getDataMorte() {
        return dataMorte;
    }

    public void setDataMorte(Date dataMorte) {
        this.dataMorte = dataMorte;
    }

    public Long getAnnoAttoMorte() {
        return annoAttoMorte;
    }

    public void setAnnoAttoMorte(Long annoAttoMorte) {
        this.annoAttoMorte = annoAttoMorte;
    }

    public Long getNumeroAttoMorte() {
        return numeroAttoMorte;
    }

    public void setNumeroAttoMorte(Long numeroAttoMorte) {
        this.numeroAttoMorte = numeroAttoMorte;
    }

    public Long getParteAttoMorte() {
        return parteAttoMorte;
    }

    public void setParteAttoMorte(Long parteAttoMorte) {
        this.parteAttoMorte = parteAttoMorte;
    }

    public String getSerieAttoMorte() {
        return serieAttoMorte;
    }

    public void setSerieAttoMorte(String serieAttoMorte) {
        this.serieAttoMorte = serieAttoMorte;
    }

    /**
     * Null when no sub-series id has been set.
     */
    public Long getIdSubSerieAttoMor() {
        return idSubSerieAttoMor;
    }

    public void setIdSubSerieAttoMor(Long idSubSerieAttoMor) {
        this.idSubSerieAttoMor = idSubSerieAttoMor;
    }

    public String getVolumeAttoMorte() {
        return volumeAttoMorte;
    }

    public void setVolumeAttoMorte(String volumeAttoMorte) {
        this.volumeAttoMorte = volumeAttoMorte;
    }

    public String getTomoAttoMorte() {
        return tomoAttoMorte;
    }

    public void setTomoAttoMorte(String tomoAttoMorte) {
        this.tomoAttoMorte = tomoAttoMorte;
    }

    public String getUfficioAttoMorte() {
        return ufficioAttoMorte;
    }

    public void setUfficioAttoMorte(String ufficioAttoMorte) {
        this.ufficioAttoMorte = ufficioAttoMorte;
    }

    public Date getDataSepoltura() {
        return dataSepoltura;
    }

    public void setDataSepoltura(Date dataSepoltura) {
        this.dataSepoltura = dataSepoltura;
    }

    public Date getDataAutSepoltura() {
        return dataAutSepoltura;
    }

    public void setDataAutSepoltura(Date dataAutSepoltura) {
        this.dataAutSepoltura = dataAutSepoltura;
    }

    public Long getAnnoAutSepoltura() {
        return annoAutSepoltura;
    }

    /**
     * The year and number are separate from dataAutSepoltura, and nothing here checks that the
     * year matches the year of that date.
     */
    public void setAnnoAutSepoltura(Long annoAutSepoltura) {
        this.annoAutSepoltura = annoAutSepoltura;
    }

    public Long getNumeroAutSepoltura() {
        return numeroAutSepoltura;
    }

    public void setNumeroAutSepoltura(Long numeroAutSepoltura) {
        this.numeroAutSepoltura = numeroAutSepoltura;
    }

    public Date getDataTrasporto() {
        return dataTrasporto;
    }

    public void setDataTrasporto(Date dataTrasporto) {
        this.dataTrasporto = dataTrasporto;
    }

    public Date getDataAutTrasporto() {
        return dataAutTrasporto;
    }

    public void setDataAutTrasporto(Date dataAutTrasporto) {
        this.dataAutTrasporto = dataAutTrasporto;
    }

    public Long getAnnoAutTrasporto() {
        return annoAutTrasporto;
    }

    public void setAnnoAutTrasporto(Long annoAutTrasporto) {
        this.annoAutTrasporto = annoAutTrasporto;
    }

    public Long getNumeroAutTrasporto() {
        return numeroAutTrasporto;
    }

    public void setNumeroAutTrasporto(Long numeroAutTrasporto) {
        this.numeroAutTrasporto = numeroAutTrasporto;
    }

    public Date getDataAutCremazione() {
        return dataAutCremazione;
    }

    public void setDataAutCremazione(Date dataAutCremazione) {
        this.dataAutCremazione = dataAutCremazione;
    }

    public Long getAnnoAutCremazione() {
        return annoAutCremazione;
    }

    /**
     * Like the other setters, this accepts any Long, null included, with no range check.
     */
    public void setAnnoAutCremazione(Long annoAutCremazione) {
        this.annoAutCremazione = annoAutCremazione;
    }

    public Long getNumeroAutCremazione() {
        return numeroAutCremazione;
    }

    public void setNumeroAutCremazione(Long numeroAutCremazione) {
        this.numeroAutCremazione = numeroAutCremazione;
    }
}
