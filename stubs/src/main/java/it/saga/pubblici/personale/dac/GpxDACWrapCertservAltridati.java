/* Stand-in for the backend library it.saga.*: the further data of a model of certificate of service, as its save hands them. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapCertservAltridati extends GpxDACWrapCertservCustom {

    private String txtTitInfoTestata;
    private String txtTitInfoGiustificativi;
    private String txtTitInfoAssenti;
    private String txtCaratteriIniTestata;
    private String txtCaratteriIniRiga;
    private Boolean flgRaggruppaInfo;

    public String getTxtTitInfoTestata() {
        return txtTitInfoTestata;
    }

    public void setTxtTitInfoTestata(String txtTitInfoTestata) {
        this.txtTitInfoTestata = txtTitInfoTestata;
    }

    public String getTxtTitInfoGiustificativi() {
        return txtTitInfoGiustificativi;
    }

    public void setTxtTitInfoGiustificativi(String txtTitInfoGiustificativi) {
        this.txtTitInfoGiustificativi = txtTitInfoGiustificativi;
    }

    public String getTxtTitInfoAssenti() {
        return txtTitInfoAssenti;
    }

    public void setTxtTitInfoAssenti(String txtTitInfoAssenti) {
        this.txtTitInfoAssenti = txtTitInfoAssenti;
    }

    public String getTxtCaratteriIniTestata() {
        return txtCaratteriIniTestata;
    }

    public void setTxtCaratteriIniTestata(String txtCaratteriIniTestata) {
        this.txtCaratteriIniTestata = txtCaratteriIniTestata;
    }

    public String getTxtCaratteriIniRiga() {
        return txtCaratteriIniRiga;
    }

    public void setTxtCaratteriIniRiga(String txtCaratteriIniRiga) {
        this.txtCaratteriIniRiga = txtCaratteriIniRiga;
    }

    public Boolean getFlgRaggruppaInfo() {
        return flgRaggruppaInfo;
    }

    public void setFlgRaggruppaInfo(Boolean flgRaggruppaInfo) {
        this.flgRaggruppaInfo = flgRaggruppaInfo;
    }
}
