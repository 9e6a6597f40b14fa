/* Stand-in for the backend library it.saga.*: the working days' part of a model of certificate of service, as its save hands it. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapCertservGiornilav extends GpxDACWrapCertservCustom {

    private Boolean flgGiorniLav;
    private String etichettaGiorniLav;
    private Boolean flgStampaRiepLavorabili;
    private String etichettaRiepLavorabili;
    private Boolean flgStampaNumGiorni;
    private String etichettaNumGiorni;
    private Long pkidTpmeta;
    private Boolean flgStampaRiepLavorati;
    private String etichettaRiepLavorati;
    private GpxDACCertservdett[] arrayMetavalAssenze;
    private GpxDACCertservdett[] arrayGiustifAssenze;

    public Boolean getFlgGiorniLav() {
        return flgGiorniLav;
    }

    public void setFlgGiorniLav(Boolean flgGiorniLav) {
        this.flgGiorniLav = flgGiorniLav;
    }

    public String getEtichettaGiorniLav() {
        return etichettaGiorniLav;
    }

    public void setEtichettaGiorniLav(String etichettaGiorniLav) {
        this.etichettaGiorniLav = etichettaGiorniLav;
    }

    public Boolean getFlgStampaRiepLavorabili() {
        return flgStampaRiepLavorabili;
    }

    public void setFlgStampaRiepLavorabili(Boolean flgStampaRiepLavorabili) {
        this.flgStampaRiepLavorabili = flgStampaRiepLavorabili;
    }

    public String getEtichettaRiepLavorabili() {
        return etichettaRiepLavorabili;
    }

    public void setEtichettaRiepLavorabili(String etichettaRiepLavorabili) {
        this.etichettaRiepLavorabili = etichettaRiepLavorabili;
    }

    public Boolean getFlgStampaNumGiorni() {
        return flgStampaNumGiorni;
    }

    public void setFlgStampaNumGiorni(Boolean flgStampaNumGiorni) {
        this.flgStampaNumGiorni = flgStampaNumGiorni;
    }

    public String getEtichettaNumGiorni() {
        return etichettaNumGiorni;
    }

    public void setEtichettaNumGiorni(String etichettaNumGiorni) {
        this.etichettaNumGiorni = etichettaNumGiorni;
    }

    public Long getPkidTpmeta() {
        return pkidTpmeta;
    }

    public void setPkidTpmeta(Long pkidTpmeta) {
        this.pkidTpmeta = pkidTpmeta;
    }

    public Boolean getFlgStampaRiepLavorati() {
        return flgStampaRiepLavorati;
    }

    public void setFlgStampaRiepLavorati(Boolean flgStampaRiepLavorati) {
        this.flgStampaRiepLavorati = flgStampaRiepLavorati;
    }

    public String getEtichettaRiepLavorati() {
        return etichettaRiepLavorati;
    }

    public void setEtichettaRiepLavorati(String etichettaRiepLavorati) {
        this.etichettaRiepLavorati = etichettaRiepLavorati;
    }

    public GpxDACCertservdett[] getArrayMetavalAssenze() {
        return arrayMetavalAssenze;
    }

    public void setArrayMetavalAssenze(GpxDACCertservdett[] arrayMetavalAssenze) {
        this.arrayMetavalAssenze = arrayMetavalAssenze;
    }

    public GpxDACCertservdett[] getArrayGiustifAssenze() {
        return arrayGiustifAssenze;
    }

    public void setArrayGiustifAssenze(GpxDACCertservdett[] arrayGiustifAssenze) {
        this.arrayGiustifAssenze = arrayGiustifAssenze;
    }
}
