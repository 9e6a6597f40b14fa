/* Stand-in for the backend library it.saga.*: entity GpxDACAssicinail, a rate of the INAIL insurance of a contribution from a date, for a qualification at a position of the entity, within its thresholds of pay. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACAssicinail extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contrib;
    @Temporal(TemporalType.DATE)
    private Date dtaInizio;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACQualxpos qualxpos;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACQualxcontr qualxcontr;
    private Double impSogliamin;
    private Double impSogliamax;
    private Double prcOnere;

    public GpxDACContrib getContrib() {
        return contrib;
    }

    public void setContrib(GpxDACContrib contrib) {
        this.contrib = contrib;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public GpxDACQualxpos getQualxpos() {
        return qualxpos;
    }

    public void setQualxpos(GpxDACQualxpos qualxpos) {
        this.qualxpos = qualxpos;
    }

    public GpxDACQualxcontr getQualxcontr() {
        return qualxcontr;
    }

    public void setQualxcontr(GpxDACQualxcontr qualxcontr) {
        this.qualxcontr = qualxcontr;
    }

    public Double getImpSogliamin() {
        return impSogliamin;
    }

    public void setImpSogliamin(Double impSogliamin) {
        this.impSogliamin = impSogliamin;
    }

    public Double getImpSogliamax() {
        return impSogliamax;
    }

    public void setImpSogliamax(Double impSogliamax) {
        this.impSogliamax = impSogliamax;
    }

    public Double getPrcOnere() {
        return prcOnere;
    }

    public void setPrcOnere(Double prcOnere) {
        this.prcOnere = prcOnere;
    }

    /** The entity as its callers show it: its contrib and start date. */
    @Override
    public String toString() {
        return contrib + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
