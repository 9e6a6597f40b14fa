/*
 * Holds a code, a description and two flags as a plain bean with no logic beyond its getters and
 * setters.
 */
package it.normenix.suite.statocivile.pri.dto.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** An office of civil status. */
public class StcDTOUffici extends CdtDTOLogBase {

    private String codice;
    private String descrizione;
    /**
     * The flags are Boolean rather than boolean, so each can be null as well as true or false, and
     * a caller that unboxes one must check for null first.
     */
    private Boolean flgPregresso;
    private Boolean flgCessato;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Boolean getFlgPregresso() {
        return flgPregresso;
    }

    public void setFlgPregresso(Boolean flgPregresso) {
        this.flgPregresso = flgPregresso;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }
}
