/*
 * Holds one certificate block as a description and a flag, set and read through plain accessors.
 */
package it.normenix.suite.statocivile.pri.dto.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A block of the certificates. */
public class StcDTOBlocchiCert extends CdtDTOLogBase {

    private String desBlocco;
    /**
     * A boxed Boolean that is null when never set.
     */
    private Boolean flgDaBonificare;

    public String getDesBlocco() {
        return desBlocco;
    }

    public void setDesBlocco(String desBlocco) {
        this.desBlocco = desBlocco;
    }

    public Boolean getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
    }
}
