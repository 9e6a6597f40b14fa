/*
 * Holds one row of an institution report: the notification ids it covers, two institution
 * references, three pairs of due and paid amounts, a total and a date span. Nothing here computes
 * or checks any value; callers fill each field through its setter and read it back unchanged.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

/** One institution of a report to the institutions: its notifications and the costs still due and paid. */
public class MesDTOEntiResocontoResult {

    private Long pkid;
    /**
     * The setter keeps the list passed in, not a copy, so later changes to that list show through
     * getPkidNotifiche; null stays null.
     */
    private List<Long> pkidNotifiche;
    private CdtDTOPkLite enteAddebito;
    private CdtDTOPkLite enteRestituzione;
    /**
     * Each amount is a boxed Double, so null differs from 0.0; the Pagate field beside each one is
     * a separate value, and no remainder such as 10.0 due minus 4.0 paid is worked out here.
     */
    private Double dirittiNotifica;
    private Double dirittiNotificaPagate;
    private Double speseNotifica;
    private Double speseNotificaPagate;
    private Double spesePostali;
    private Double spesePostaliPagate;
    /**
     * Stored as set, not derived from the six amounts above; a caller that changes one of them
     * must also set this if the two should agree.
     */
    private Double totale;
    /**
     * java.util.Date is mutable and kept by reference, so changing the passed Date after
     * setDataInizio or setDataFine changes this object too.
     */
    private Date dataInizio;
    private Date dataFine;

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public List<Long> getPkidNotifiche() {
        return pkidNotifiche;
    }

    public void setPkidNotifiche(List<Long> pkidNotifiche) {
        this.pkidNotifiche = pkidNotifiche;
    }

    public CdtDTOPkLite getEnteAddebito() {
        return enteAddebito;
    }

    public void setEnteAddebito(CdtDTOPkLite enteAddebito) {
        this.enteAddebito = enteAddebito;
    }

    public CdtDTOPkLite getEnteRestituzione() {
        return enteRestituzione;
    }

    public void setEnteRestituzione(CdtDTOPkLite enteRestituzione) {
        this.enteRestituzione = enteRestituzione;
    }

    public Double getDirittiNotifica() {
        return dirittiNotifica;
    }

    public void setDirittiNotifica(Double dirittiNotifica) {
        this.dirittiNotifica = dirittiNotifica;
    }

    public Double getDirittiNotificaPagate() {
        return dirittiNotificaPagate;
    }

    public void setDirittiNotificaPagate(Double dirittiNotificaPagate) {
        this.dirittiNotificaPagate = dirittiNotificaPagate;
    }

    public Double getSpeseNotifica() {
        return speseNotifica;
    }

    public void setSpeseNotifica(Double speseNotifica) {
        this.speseNotifica = speseNotifica;
    }

    public Double getSpeseNotificaPagate() {
        return speseNotificaPagate;
    }

    public void setSpeseNotificaPagate(Double speseNotificaPagate) {
        this.speseNotificaPagate = speseNotificaPagate;
    }

    public Double getSpesePostali() {
        return spesePostali;
    }

    public void setSpesePostali(Double spesePostali) {
        this.spesePostali = spesePostali;
    }

    public Double getSpesePostaliPagate() {
        return spesePostaliPagate;
    }

    public void setSpesePostaliPagate(Double spesePostaliPagate) {
        this.spesePostaliPagate = spesePostaliPagate;
    }

    public Double getTotale() {
        return totale;
    }

    public void setTotale(Double totale) {
        this.totale = totale;
    }

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }
}
