/*
 * Holds one rite as a description, a tipoCertificazione Long code and a flgCessato Boolean, with
 * plain accessors.
 */
package it.normenix.suite.statocivile.pri.dto.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A rite of a marriage, with the kind of certification it takes. */
public class StcDTORiti extends CdtDTOLogBase {

    private String des;
    /**
     * A Long code whose values are not fixed here; it is null when unset.
     */
    private Long tipoCertificazione;
    private Boolean flgCessato;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getTipoCertificazione() {
        return tipoCertificazione;
    }

    public void setTipoCertificazione(Long tipoCertificazione) {
        this.tipoCertificazione = tipoCertificazione;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }
}
