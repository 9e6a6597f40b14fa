/* Stand-in for the backend library it.saga.*: a pay item of a person of a forecast budget over a period, its value and note (the rest in GpxDACVoxpersAbstract). */
package it.saga.pubblici.personale.dac;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxpersbp extends GpxDACVoxpersAbstract {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonabp persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    private Date dtaInizio;
    private Date dtaFine;
    private Double impValore;
    private String desNote;
    /** The person of the budget whom the item's holder stands in for. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonabp personasost;

    public GpxDACPersonabp getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersonabp persona) {
        this.persona = persona;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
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

    public Double getImpValore() {
        return impValore;
    }

    public void setImpValore(Double impValore) {
        this.impValore = impValore;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public GpxDACPersonabp getPersonasost() {
        return personasost;
    }

    public void setPersonasost(GpxDACPersonabp personasost) {
        this.personasost = personasost;
    }

    /** The entity as its callers show it: its persona, voce and start date. */
    @Override
    public String toString() {
        return persona + " - " + voce + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
