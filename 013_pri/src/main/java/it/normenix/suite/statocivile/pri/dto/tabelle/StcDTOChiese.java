/*
 * Holds one church as a bean with four text fields, two references and two texts that stand beside
 * those references. The setters store values unchecked.
 */
package it.normenix.suite.statocivile.pri.dto.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A church; comuneString and accessoString are the texts that a search shows. */
public class StcDTOChiese extends CdtDTOLogBase {

    /**
     * Article, kind, title and heading are four separate texts; nothing here joins them into one
     * name.
     */
    private String artChiesa;
    private String tipoChiesa;
    private String titoloChiesa;
    private String intestazione;
    /**
     * Each reference and its text (comune with comuneString, accesso with accessoString) are set
     * independently. A changed reference keeps the old text until the caller sets that too.
     */
    private CdtDTOPkLite comune;
    private CdtDTOPkLite accesso;
    private String comuneString;
    private String accessoString;

    public String getArtChiesa() {
        return artChiesa;
    }

    public void setArtChiesa(String artChiesa) {
        this.artChiesa = artChiesa;
    }

    public String getTipoChiesa() {
        return tipoChiesa;
    }

    public void setTipoChiesa(String tipoChiesa) {
        this.tipoChiesa = tipoChiesa;
    }

    public String getTitoloChiesa() {
        return titoloChiesa;
    }

    public void setTitoloChiesa(String titoloChiesa) {
        this.titoloChiesa = titoloChiesa;
    }

    public String getIntestazione() {
        return intestazione;
    }

    public void setIntestazione(String intestazione) {
        this.intestazione = intestazione;
    }

    /**
     * Returns the stored reference, or null if none was set.
     */
    public CdtDTOPkLite getComune() {
        return comune;
    }

    public void setComune(CdtDTOPkLite comune) {
        this.comune = comune;
    }

    public CdtDTOPkLite getAccesso() {
        return accesso;
    }

    public void setAccesso(CdtDTOPkLite accesso) {
        this.accesso = accesso;
    }

    public String getComuneString() {
        return comuneString;
    }

    public void setComuneString(String comuneString) {
        this.comuneString = comuneString;
    }

    public String getAccessoString() {
        return accessoString;
    }

    public void setAccessoString(String accessoString) {
        this.accessoString = accessoString;
    }
}
