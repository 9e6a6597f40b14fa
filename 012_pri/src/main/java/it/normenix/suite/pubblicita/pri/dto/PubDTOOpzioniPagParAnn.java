/*
 * Holds one such option as six nullable fields, each with a getter and a setter that only store or
 * return it, plus what CdtDTOPkBase provides.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

import java.util.Date;

/** A payment option of a year's parameters from an amount on, with its single instalment. */
public class PubDTOOpzioniPagParAnn extends CdtDTOPkBase {

    private Integer tipo;
    private Double daImporto;
    /**
     * flgRataUnica, dataScadRataUnica and giorniScadRataUnica are set independently. A fixed due
     * date and a count of days can both be present at once, and nothing here picks between them or
     * checks them against maxDataScad.
     */
    private Boolean flgRataUnica;
    private Date dataScadRataUnica;
    private Integer giorniScadRataUnica;
    private Date maxDataScad;

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Double getDaImporto() {
        return daImporto;
    }

    public void setDaImporto(Double daImporto) {
        this.daImporto = daImporto;
    }

    public Boolean getFlgRataUnica() {
        return flgRataUnica;
    }

    public void setFlgRataUnica(Boolean flgRataUnica) {
        this.flgRataUnica = flgRataUnica;
    }

    public Date getDataScadRataUnica() {
        return dataScadRataUnica;
    }

    public void setDataScadRataUnica(Date dataScadRataUnica) {
        this.dataScadRataUnica = dataScadRataUnica;
    }

    public Integer getGiorniScadRataUnica() {
        return giorniScadRataUnica;
    }

    public void setGiorniScadRataUnica(Integer giorniScadRataUnica) {
        this.giorniScadRataUnica = giorniScadRataUnica;
    }

    public Date getMaxDataScad() {
        return maxDataScad;
    }

    public void setMaxDataScad(Date maxDataScad) {
        this.maxDataScad = maxDataScad;
    }
}
