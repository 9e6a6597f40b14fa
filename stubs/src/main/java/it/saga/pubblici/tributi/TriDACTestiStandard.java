/* Stand-in for the backend library it.saga.*: entity TriDACTestiStandard, a standard text printed at a position of the documents of an application, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class TriDACTestiStandard extends CdtDACLogBaseClass {

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void sel4ToString() {
    }

    public void selTipoDicAcc() {
    }


    private String appPrefix;
    private Integer ambito;
    private Integer posizione;
    private Integer ordine;
    private String testo;
    private Integer daAnno;
    private Integer adAnno;
    private Boolean flgLiq;
    private Boolean flgInf;
    private Boolean flgAtr;
    private Boolean flgOms;
    private Boolean flgRimbLiq;
    private Boolean flgRimbAtr;
    private Boolean flgOmsVer;
    private Boolean flgParzVer;
    private Boolean flgRavvVer;
    private Boolean flgVerTard;
    private Integer idEnte;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACTipiDicAcc tipoDicAcc;
    private Boolean flgSollProvv;
    private Boolean flgRett;
    private Integer filtroPosizioneProvvEsecutivo;
    private Integer filtroPosizioneProvvNonEsecutivo;
    private Boolean filtroIsElementoEsecutivo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni spedizioneDoc;
    private Boolean flgAreeFabb;
    private Boolean flgPatrimoniale;
    private Boolean flgMercatale;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getAmbito() {
        return ambito;
    }

    public void setAmbito(Integer ambito) {
        this.ambito = ambito;
    }

    public Integer getPosizione() {
        return posizione;
    }

    public void setPosizione(Integer posizione) {
        this.posizione = posizione;
    }

    public Integer getOrdine() {
        return ordine;
    }

    public void setOrdine(Integer ordine) {
        this.ordine = ordine;
    }

    public String getTesto() {
        return testo;
    }

    public void setTesto(String testo) {
        this.testo = testo;
    }

    public Integer getDaAnno() {
        return daAnno;
    }

    public void setDaAnno(Integer daAnno) {
        this.daAnno = daAnno;
    }

    public Integer getAdAnno() {
        return adAnno;
    }

    public void setAdAnno(Integer adAnno) {
        this.adAnno = adAnno;
    }

    public Boolean getFlgLiq() {
        return flgLiq;
    }

    public void setFlgLiq(Boolean flgLiq) {
        this.flgLiq = flgLiq;
    }

    public Boolean getFlgInf() {
        return flgInf;
    }

    public void setFlgInf(Boolean flgInf) {
        this.flgInf = flgInf;
    }

    public Boolean getFlgAtr() {
        return flgAtr;
    }

    public void setFlgAtr(Boolean flgAtr) {
        this.flgAtr = flgAtr;
    }

    public Boolean getFlgOms() {
        return flgOms;
    }

    public void setFlgOms(Boolean flgOms) {
        this.flgOms = flgOms;
    }

    public Boolean getFlgRimbLiq() {
        return flgRimbLiq;
    }

    public void setFlgRimbLiq(Boolean flgRimbLiq) {
        this.flgRimbLiq = flgRimbLiq;
    }

    public Boolean getFlgRimbAtr() {
        return flgRimbAtr;
    }

    public void setFlgRimbAtr(Boolean flgRimbAtr) {
        this.flgRimbAtr = flgRimbAtr;
    }

    public Boolean getFlgOmsVer() {
        return flgOmsVer;
    }

    public void setFlgOmsVer(Boolean flgOmsVer) {
        this.flgOmsVer = flgOmsVer;
    }

    public Boolean getFlgParzVer() {
        return flgParzVer;
    }

    public void setFlgParzVer(Boolean flgParzVer) {
        this.flgParzVer = flgParzVer;
    }

    public Boolean getFlgRavvVer() {
        return flgRavvVer;
    }

    public void setFlgRavvVer(Boolean flgRavvVer) {
        this.flgRavvVer = flgRavvVer;
    }

    public Boolean getFlgVerTard() {
        return flgVerTard;
    }

    public void setFlgVerTard(Boolean flgVerTard) {
        this.flgVerTard = flgVerTard;
    }

    public Integer getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Integer idEnte) {
        this.idEnte = idEnte;
    }

    public TriDACTipiDicAcc getTipoDicAcc() {
        return tipoDicAcc;
    }

    public void setTipoDicAcc(TriDACTipiDicAcc tipoDicAcc) {
        this.tipoDicAcc = tipoDicAcc;
    }

    public Boolean getFlgSollProvv() {
        return flgSollProvv;
    }

    public void setFlgSollProvv(Boolean flgSollProvv) {
        this.flgSollProvv = flgSollProvv;
    }

    public Boolean getFlgRett() {
        return flgRett;
    }

    public void setFlgRett(Boolean flgRett) {
        this.flgRett = flgRett;
    }

    public Integer getFiltroPosizioneProvvEsecutivo() {
        return filtroPosizioneProvvEsecutivo;
    }

    public void setFiltroPosizioneProvvEsecutivo(Integer filtroPosizioneProvvEsecutivo) {
        this.filtroPosizioneProvvEsecutivo = filtroPosizioneProvvEsecutivo;
    }

    public Integer getFiltroPosizioneProvvNonEsecutivo() {
        return filtroPosizioneProvvNonEsecutivo;
    }

    public void setFiltroPosizioneProvvNonEsecutivo(Integer filtroPosizioneProvvNonEsecutivo) {
        this.filtroPosizioneProvvNonEsecutivo = filtroPosizioneProvvNonEsecutivo;
    }

    public Boolean getFiltroIsElementoEsecutivo() {
        return filtroIsElementoEsecutivo;
    }

    public void setFiltroIsElementoEsecutivo(Boolean filtroIsElementoEsecutivo) {
        this.filtroIsElementoEsecutivo = filtroIsElementoEsecutivo;
    }

    public TriDACSpedizioni getSpedizioneDoc() {
        return spedizioneDoc;
    }

    public void setSpedizioneDoc(TriDACSpedizioni spedizioneDoc) {
        this.spedizioneDoc = spedizioneDoc;
    }

    public Boolean getFlgAreeFabb() {
        return flgAreeFabb;
    }

    public void setFlgAreeFabb(Boolean flgAreeFabb) {
        this.flgAreeFabb = flgAreeFabb;
    }

    public Boolean getFlgPatrimoniale() {
        return flgPatrimoniale;
    }

    public void setFlgPatrimoniale(Boolean flgPatrimoniale) {
        this.flgPatrimoniale = flgPatrimoniale;
    }

    public Boolean getFlgMercatale() {
        return flgMercatale;
    }

    public void setFlgMercatale(Boolean flgMercatale) {
        this.flgMercatale = flgMercatale;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return testo;
    }
}
