/*
 * Represents a certificate-of-service model with its code, description and two request flags, as
 * plain mutable fields read and written through accessor pairs without logic.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A model of certificate of service.
 */
public class GpxDTOCertservizio extends CdtDTOLogBase {

    private String codCertificato;
    private String desCertificato;
    /**
     * Both flags are boxed Booleans, so each may be true, false or null and must be checked before
     * unboxing.
     */
    private Boolean flgRicharc;
    private Boolean flgRichdip;

    public String getCodCertificato() {
        return codCertificato;
    }

    public void setCodCertificato(String codCertificato) {
        this.codCertificato = codCertificato;
    }

    public String getDesCertificato() {
        return desCertificato;
    }

    public void setDesCertificato(String desCertificato) {
        this.desCertificato = desCertificato;
    }

    public Boolean getFlgRicharc() {
        return flgRicharc;
    }

    public void setFlgRicharc(Boolean flgRicharc) {
        this.flgRicharc = flgRicharc;
    }

    public Boolean getFlgRichdip() {
        return flgRichdip;
    }

    public void setFlgRichdip(Boolean flgRichdip) {
        this.flgRichdip = flgRichdip;
    }
}
