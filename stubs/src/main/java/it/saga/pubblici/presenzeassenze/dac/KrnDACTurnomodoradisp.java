/* Stand-in for the backend library it.saga.*: a working-time model that a shift may use. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACTurnomodoradisp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACTurno turno;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACModorario modorario;

    public KrnDACTurno getTurno() {
        return turno;
    }

    public void setTurno(KrnDACTurno turno) {
        this.turno = turno;
    }

    public KrnDACModorario getModorario() {
        return modorario;
    }

    public void setModorario(KrnDACModorario modorario) {
        this.modorario = modorario;
    }

    /** The entity as its callers show it: its turno and modorario. */
    @Override
    public String toString() {
        return turno + " - " + modorario;
    }
}
