/*
 * Holds eight settings, each behind a getter that returns the stored value and a setter that
 * replaces it. No method validates, defaults or derives anything, so every field starts null and
 * keeps whatever was last assigned.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** The F24 section of the general parameters of advertising. */
public class PubDTOParametriGeneraliF24Documentale extends CdtDTOLogBase {

    /**
     * Stored as given, with no check of length or characters; an empty string and null are kept
     * distinct.
     */
    private String prefissoOcr;
    private Boolean flgStEstremiattoF24Provv;
    private String nomeLibreriaPdf;
    private Boolean flgStampaModelloF24;
    /**
     * This flag and flgArrotondaVociF24Provv below are separate fields; setting one leaves the
     * other untouched.
     */
    private Boolean flgArrotondaVociF24;
    private Boolean flgArrotondaVociF24Provv;
    /**
     * flgStampaScadenzaF24 and testoScadenzaF24 are independent: the text is kept whatever the
     * flag holds, and nothing here requires one when the other is set.
     */
    private Boolean flgStampaScadenzaF24;
    private String testoScadenzaF24;

    public String getPrefissoOcr() {
        return prefissoOcr;
    }

    public void setPrefissoOcr(String prefissoOcr) {
        this.prefissoOcr = prefissoOcr;
    }

    public Boolean getFlgStEstremiattoF24Provv() {
        return flgStEstremiattoF24Provv;
    }

    public void setFlgStEstremiattoF24Provv(Boolean flgStEstremiattoF24Provv) {
        this.flgStEstremiattoF24Provv = flgStEstremiattoF24Provv;
    }

    public String getNomeLibreriaPdf() {
        return nomeLibreriaPdf;
    }

    public void setNomeLibreriaPdf(String nomeLibreriaPdf) {
        this.nomeLibreriaPdf = nomeLibreriaPdf;
    }

    public Boolean getFlgStampaModelloF24() {
        return flgStampaModelloF24;
    }

    public void setFlgStampaModelloF24(Boolean flgStampaModelloF24) {
        this.flgStampaModelloF24 = flgStampaModelloF24;
    }

    public Boolean getFlgArrotondaVociF24() {
        return flgArrotondaVociF24;
    }

    public void setFlgArrotondaVociF24(Boolean flgArrotondaVociF24) {
        this.flgArrotondaVociF24 = flgArrotondaVociF24;
    }

    public Boolean getFlgArrotondaVociF24Provv() {
        return flgArrotondaVociF24Provv;
    }

    public void setFlgArrotondaVociF24Provv(Boolean flgArrotondaVociF24Provv) {
        this.flgArrotondaVociF24Provv = flgArrotondaVociF24Provv;
    }

    public Boolean getFlgStampaScadenzaF24() {
        return flgStampaScadenzaF24;
    }

    public void setFlgStampaScadenzaF24(Boolean flgStampaScadenzaF24) {
        this.flgStampaScadenzaF24 = flgStampaScadenzaF24;
    }

    public String getTestoScadenzaF24() {
        return testoScadenzaF24;
    }

    public void setTestoScadenzaF24(String testoScadenzaF24) {
        this.testoScadenzaF24 = testoScadenzaF24;
    }
}
