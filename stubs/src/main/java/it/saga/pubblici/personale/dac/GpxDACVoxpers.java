/* Stand-in for the backend library it.saga.*: entity GpxDACVoxpers, a pay item of a person over a period (its value and notes), whose end the deadlines check; the rest in GpxDACVoxpersAbstract. */
package it.saga.pubblici.personale.dac;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxpers extends GpxDACVoxpersAbstract {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    private Date dtaInizio;
    private Date dtaFine;
    private Double impValore;
    private String desNote;
    /** The person whom the item's holder stands in for. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona personasost;

    public GpxDACPersona getPersonasost() {
        return personasost;
    }

    public void setPersonasost(GpxDACPersona personasost) {
        this.personasost = personasost;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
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

    /** The entity as its callers show it: its persona, voce and start date. */
    @Override
    public String toString() {
        return persona + " - " + voce + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
