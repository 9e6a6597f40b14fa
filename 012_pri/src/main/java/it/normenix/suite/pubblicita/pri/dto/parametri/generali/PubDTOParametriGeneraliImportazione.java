/*
 * Holds ten import settings: seven CdtDTOPkLite references, two Integers and one Boolean, each
 * read and written through a plain getter and setter. Nothing here validates or links the values;
 * each field starts null and keeps whatever was last set.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The import section of the general parameters of advertising: outcomes of notifications and payment types. */
public class PubDTOParametriGeneraliImportazione extends CdtDTOLogBase {

    private CdtDTOPkLite esitoNotifica;
    private Integer tipoDataMancatoRecapito;
    /**
     * Nullable Integer with no bound: zero, negative values and null are all stored as given.
     */
    private Integer numeroGiorniAggiuntiGiacenza;
    /**
     * The tipoPag references come in Perm and Temp pairs for each of three kinds; every pair is
     * two independent fields, so setting one never fills in the other.
     */
    private CdtDTOPkLite tipoPagTD896Perm;
    private CdtDTOPkLite tipoPagTD896Temp;
    private CdtDTOPkLite tipoPagF24Perm;
    private CdtDTOPkLite tipoPagF24Temp;
    private CdtDTOPkLite tipoPagPagoPaPerm;
    private CdtDTOPkLite tipoPagPagoPaTemp;
    /**
     * A field of the same name exists in PubDTOParametriGeneraliRiscossione; the two belong to
     * different objects and nothing here keeps them in step.
     */
    private Boolean flgGestDistMT;

    public CdtDTOPkLite getEsitoNotifica() {
        return esitoNotifica;
    }

    /**
     * Keeps the reference passed in, null included, and shares it with the caller.
     */
    public void setEsitoNotifica(CdtDTOPkLite esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
    }

    public Integer getTipoDataMancatoRecapito() {
        return tipoDataMancatoRecapito;
    }

    public void setTipoDataMancatoRecapito(Integer tipoDataMancatoRecapito) {
        this.tipoDataMancatoRecapito = tipoDataMancatoRecapito;
    }

    public Integer getNumeroGiorniAggiuntiGiacenza() {
        return numeroGiorniAggiuntiGiacenza;
    }

    public void setNumeroGiorniAggiuntiGiacenza(Integer numeroGiorniAggiuntiGiacenza) {
        this.numeroGiorniAggiuntiGiacenza = numeroGiorniAggiuntiGiacenza;
    }

    public CdtDTOPkLite getTipoPagTD896Perm() {
        return tipoPagTD896Perm;
    }

    public void setTipoPagTD896Perm(CdtDTOPkLite tipoPagTD896Perm) {
        this.tipoPagTD896Perm = tipoPagTD896Perm;
    }

    public CdtDTOPkLite getTipoPagTD896Temp() {
        return tipoPagTD896Temp;
    }

    public void setTipoPagTD896Temp(CdtDTOPkLite tipoPagTD896Temp) {
        this.tipoPagTD896Temp = tipoPagTD896Temp;
    }

    public CdtDTOPkLite getTipoPagF24Perm() {
        return tipoPagF24Perm;
    }

    public void setTipoPagF24Perm(CdtDTOPkLite tipoPagF24Perm) {
        this.tipoPagF24Perm = tipoPagF24Perm;
    }

    public CdtDTOPkLite getTipoPagF24Temp() {
        return tipoPagF24Temp;
    }

    public void setTipoPagF24Temp(CdtDTOPkLite tipoPagF24Temp) {
        this.tipoPagF24Temp = tipoPagF24Temp;
    }

    public CdtDTOPkLite getTipoPagPagoPaPerm() {
        return tipoPagPagoPaPerm;
    }

    public void setTipoPagPagoPaPerm(CdtDTOPkLite tipoPagPagoPaPerm) {
        this.tipoPagPagoPaPerm = tipoPagPagoPaPerm;
    }

    public CdtDTOPkLite getTipoPagPagoPaTemp() {
        return tipoPagPagoPaTemp;
    }

    public void setTipoPagPagoPaTemp(CdtDTOPkLite tipoPagPagoPaTemp) {
        this.tipoPagPagoPaTemp = tipoPagPagoPaTemp;
    }

    public Boolean getFlgGestDistMT() {
        return flgGestDistMT;
    }

    public void setFlgGestDistMT(Boolean flgGestDistMT) {
        this.flgGestDistMT = flgGestDistMT;
    }
}
