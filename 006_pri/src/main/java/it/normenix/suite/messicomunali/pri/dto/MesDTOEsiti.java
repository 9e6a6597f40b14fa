/*
 * Describes one outcome as a plain bean: descriptive text, a set of Boolean switches, a workflow
 * class name with its app prefix, a posting subject and act type, a validity range and an amount.
 * Callers read and write every property through paired getters and setters; the class performs no
 * checks or conversions.
 */
package it.normenix.suite.messicomunali.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** An outcome of a notification. */
public class MesDTOEsiti extends CdtDTOCodBase {

    private String articolo;
    private String des;
    /**
     * All flags are Boolean objects, so each can be true, false or null; unboxing a null one in an
     * if test throws NullPointerException.
     */
    private Boolean flgSpeseNotifica;
    private Boolean flgSpesePostali;
    private Boolean flgProntaRestituzione;
    private Boolean flgAffissioneAlbo;
    private Boolean flgDepositoCasaCom;
    /**
     * workflowAppPrefix and workflowClassName are kept as plain Strings; this class neither loads
     * nor checks the class they name.
     */
    private String workflowAppPrefix;
    private String workflowClassName;
    private Boolean flgEsitoPositivo;
    private Boolean flgEsitoDaApp;
    /**
     * oggettoAffissione and tipoAttoAffissione sit beside flgAffissioneAlbo, but setting that flag
     * does not fill or clear them.
     */
    private String oggettoAffissione;
    /**
     * Like the other links in these DTOs, the act type is a CdtDTOPkLite reference only.
     */
    private CdtDTOPkLite tipoAttoAffissione;
    /**
     * The validity bounds are independent nullable Dates with no ordering enforced here.
     */
    private Date dataValiditaIni;
    private Date dataValiditaFin;
    /**
     * importoDirittiNotifica is a Double, so decimal amounts fit but binary rounding applies, e.g.
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double importoDirittiNotifica;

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

    public CdtDTOPkLite getTipoAttoAffissione() {
        return tipoAttoAffissione;
    }

    public void setTipoAttoAffissione(CdtDTOPkLite tipoAttoAffissione) {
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
