/* Stand-in for the backend library it.saga.*: what a part of a model of certificate of service is saved with: the model and the entity (none for the general rows), and the model's flags. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

public class GpxDACWrapCertservCustom extends CdtDACLogBaseClass {

    private Boolean flgRicharc;
    private Boolean flgRichdip;
    private Long pkidCert;
    private Long pkidEnteaz;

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

    public Long getPkidCert() {
        return pkidCert;
    }

    public void setPkidCert(Long pkidCert) {
        this.pkidCert = pkidCert;
    }

    public Long getPkidEnteaz() {
        return pkidEnteaz;
    }

    public void setPkidEnteaz(Long pkidEnteaz) {
        this.pkidEnteaz = pkidEnteaz;
    }
}
