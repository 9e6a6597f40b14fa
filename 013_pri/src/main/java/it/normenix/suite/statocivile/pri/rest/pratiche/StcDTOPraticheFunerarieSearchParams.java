/*
 * Holds the filter that a funeral practices' search is posted with, bound from the request's JSON
 * by its property names. Paging and sorting come from StcDTOPaginazione. Every field starts as
 * null, so a client need send only the filters it uses.
 */
package it.normenix.suite.statocivile.pri.rest.pratiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;

/** The filter of the search of the funeral practices: each field set narrows it; the page and sort as the grid asks. */
public class StcDTOPraticheFunerarieSearchParams extends StcDTOPaginazione {

    /**
     * Held as CdtDTOPkLite, the same type as the three municipalities below, so the filter refers
     * to these records by that type rather than by a bare number.
     */
    private CdtDTOPkLite an1Defunto;
    /**
     * Boxed, so an absent filter stays null rather than 0; the test searches with 2022 together
     * with a burial number of 1.
     */
    private Long annoAttoMorte;
    private Long numeroAutSepoltura;
    private Long numeroAutTrasporto;
    private Long numeroAutCremazione;
    /**
     * There are three separate municipality filters, each null until set: residence, place of
     * cremation and destination of the ashes.
     */
    private CdtDTOPkLite comuneRes;
    private CdtDTOPkLite comuneCremazione;
    private CdtDTOPkLite comuneCeneri;

    public CdtDTOPkLite getAn1Defunto() {
        return an1Defunto;
    }

    public void setAn1Defunto(CdtDTOPkLite an1Defunto) {
        this.an1Defunto = an1Defunto;
    }

    public Long getAnnoAttoMorte() {
        return annoAttoMorte;
    }

    public void setAnnoAttoMorte(Long annoAttoMorte) {
        this.annoAttoMorte = annoAttoMorte;
    }

    public Long getNumeroAutSepoltura() {
        return numeroAutSepoltura;
    }

    public void setNumeroAutSepoltura(Long numeroAutSepoltura) {
        this.numeroAutSepoltura = numeroAutSepoltura;
    }

    public Long getNumeroAutTrasporto() {
        return numeroAutTrasporto;
    }

    public void setNumeroAutTrasporto(Long numeroAutTrasporto) {
        this.numeroAutTrasporto = numeroAutTrasporto;
    }

    public Long getNumeroAutCremazione() {
        return numeroAutCremazione;
    }

    public void setNumeroAutCremazione(Long numeroAutCremazione) {
        this.numeroAutCremazione = numeroAutCremazione;
    }

    public CdtDTOPkLite getComuneRes() {
        return comuneRes;
    }

    public void setComuneRes(CdtDTOPkLite comuneRes) {
        this.comuneRes = comuneRes;
    }

    public CdtDTOPkLite getComuneCremazione() {
        return comuneCremazione;
    }

    public void setComuneCremazione(CdtDTOPkLite comuneCremazione) {
        this.comuneCremazione = comuneCremazione;
    }

    public CdtDTOPkLite getComuneCeneri() {
        return comuneCeneri;
    }

    public void setComuneCeneri(CdtDTOPkLite comuneCeneri) {
        this.comuneCeneri = comuneCeneri;
    }
}
