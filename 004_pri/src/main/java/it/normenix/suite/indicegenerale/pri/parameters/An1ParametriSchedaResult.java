/*
 * Holds a key, a reference date, an idAnpr string and two boolean flags, exposed through plain
 * accessors with no checks. The two flags are primitives, so they read false until set, while
 * pkid, dataRif and idAnpr stay null until assigned.
 */
package it.normenix.suite.indicegenerale.pri.parameters;

import java.util.Date;

public class An1ParametriSchedaResult {
    private Long pkid;
    private Date dataRif;
    private String idAnpr;
    private boolean schedaAnpr;
    private boolean nuovoTab;

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public Date getDataRif() {
        return dataRif;
    }

    public void setDataRif(Date dataRif) {
        this.dataRif = dataRif;
    }

    public String getIdAnpr() {
        return idAnpr;
    }

    public void setIdAnpr(String idAnpr) {
        this.idAnpr = idAnpr;
    }

    public boolean isSchedaAnpr() {
        return schedaAnpr;
    }

    public void setSchedaAnpr(boolean schedaAnpr) {
        this.schedaAnpr = schedaAnpr;
    }

    public boolean isNuovoTab() {
        return nuovoTab;
    }

    public void setNuovoTab(boolean nuovoTab) {
        this.nuovoTab = nuovoTab;
    }
}
