/* Stand-in for the backend library it.saga.*: a row of the E0 grid of recovered sums (recsgr) of a DMA2 E0 row. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDmae0recsgr extends CdtDACLogBaseClass {


    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDmae0 dmae0;
    private String codRecupero;
    private Double impAltroimponib;
    private Double impImporto;
    private Integer qtaAnnorif;
    private Integer qtaMeserif;

    public GpxDACDmae0 getDmae0() {
        return dmae0;
    }

    public void setDmae0(GpxDACDmae0 dmae0) {
        this.dmae0 = dmae0;
    }

    public String getCodRecupero() {
        return codRecupero;
    }

    public void setCodRecupero(String codRecupero) {
        this.codRecupero = codRecupero;
    }

    public Double getImpAltroimponib() {
        return impAltroimponib;
    }

    public void setImpAltroimponib(Double impAltroimponib) {
        this.impAltroimponib = impAltroimponib;
    }

    public Double getImpImporto() {
        return impImporto;
    }

    public void setImpImporto(Double impImporto) {
        this.impImporto = impImporto;
    }

    public Integer getQtaAnnorif() {
        return qtaAnnorif;
    }

    public void setQtaAnnorif(Integer qtaAnnorif) {
        this.qtaAnnorif = qtaAnnorif;
    }

    public Integer getQtaMeserif() {
        return qtaMeserif;
    }

    public void setQtaMeserif(Integer qtaMeserif) {
        this.qtaMeserif = qtaMeserif;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codRecupero;
    }
}
