/* Stand-in for the backend library it.saga.*: a shift. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class KrnDACTurno extends CdtDACLogBaseClass {

    private String codTurno;
    private String desTurno;

    @Override
    public String toString() {
        return desTurno;
    }

    public String getCodTurno() {
        return codTurno;
    }

    public void setCodTurno(String codTurno) {
        this.codTurno = codTurno;
    }

    public String getDesTurno() {
        return desTurno;
    }

    public void setDesTurno(String desTurno) {
        this.desTurno = desTurno;
    }
}
