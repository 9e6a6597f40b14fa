/* Stand-in for the backend library it.saga.*: the assignment of a shift to a person over a period. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class KrnDACAssturno extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACTurno turno;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;

    private Integer qtaGiorno;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public KrnDACTurno getTurno() {
        return turno;
    }

    public void setTurno(KrnDACTurno turno) {
        this.turno = turno;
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

    public Integer getQtaGiorno() {
        return qtaGiorno;
    }

    public void setQtaGiorno(Integer qtaGiorno) {
        this.qtaGiorno = qtaGiorno;
    }
}
