/* Stand-in for the backend library it.saga.*: a scheda that makes up an evaluation project. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ValDACComposizioneProgetto extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACProgetto progettoValutazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACSchedaProgetto schedaProgetto;

    public ValDACProgetto getProgettoValutazione() {
        return progettoValutazione;
    }

    public void setProgettoValutazione(ValDACProgetto progettoValutazione) {
        this.progettoValutazione = progettoValutazione;
    }

    public ValDACSchedaProgetto getSchedaProgetto() {
        return schedaProgetto;
    }

    public void setSchedaProgetto(ValDACSchedaProgetto schedaProgetto) {
        this.schedaProgetto = schedaProgetto;
    }
}
