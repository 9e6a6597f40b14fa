/* Stand-in for the backend library it.saga.*: entity GpxDACPerfixced, a fixed period of a pay slip (the communicated relationship, its span, the days paid and the deductions it gives), with the fields that the part's connector reads. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACPerfixced extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplavcom;
    private Date dtaInizioper;
    private Date dtaFineper;
    private Double qtaGgretr;
    /** The deductions the period gives: for income, spouse, children, other relatives, carer and large families. */
    private Boolean detrPR;
    private Boolean detrConiuge;
    private Boolean detrFigli;
    private Boolean detrAltriFam;
    private Boolean detrBadante;
    private Boolean detrFamNumerose;

    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public GpxDACRaplav getRaplavcom() {
        return raplavcom;
    }

    public void setRaplavcom(GpxDACRaplav raplavcom) {
        this.raplavcom = raplavcom;
    }

    /** The communicated relationship as shown: its serial number and its person's name. */
    @Transient
    public String getDesRLCom() {
        return raplavcom == null ? null : raplavcom.getDesEstesa();
    }

    public Date getDtaInizioper() {
        return dtaInizioper;
    }

    public void setDtaInizioper(Date dtaInizioper) {
        this.dtaInizioper = dtaInizioper;
    }

    public Date getDtaFineper() {
        return dtaFineper;
    }

    public void setDtaFineper(Date dtaFineper) {
        this.dtaFineper = dtaFineper;
    }

    public Double getQtaGgretr() {
        return qtaGgretr;
    }

    public void setQtaGgretr(Double qtaGgretr) {
        this.qtaGgretr = qtaGgretr;
    }

    public Boolean getDetrPR() {
        return detrPR;
    }

    public void setDetrPR(Boolean detrPR) {
        this.detrPR = detrPR;
    }

    public Boolean getDetrConiuge() {
        return detrConiuge;
    }

    public void setDetrConiuge(Boolean detrConiuge) {
        this.detrConiuge = detrConiuge;
    }

    public Boolean getDetrFigli() {
        return detrFigli;
    }

    public void setDetrFigli(Boolean detrFigli) {
        this.detrFigli = detrFigli;
    }

    public Boolean getDetrAltriFam() {
        return detrAltriFam;
    }

    public void setDetrAltriFam(Boolean detrAltriFam) {
        this.detrAltriFam = detrAltriFam;
    }

    public Boolean getDetrBadante() {
        return detrBadante;
    }

    public void setDetrBadante(Boolean detrBadante) {
        this.detrBadante = detrBadante;
    }

    public Boolean getDetrFamNumerose() {
        return detrFamNumerose;
    }

    public void setDetrFamNumerose(Boolean detrFamNumerose) {
        this.detrFamNumerose = detrFamNumerose;
    }
}
