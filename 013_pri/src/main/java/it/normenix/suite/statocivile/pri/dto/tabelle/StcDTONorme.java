/*
 * Holds a code and a text as two strings with plain accessors and no checks.
 */
package it.normenix.suite.statocivile.pri.dto.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A rule of law: its code and text. */
public class StcDTONorme extends CdtDTOLogBase {

    /**
     * Null until set; no format is enforced.
     */
    private String codice;
    private String norma;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getNorma() {
        return norma;
    }

    public void setNorma(String norma) {
        this.norma = norma;
    }
}
