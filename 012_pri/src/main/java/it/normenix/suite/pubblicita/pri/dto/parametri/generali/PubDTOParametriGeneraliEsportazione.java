/*
 * Holds nine export settings, each a nullable boxed value reached through one getter and one
 * setter that store and return it unchanged. No method checks, converts or links values, so
 * nothing here enforces a required field or an order of calls. A getter read before its setter
 * returns null, and the class adds no behaviour of its own beyond the fields it places on
 * CdtDTOLogBase.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** The export section of the general parameters of advertising: the provvedimenti sent out. */
public class PubDTOParametriGeneraliEsportazione extends CdtDTOLogBase {

    /**
     * Declared Integer while every other flag in this class is Boolean, so it can carry more than
     * two values; the code gives no meaning to any of them.
     */
    private Integer flgExpDisc354;
    /**
     * Boolean fields here have three states: true, false, and null when never set; unboxing a null
     * one into a boolean throws NullPointerException.
     */
    private Boolean flgStpBollExpProvv;
    /**
     * String kept exactly as set, with no check of length or content; null and an empty string
     * stay distinct.
     */
    private String autorizzazioneExpProvv;
    private String uffSpedExpProvv;
    private Boolean flgRaccExpProvv;
    private String mittenteExpProvv;
    private Boolean flgDataSpedExpProvv;
    private Boolean flgStpIndExpProvv;
    private Boolean flgNotificaAgExpProvv;

    public Integer getFlgExpDisc354() {
        return flgExpDisc354;
    }

    /**
     * Replaces the value outright, null included; there is no merge with an earlier value.
     */
    public void setFlgExpDisc354(Integer flgExpDisc354) {
        this.flgExpDisc354 = flgExpDisc354;
    }

    public Boolean getFlgStpBollExpProvv() {
        return flgStpBollExpProvv;
    }

    public void setFlgStpBollExpProvv(Boolean flgStpBollExpProvv) {
        this.flgStpBollExpProvv = flgStpBollExpProvv;
    }

    public String getAutorizzazioneExpProvv() {
        return autorizzazioneExpProvv;
    }

    public void setAutorizzazioneExpProvv(String autorizzazioneExpProvv) {
        this.autorizzazioneExpProvv = autorizzazioneExpProvv;
    }

    public String getUffSpedExpProvv() {
        return uffSpedExpProvv;
    }

    public void setUffSpedExpProvv(String uffSpedExpProvv) {
        this.uffSpedExpProvv = uffSpedExpProvv;
    }

    public Boolean getFlgRaccExpProvv() {
        return flgRaccExpProvv;
    }

    public void setFlgRaccExpProvv(Boolean flgRaccExpProvv) {
        this.flgRaccExpProvv = flgRaccExpProvv;
    }

    public String getMittenteExpProvv() {
        return mittenteExpProvv;
    }

    public void setMittenteExpProvv(String mittenteExpProvv) {
        this.mittenteExpProvv = mittenteExpProvv;
    }

    public Boolean getFlgDataSpedExpProvv() {
        return flgDataSpedExpProvv;
    }

    public void setFlgDataSpedExpProvv(Boolean flgDataSpedExpProvv) {
        this.flgDataSpedExpProvv = flgDataSpedExpProvv;
    }

    public Boolean getFlgStpIndExpProvv() {
        return flgStpIndExpProvv;
    }

    public void setFlgStpIndExpProvv(Boolean flgStpIndExpProvv) {
        this.flgStpIndExpProvv = flgStpIndExpProvv;
    }

    public Boolean getFlgNotificaAgExpProvv() {
        return flgNotificaAgExpProvv;
    }

    public void setFlgNotificaAgExpProvv(Boolean flgNotificaAgExpProvv) {
        this.flgNotificaAgExpProvv = flgNotificaAgExpProvv;
    }
}
