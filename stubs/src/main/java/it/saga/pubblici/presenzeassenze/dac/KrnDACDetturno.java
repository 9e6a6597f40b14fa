/* Stand-in for the backend library it.saga.*: a day of a shift and the working-time model it follows. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACDetturno extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACTurno turno;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACModorario modorario;
    private Integer qtaGiorno;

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

    public Integer getQtaGiorno() {
        return qtaGiorno;
    }

    public void setQtaGiorno(Integer qtaGiorno) {
        this.qtaGiorno = qtaGiorno;
    }

    /** The entity as its callers show it: its turno and modorario. */
    @Override
    public String toString() {
        return turno + " - " + modorario;
    }
}
