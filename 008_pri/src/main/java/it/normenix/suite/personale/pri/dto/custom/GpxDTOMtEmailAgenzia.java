/*
 * Carries the content of a message to an agency: a subject and body text, the id of the sending
 * account, an array of GpxDTOMtSpeseAg records and a preventivo switch. Accessors store and return
 * the values unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOMtSpeseAg;

public class GpxDTOMtEmailAgenzia {
    private String oggetto;
    private String testo;
    private Long idEmailAccount;
    private GpxDTOMtSpeseAg[] speseAg;
    /**
     * This is a primitive boolean, so it stays false until setPreventivo(true) is called and can
     * never be null.
     */
    private boolean preventivo;

    public void setOggetto(String oggetto){
        this.oggetto = oggetto;
    }
    public String getOggetto(){
        return oggetto;
    }

    public void setTesto(String testo){
        this.testo = testo;
    }
    public String getTesto(){
        return testo;
    }

    public void setIdEmailAccount(Long idEmailAccount){
        this.idEmailAccount = idEmailAccount;
    }
    public Long getIdEmailAccount(){
        return idEmailAccount;
    }

    public void setSpeseAg(GpxDTOMtSpeseAg[] speseAg){
        this.speseAg = speseAg;
    }
    public GpxDTOMtSpeseAg[] getSpeseAg(){
        return speseAg;
    }

    public void setPreventivo(boolean preventivo){
        this.preventivo = preventivo;
    }
    public boolean isPreventivo(){
        return preventivo;
    }
}
