/* Stand-in for the backend library it.saga.*: the header and closing part of a model of certificate of service, as its save hands it. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapCertservTestata extends GpxDACWrapCertservCustom {

    private Boolean flgStampaLogo;
    private Boolean flgNoTestataRipetuta;
    private Boolean flgStampaCFdelDip;
    private Boolean flgRaggruppaInfo;
    private String codDoveStampaLuogoData;
    private String prestatoServizio;
    private String prestatoServizioEnte;
    private String testoFineCorpo;
    private String coda;
    private String carica1;
    private String firma1;
    private String carica2;
    private String firma2;
    private String coda2;
    private String piedipagina;
    private GpxDACCertservdett[] arrayDesStampa;

    public Boolean getFlgStampaLogo() {
        return flgStampaLogo;
    }

    public void setFlgStampaLogo(Boolean flgStampaLogo) {
        this.flgStampaLogo = flgStampaLogo;
    }

    public Boolean getFlgNoTestataRipetuta() {
        return flgNoTestataRipetuta;
    }

    public void setFlgNoTestataRipetuta(Boolean flgNoTestataRipetuta) {
        this.flgNoTestataRipetuta = flgNoTestataRipetuta;
    }

    public Boolean getFlgStampaCFdelDip() {
        return flgStampaCFdelDip;
    }

    public void setFlgStampaCFdelDip(Boolean flgStampaCFdelDip) {
        this.flgStampaCFdelDip = flgStampaCFdelDip;
    }

    public Boolean getFlgRaggruppaInfo() {
        return flgRaggruppaInfo;
    }

    public void setFlgRaggruppaInfo(Boolean flgRaggruppaInfo) {
        this.flgRaggruppaInfo = flgRaggruppaInfo;
    }

    public String getCodDoveStampaLuogoData() {
        return codDoveStampaLuogoData;
    }

    public void setCodDoveStampaLuogoData(String codDoveStampaLuogoData) {
        this.codDoveStampaLuogoData = codDoveStampaLuogoData;
    }

    public String getPrestatoServizio() {
        return prestatoServizio;
    }

    public void setPrestatoServizio(String prestatoServizio) {
        this.prestatoServizio = prestatoServizio;
    }

    public String getPrestatoServizioEnte() {
        return prestatoServizioEnte;
    }

    public void setPrestatoServizioEnte(String prestatoServizioEnte) {
        this.prestatoServizioEnte = prestatoServizioEnte;
    }

    public String getTestoFineCorpo() {
        return testoFineCorpo;
    }

    public void setTestoFineCorpo(String testoFineCorpo) {
        this.testoFineCorpo = testoFineCorpo;
    }

    public String getCoda() {
        return coda;
    }

    public void setCoda(String coda) {
        this.coda = coda;
    }

    public String getCarica1() {
        return carica1;
    }

    public void setCarica1(String carica1) {
        this.carica1 = carica1;
    }

    public String getFirma1() {
        return firma1;
    }

    public void setFirma1(String firma1) {
        this.firma1 = firma1;
    }

    public String getCarica2() {
        return carica2;
    }

    public void setCarica2(String carica2) {
        this.carica2 = carica2;
    }

    public String getFirma2() {
        return firma2;
    }

    public void setFirma2(String firma2) {
        this.firma2 = firma2;
    }

    public String getCoda2() {
        return coda2;
    }

    public void setCoda2(String coda2) {
        this.coda2 = coda2;
    }

    public String getPiedipagina() {
        return piedipagina;
    }

    public void setPiedipagina(String piedipagina) {
        this.piedipagina = piedipagina;
    }

    public GpxDACCertservdett[] getArrayDesStampa() {
        return arrayDesStampa;
    }

    public void setArrayDesStampa(GpxDACCertservdett[] arrayDesStampa) {
        this.arrayDesStampa = arrayDesStampa;
    }
}
