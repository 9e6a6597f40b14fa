/* Stand-in for the backend library it.saga.*: the amount and quantity communicated for an amount of a recalculation of arrears, to a payroll run, with its taxation and year and month of reference. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxrcacom extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoxrca voxrca;
    private Double impVoxcom;
    private Double qtaVoxcom;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTipotass tipotass;
    private Integer qtaAnnoRif;
    private Integer qtaMeseRif;
    private String desVoxaggcom;
    private Boolean flgCalcCassa;

    public GpxDACVoxrca getVoxrca() {
        return voxrca;
    }

    public void setVoxrca(GpxDACVoxrca voxrca) {
        this.voxrca = voxrca;
    }

    public Double getImpVoxcom() {
        return impVoxcom;
    }

    public void setImpVoxcom(Double impVoxcom) {
        this.impVoxcom = impVoxcom;
    }

    public Double getQtaVoxcom() {
        return qtaVoxcom;
    }

    public void setQtaVoxcom(Double qtaVoxcom) {
        this.qtaVoxcom = qtaVoxcom;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public GpxDACTipotass getTipotass() {
        return tipotass;
    }

    public void setTipotass(GpxDACTipotass tipotass) {
        this.tipotass = tipotass;
    }

    public Integer getQtaAnnoRif() {
        return qtaAnnoRif;
    }

    public void setQtaAnnoRif(Integer qtaAnnoRif) {
        this.qtaAnnoRif = qtaAnnoRif;
    }

    public Integer getQtaMeseRif() {
        return qtaMeseRif;
    }

    public void setQtaMeseRif(Integer qtaMeseRif) {
        this.qtaMeseRif = qtaMeseRif;
    }

    public String getDesVoxaggcom() {
        return desVoxaggcom;
    }

    public void setDesVoxaggcom(String desVoxaggcom) {
        this.desVoxaggcom = desVoxaggcom;
    }

    public Boolean getFlgCalcCassa() {
        return flgCalcCassa;
    }

    public void setFlgCalcCassa(Boolean flgCalcCassa) {
        this.flgCalcCassa = flgCalcCassa;
    }
}
