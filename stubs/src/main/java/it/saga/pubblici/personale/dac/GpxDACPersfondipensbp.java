/* Stand-in for the backend library it.saga.*: a period in which the severance pay (TFR) of a person of the budget forecast goes to a pension fund. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACPersfondipensbp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonabp persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonatfrbp personatfr;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFondipenscat fondipenscat;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;
    private Double prcContribvol;
    private Double prcTfrvol;
    private Boolean flgNodeduzcontr;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAdesione;

    public GpxDACPersonabp getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersonabp persona) {
        this.persona = persona;
    }

    public GpxDACPersonatfrbp getPersonatfr() {
        return personatfr;
    }

    public void setPersonatfr(GpxDACPersonatfrbp personatfr) {
        this.personatfr = personatfr;
    }

    public GpxDACFondipenscat getFondipenscat() {
        return fondipenscat;
    }

    public void setFondipenscat(GpxDACFondipenscat fondipenscat) {
        this.fondipenscat = fondipenscat;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public Double getPrcContribvol() {
        return prcContribvol;
    }

    public void setPrcContribvol(Double prcContribvol) {
        this.prcContribvol = prcContribvol;
    }

    public Double getPrcTfrvol() {
        return prcTfrvol;
    }

    public void setPrcTfrvol(Double prcTfrvol) {
        this.prcTfrvol = prcTfrvol;
    }

    public Boolean getFlgNodeduzcontr() {
        return flgNodeduzcontr;
    }

    public void setFlgNodeduzcontr(Boolean flgNodeduzcontr) {
        this.flgNodeduzcontr = flgNodeduzcontr;
    }

    public Date getDtaAdesione() {
        return dtaAdesione;
    }

    public void setDtaAdesione(Date dtaAdesione) {
        this.dtaAdesione = dtaAdesione;
    }

    /** The entity as its callers show it: its personatfr, fondipenscat and start date. */
    @Override
    public String toString() {
        return personatfr + " - " + fondipenscat + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
