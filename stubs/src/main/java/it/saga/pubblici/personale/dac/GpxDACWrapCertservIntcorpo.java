/* Stand-in for the backend library it.saga.*: the heading of the body of a model of certificate of service, as its save hands it. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapCertservIntcorpo extends GpxDACWrapCertservCustom {

    private Boolean flgFinRapLav;
    private Boolean flgStampaProv;
    private String txtLavAttivo;
    private String etichettaStampa;
    private GpxDACCertservdett[] arrayTipiMetaval;

    public Boolean getFlgFinRapLav() {
        return flgFinRapLav;
    }

    public void setFlgFinRapLav(Boolean flgFinRapLav) {
        this.flgFinRapLav = flgFinRapLav;
    }

    public Boolean getFlgStampaProv() {
        return flgStampaProv;
    }

    public void setFlgStampaProv(Boolean flgStampaProv) {
        this.flgStampaProv = flgStampaProv;
    }

    public String getTxtLavAttivo() {
        return txtLavAttivo;
    }

    public void setTxtLavAttivo(String txtLavAttivo) {
        this.txtLavAttivo = txtLavAttivo;
    }

    public String getEtichettaStampa() {
        return etichettaStampa;
    }

    public void setEtichettaStampa(String etichettaStampa) {
        this.etichettaStampa = etichettaStampa;
    }

    public GpxDACCertservdett[] getArrayTipiMetaval() {
        return arrayTipiMetaval;
    }

    public void setArrayTipiMetaval(GpxDACCertservdett[] arrayTipiMetaval) {
        this.arrayTipiMetaval = arrayTipiMetaval;
    }
}
