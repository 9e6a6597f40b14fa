/** The filter of the tariffs' forms: a tariff by prefix, text and validity, its charges, its payment options' instalments, a charge's label. */
package it.normenix.suite.core.pratiche.lib.dto;

import java.util.Date;

/**
 * Every field is an object type that starts as null, and the class sets no defaults and checks
 * nothing, so an unset criterion reaches the reader of the filter as null.
 */
public class PraDTOTariffeFilter {

    private String appPrefix;
    private String tardesc;
    /**
     * dinival and dfinval are kept as given, in any order. Being java.util.Date, they are held by
     * reference, so changing the Date passed to a setter or returned by a getter changes the
     * filter.
     */
    private Date dinival;
    private Date dfinval;
    private Long importiPkid;
    /**
     * tipoConfigurazione and tipoone are Long values with no range check here.
     */
    private Long tipoConfigurazione;
    private Long opzioniPagPkid;
    private String descrizione;
    private Long tipoone;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getTardesc() {
        return tardesc;
    }

    public void setTardesc(String tardesc) {
        this.tardesc = tardesc;
    }

    public Date getDinival() {
        return dinival;
    }

    public void setDinival(Date dinival) {
        this.dinival = dinival;
    }

    public Date getDfinval() {
        return dfinval;
    }

    public void setDfinval(Date dfinval) {
        this.dfinval = dfinval;
    }

    public Long getImportiPkid() {
        return importiPkid;
    }

    public void setImportiPkid(Long importiPkid) {
        this.importiPkid = importiPkid;
    }

    public Long getTipoConfigurazione() {
        return tipoConfigurazione;
    }

    public void setTipoConfigurazione(Long tipoConfigurazione) {
        this.tipoConfigurazione = tipoConfigurazione;
    }

    public Long getOpzioniPagPkid() {
        return opzioniPagPkid;
    }

    public void setOpzioniPagPkid(Long opzioniPagPkid) {
        this.opzioniPagPkid = opzioniPagPkid;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Long getTipoone() {
        return tipoone;
    }

    public void setTipoone(Long tipoone) {
        this.tipoone = tipoone;
    }
}
