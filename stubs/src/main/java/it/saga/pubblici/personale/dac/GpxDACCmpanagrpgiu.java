/* Stand-in for the backend library it.saga.*: entity GpxDACCmpanagrpgiu, a person's analysis of the absences of a group of justifications for an entity over a span (when it was run), whose days are its details (GpxDACCmpanagrpgiudet). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCmpanagrpgiu extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCmpgruppi cmpgruppi;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagunica;
    private Date dtaInizio;
    private Date dtaFine;
    private Date dtaCalcolo;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACCmpgruppi getCmpgruppi() {
        return cmpgruppi;
    }

    public void setCmpgruppi(GpxDACCmpgruppi cmpgruppi) {
        this.cmpgruppi = cmpgruppi;
    }

    public An1DACAnagrafeUnica getAnagunica() {
        return anagunica;
    }

    public void setAnagunica(An1DACAnagrafeUnica anagunica) {
        this.anagunica = anagunica;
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

    public Date getDtaCalcolo() {
        return dtaCalcolo;
    }

    public void setDtaCalcolo(Date dtaCalcolo) {
        this.dtaCalcolo = dtaCalcolo;
    }

    /** The entity as its callers show it: its enteaz, cmpgruppi and start date. */
    @Override
    public String toString() {
        return enteaz + " - " + cmpgruppi + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
