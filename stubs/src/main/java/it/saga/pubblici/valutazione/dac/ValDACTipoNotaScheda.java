/* Stand-in for the backend library it.saga.*: a type of note that a scheda takes. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ValDACTipoNotaScheda extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACTipoNota tipoNota;
    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACSchedaProgetto schedaProgetto;

    public ValDACTipoNota getTipoNota() {
        return tipoNota;
    }

    public void setTipoNota(ValDACTipoNota tipoNota) {
        this.tipoNota = tipoNota;
    }

    public ValDACSchedaProgetto getSchedaProgetto() {
        return schedaProgetto;
    }

    public void setSchedaProgetto(ValDACSchedaProgetto schedaProgetto) {
        this.schedaProgetto = schedaProgetto;
    }

    /** The entity as its callers show it: its tipoNota and schedaProgetto. */
    @Override
    public String toString() {
        return tipoNota + " - " + schedaProgetto;
    }
}
