/* Stand-in for the backend library it.saga.*: An outcome of a notification (positive or negative) and what it entails. */
package it.saga.pubblici.messiComunali;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.alboPretorio.AlbDACTipiAtto;

import java.util.Date;

import javax.persistence.Entity;

import org.hibernate.annotations.Type;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** An outcome of a notification (positive or negative) and what it entails. */
@Entity
public class MesDACEsiti extends CdtDACLogBaseClass {

    private Long cod;
    private String articolo;
    private String des;
    private Boolean flgSpeseNotifica;
    private Boolean flgSpesePostali;
    private Boolean flgProntaRestituzione;
    private Boolean flgAffissioneAlbo;
    private Boolean flgDepositoCasaCom;
    private String workflowAppPrefix;
    private String workflowClassName;
    /** Kept as a number (1 positive, 0 negative), as the queries compare it. */
    @Type(type = "numeric_boolean")
    private Boolean flgEsitoPositivo;
    private Boolean flgEsitoDaApp;
    private String oggettoAffissione;
    @ManyToOne(fetch = FetchType.LAZY)
    private AlbDACTipiAtto tipoAttoAffissione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataValiditaIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataValiditaFin;
    private Double importoDirittiNotifica;

    @Override
    public String toString() {
        return des;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getArticolo() {
        return articolo;
    }

    public void setArticolo(String articolo) {
        this.articolo = articolo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Boolean getFlgSpeseNotifica() {
        return flgSpeseNotifica;
    }

    public void setFlgSpeseNotifica(Boolean flgSpeseNotifica) {
        this.flgSpeseNotifica = flgSpeseNotifica;
    }

    public Boolean getFlgSpesePostali() {
        return flgSpesePostali;
    }

    public void setFlgSpesePostali(Boolean flgSpesePostali) {
        this.flgSpesePostali = flgSpesePostali;
    }

    public Boolean getFlgProntaRestituzione() {
        return flgProntaRestituzione;
    }

    public void setFlgProntaRestituzione(Boolean flgProntaRestituzione) {
        this.flgProntaRestituzione = flgProntaRestituzione;
    }

    public Boolean getFlgAffissioneAlbo() {
        return flgAffissioneAlbo;
    }

    public void setFlgAffissioneAlbo(Boolean flgAffissioneAlbo) {
        this.flgAffissioneAlbo = flgAffissioneAlbo;
    }

    public Boolean getFlgDepositoCasaCom() {
        return flgDepositoCasaCom;
    }

    public void setFlgDepositoCasaCom(Boolean flgDepositoCasaCom) {
        this.flgDepositoCasaCom = flgDepositoCasaCom;
    }

    public String getWorkflowAppPrefix() {
        return workflowAppPrefix;
    }

    public void setWorkflowAppPrefix(String workflowAppPrefix) {
        this.workflowAppPrefix = workflowAppPrefix;
    }

    public String getWorkflowClassName() {
        return workflowClassName;
    }

    public void setWorkflowClassName(String workflowClassName) {
        this.workflowClassName = workflowClassName;
    }

    public Boolean getFlgEsitoPositivo() {
        return flgEsitoPositivo;
    }

    public void setFlgEsitoPositivo(Boolean flgEsitoPositivo) {
        this.flgEsitoPositivo = flgEsitoPositivo;
    }

    public Boolean getFlgEsitoDaApp() {
        return flgEsitoDaApp;
    }

    public void setFlgEsitoDaApp(Boolean flgEsitoDaApp) {
        this.flgEsitoDaApp = flgEsitoDaApp;
    }

    public String getOggettoAffissione() {
        return oggettoAffissione;
    }

    public void setOggettoAffissione(String oggettoAffissione) {
        this.oggettoAffissione = oggettoAffissione;
    }

    public AlbDACTipiAtto getTipoAttoAffissione() {
        return tipoAttoAffissione;
    }

    public void setTipoAttoAffissione(AlbDACTipiAtto tipoAttoAffissione) {
        this.tipoAttoAffissione = tipoAttoAffissione;
    }

    public Date getDataValiditaIni() {
        return dataValiditaIni;
    }

    public void setDataValiditaIni(Date dataValiditaIni) {
        this.dataValiditaIni = dataValiditaIni;
    }

    public Date getDataValiditaFin() {
        return dataValiditaFin;
    }

    public void setDataValiditaFin(Date dataValiditaFin) {
        this.dataValiditaFin = dataValiditaFin;
    }

    public Double getImportoDirittiNotifica() {
        return importoDirittiNotifica;
    }

    public void setImportoDirittiNotifica(Double importoDirittiNotifica) {
        this.importoDirittiNotifica = importoDirittiNotifica;
    }
}
