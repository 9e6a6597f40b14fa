/*
 * Holds one payment type as a plain bean with a code, a description and an active flag, each set
 * with no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A payment type of the catalogue: its code, description and whether it is in use.
 */
public class GpxDTOPagTipipag extends CdtDTOLogBase {

    private String codTipipag;
    private String desTipipag;
    /**
     * Boxed Boolean, null until set, so getFlgAttivo() used directly in a condition throws
     * NullPointerException when the flag is unset.
     */
    private Boolean flgAttivo;

    public String getCodTipipag() {
        return codTipipag;
    }

    public void setCodTipipag(String codTipipag) {
        this.codTipipag = codTipipag;
    }

    public String getDesTipipag() {
        return desTipipag;
    }

    public void setDesTipipag(String desTipipag) {
        this.desTipipag = desTipipag;
    }

    public Boolean getFlgAttivo() {
        return flgAttivo;
    }

    public void setFlgAttivo(Boolean flgAttivo) {
        this.flgAttivo = flgAttivo;
    }
}
