/* Stand-in for the backend library it.saga.*: entity GpxDACCertservizio, a model of certificate of service, whose parts are its rows (GpxDACCertservdett), general or an entity's. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACCertservizio extends CdtDACLogBaseClass {

    private String codCertificato;
    private String desCertificato;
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

    @Override
    public String toString() {
        return desCertificato;
    }
}
