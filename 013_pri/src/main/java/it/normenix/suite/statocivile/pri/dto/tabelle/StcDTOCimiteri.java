/*
 * Holds one cemetery as a bean with a description, two references and the two texts beside them.
 */
package it.normenix.suite.statocivile.pri.dto.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A cemetery; comuneString and accessoString are the texts that a search shows. */
public class StcDTOCimiteri extends CdtDTOLogBase {

    private String des;
    /**
     * comune and accesso are not linked to comuneString and accessoString; setting one leaves the
     * other as it was.
     */
    private CdtDTOPkLite comune;
    private CdtDTOPkLite accesso;
    private String comuneString;
    private String accessoString;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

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
