/* Stand-in for the backend library it.saga.*: entity GpxDACDetfamcarfisc, a family member dependent for tax in a person's deductions (GpxDACDetanagfis): the share of the charge, a child in place of the spouse, disability. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDetfamcarfisc extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDetanagfis detanagfis;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFamiliare familiare;
    private Double prcCarico;
    private Boolean flgFglasscon;
    private Boolean flgInabile;

    public GpxDACDetanagfis getDetanagfis() {
        return detanagfis;
    }

    public void setDetanagfis(GpxDACDetanagfis detanagfis) {
        this.detanagfis = detanagfis;
    }

    public GpxDACFamiliare getFamiliare() {
        return familiare;
    }

    public void setFamiliare(GpxDACFamiliare familiare) {
        this.familiare = familiare;
    }

    public Double getPrcCarico() {
        return prcCarico;
    }

    public void setPrcCarico(Double prcCarico) {
        this.prcCarico = prcCarico;
    }

    public Boolean getFlgFglasscon() {
        return flgFglasscon;
    }

    public void setFlgFglasscon(Boolean flgFglasscon) {
        this.flgFglasscon = flgFglasscon;
    }

    public Boolean getFlgInabile() {
        return flgInabile;
    }

    public void setFlgInabile(Boolean flgInabile) {
        this.flgInabile = flgInabile;
    }
}
