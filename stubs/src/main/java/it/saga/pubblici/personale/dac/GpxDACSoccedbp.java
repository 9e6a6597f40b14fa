/* Stand-in for the backend library it.saga.*: entity GpxDACSoccedbp, a contribution of a forecast budget's calculation: its relationship, contract, month and year, its contribution with the institute's and its own codes and description, its span, taxable amounts and deduction. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACSoccedbp extends CdtDACLogBaseClass {
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACBilprev bilprev;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplavbp raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contrib;
    private Integer qtaAnnocomp;
    private Integer qtaMesedet;
    private String codIstituto;
    private String codContributo;
    private String desContributo;
    private java.util.Date dtaInizio;
    private java.util.Date dtaFine;
    private Double impImponibprimo;
    private Double impImponibultimo;
    private Double impTrattenuta;


    public GpxDACBilprev getBilprev() {
        return bilprev;
    }

    public void setBilprev(GpxDACBilprev bilprev) {
        this.bilprev = bilprev;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
    }

    public GpxDACRaplavbp getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplavbp raplav) {
        this.raplav = raplav;
    }

    public GpxDACContrib getContrib() {
        return contrib;
    }

    public void setContrib(GpxDACContrib contrib) {
        this.contrib = contrib;
    }

    public Integer getQtaAnnocomp() {
        return qtaAnnocomp;
    }

    public void setQtaAnnocomp(Integer qtaAnnocomp) {
        this.qtaAnnocomp = qtaAnnocomp;
    }

    public Integer getQtaMesedet() {
        return qtaMesedet;
    }

    public void setQtaMesedet(Integer qtaMesedet) {
        this.qtaMesedet = qtaMesedet;
    }

    public String getCodIstituto() {
        return codIstituto;
    }

    public void setCodIstituto(String codIstituto) {
        this.codIstituto = codIstituto;
    }

    public String getCodContributo() {
        return codContributo;
    }

    public void setCodContributo(String codContributo) {
        this.codContributo = codContributo;
    }

    public String getDesContributo() {
        return desContributo;
    }

    public void setDesContributo(String desContributo) {
        this.desContributo = desContributo;
    }

    public java.util.Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(java.util.Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public java.util.Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(java.util.Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public Double getImpImponibprimo() {
        return impImponibprimo;
    }

    public void setImpImponibprimo(Double impImponibprimo) {
        this.impImponibprimo = impImponibprimo;
    }

    public Double getImpImponibultimo() {
        return impImponibultimo;
    }

    public void setImpImponibultimo(Double impImponibultimo) {
        this.impImponibultimo = impImponibultimo;
    }

    public Double getImpTrattenuta() {
        return impTrattenuta;
    }

    public void setImpTrattenuta(Double impTrattenuta) {
        this.impTrattenuta = impTrattenuta;
    }
}
