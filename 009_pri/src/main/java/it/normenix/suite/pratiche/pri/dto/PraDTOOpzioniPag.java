/** Data carrier for a payment option by instalments; clona asks a save to copy it with its instalments. */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class PraDTOOpzioniPag extends CdtDTOLogBase {

    /**
     * Each field is an object type that stays null until its setter runs, and no method here
     * checks or derives a value.
     */
    private String appPrefix;
    /**
     * numero is a Long with no range check.
     */
    private Long numero;
    private String descrizione;
    /**
     * impRatuniMax is a Double, a binary floating-point value: a decimal such as 0.1 is held only
     * approximately, and null is allowed.
     */
    private Double impRatuniMax;
    private String applicazione;
    private String codiceTrasco;
    /**
     * clona is a Boolean with three states. Code that unboxes it to boolean throws
     * NullPointerException when it is null.
     */
    private Boolean clona;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Double getImpRatuniMax() {
        return impRatuniMax;
    }

    public void setImpRatuniMax(Double impRatuniMax) {
        this.impRatuniMax = impRatuniMax;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public Boolean getClona() {
        return clona;
    }

    public void setClona(Boolean clona) {
        this.clona = clona;
    }
}
