/*
 * Carries a summary of the periods a service was delivered. It holds a service reference in two
 * forms, a calendar header reference, a date range, a description and three counts. Each value
 * sits in its own field with a plain getter and setter, and no logic ties one field to another.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTOPeriodiErogati extends CdtDTOLogBase {
    private Long idServizio;
    /**
     * Kept apart from idServizio: setting one never updates the other, so a caller that fills only
     * one leaves the other null.
     */
    private CdtDTOPkLite servizio;
    private CdtDTOPkLite calTestata;
    private Date dataMin;
    private Date dataMax;
    /**
     * Stored as given; nothing here compares it with iscritti or cessati.
     */
    private Long maxIscritti;
    private String des;
    private Long iscritti;
    private Long cessati;

    public Long getIdServizio() {
        return idServizio;
    }

    public void setIdServizio(Long idServizio) {
        this.idServizio = idServizio;
    }

    public CdtDTOPkLite getServizio() {
        return servizio;
    }

    public void setServizio(CdtDTOPkLite servizio) {
        this.servizio = servizio;
    }

    public CdtDTOPkLite getCalTestata() {
        return calTestata;
    }

    public void setCalTestata(CdtDTOPkLite calTestata) {
        this.calTestata = calTestata;
    }

    public Date getDataMin() {
        return dataMin;
    }

    /**
     * Stores the caller's Date object itself rather than a copy, so later changes to that object
     * show through getDataMin; setDataMax does the same.
     */
    public void setDataMin(Date dataMin) {
        this.dataMin = dataMin;
    }

    public Date getDataMax() {
        return dataMax;
    }

    public void setDataMax(Date dataMax) {
        this.dataMax = dataMax;
    }

    public Long getMaxIscritti() {
        return maxIscritti;
    }

    public void setMaxIscritti(Long maxIscritti) {
        this.maxIscritti = maxIscritti;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getIscritti() {
        return iscritti;
    }

    public void setIscritti(Long iscritti) {
        this.iscritti = iscritti;
    }

    public Long getCessati() {
        return cessati;
    }

    public void setCessati(Long cessati) {
        this.cessati = cessati;
    }
}
