/* Stand-in for the backend library it.saga.*: the code by which a file of a layout names a working-time model. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACTracassmodoradet extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACTracassmodora tracassmodora;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACModorario modorario;
    private String codEsterno;

    public KrnDACTracassmodora getTracassmodora() {
        return tracassmodora;
    }

    public void setTracassmodora(KrnDACTracassmodora tracassmodora) {
        this.tracassmodora = tracassmodora;
    }

    public KrnDACModorario getModorario() {
        return modorario;
    }

    public void setModorario(KrnDACModorario modorario) {
        this.modorario = modorario;
    }

    public String getCodEsterno() {
        return codEsterno;
    }

    public void setCodEsterno(String codEsterno) {
        this.codEsterno = codEsterno;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codEsterno;
    }
}
