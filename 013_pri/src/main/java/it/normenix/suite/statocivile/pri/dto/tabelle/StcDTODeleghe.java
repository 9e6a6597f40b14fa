/*
 * Holds one delegation as a bean with links to a person and a user, a description, an office and a
 * flgCessato flag.
 */
package it.normenix.suite.statocivile.pri.dto.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A delegation; anagraficaString is the name of its person, as a search shows it. */
public class StcDTODeleghe extends CdtDTOLogBase {

    /**
     * anagrafica and anagraficaString are set separately, so replacing the reference does not
     * update the name text.
     */
    private CdtDTOPkLite anagrafica;
    private CdtDTOPkLite utente;
    private String des;
    private String ufficio;
    /**
     * A Boolean, so null, true and false are three distinct states to handle.
     */
    private Boolean flgCessato;
    private String anagraficaString;

    public CdtDTOPkLite getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(CdtDTOPkLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    public CdtDTOPkLite getUtente() {
        return utente;
    }

    public void setUtente(CdtDTOPkLite utente) {
        this.utente = utente;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUfficio() {
        return ufficio;
    }

    public void setUfficio(String ufficio) {
        this.ufficio = ufficio;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public String getAnagraficaString() {
        return anagraficaString;
    }

    public void setAnagraficaString(String anagraficaString) {
        this.anagraficaString = anagraficaString;
    }
}
