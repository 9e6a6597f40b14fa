/* Stand-in for the backend library it.saga.*: what the save of an annotation carries in and out: the act, the annotation, its variables of each kind and the log of what it changes. */
package it.saga.pubblici.statocivile.misc;

import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcVariabili;

import java.util.List;

public class StcSaveAnnotazioneCarrier {

    private final StcDACAttiTestata atto;
    private StcDACAttiFormule annotazione;
    private final StcVariabili variabili;
    private final StcVariabili variabiliGlobaliNuove;
    private final StcVariabili variabiliBloccate;
    private final StcVariabili variabiliBloccateModificate;
    private final StcVariabili variabiliGlobaliDaModificare;
    private final boolean modificativa;
    @SuppressWarnings("rawtypes")
    private final List logVariabiliModificative;

    @SuppressWarnings("rawtypes")
    public StcSaveAnnotazioneCarrier(StcDACAttiTestata atto, StcDACAttiFormule annotazione, StcVariabili variabili,
            StcVariabili variabiliGlobaliNuove, StcVariabili variabiliBloccate, StcVariabili variabiliBloccateModificate,
            StcVariabili variabiliGlobaliDaModificare, boolean modificativa, List logVariabiliModificative) {
        this.atto = atto;
        this.annotazione = annotazione;
        this.variabili = variabili;
        this.variabiliGlobaliNuove = variabiliGlobaliNuove;
        this.variabiliBloccate = variabiliBloccate;
        this.variabiliBloccateModificate = variabiliBloccateModificate;
        this.variabiliGlobaliDaModificare = variabiliGlobaliDaModificare;
        this.modificativa = modificativa;
        this.logVariabiliModificative = logVariabiliModificative;
    }

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public StcDACAttiFormule getAnnotazione() {
        return annotazione;
    }

    public void setAnnotazione(StcDACAttiFormule annotazione) {
        this.annotazione = annotazione;
    }

    public StcVariabili getVariabili() {
        return variabili;
    }

    public StcVariabili getVariabiliGlobaliNuove() {
        return variabiliGlobaliNuove;
    }

    public StcVariabili getVariabiliBloccate() {
        return variabiliBloccate;
    }

    public StcVariabili getVariabiliBloccateModificate() {
        return variabiliBloccateModificate;
    }

    public StcVariabili getVariabiliGlobaliDaModificare() {
        return variabiliGlobaliDaModificare;
    }

    public boolean isModificativa() {
        return modificativa;
    }

    @SuppressWarnings("rawtypes")
    public List getLogVariabiliModificative() {
        return logVariabiliModificative;
    }
}
