/* Stand-in for the backend library it.saga.*: what the check of an act's variable is given: the act's context and the attributes its formulas name and leave empty. */
package it.saga.pubblici.statocivile.misc;

import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;

import java.util.List;

public class StcValidationPacket {

    private final StcSession session;
    private final StcDACCasi caso;
    private final boolean controlloObbligatori;
    private final Boolean flgPregresso;
    private final Boolean flgStato;
    private final List<String> codiciLogica;
    private final StcVariabili variabili;
    private final StcVariabile variabile;
    private final List<?> attributiNonValorizzati;

    /**
     * The frame, the two flags after the session, the global aliases and the form are not read by
     * the stand-in's checks.
     */
    public StcValidationPacket(Object frame, StcSession session, boolean flag1, boolean flag2, StcDACCasi caso,
            boolean controlloObbligatori, Boolean flgPregresso, Boolean flgStato, List<String> codiciLogica,
            List<StcVariabile> aliasGlobali, Object modulo, StcVariabili variabili, StcVariabile variabile,
            List<?> attributiNonValorizzati) {
        this.session = session;
        this.caso = caso;
        this.controlloObbligatori = controlloObbligatori;
        this.flgPregresso = flgPregresso;
        this.flgStato = flgStato;
        this.codiciLogica = codiciLogica;
        this.variabili = variabili;
        this.variabile = variabile;
        this.attributiNonValorizzati = attributiNonValorizzati;
    }

    public StcSession getSession() {
        return session;
    }

    public StcDACCasi getCaso() {
        return caso;
    }

    public boolean isControlloObbligatori() {
        return controlloObbligatori;
    }

    public Boolean getFlgPregresso() {
        return flgPregresso;
    }

    public Boolean getFlgStato() {
        return flgStato;
    }

    public List<String> getCodiciLogica() {
        return codiciLogica;
    }

    public StcVariabili getVariabili() {
        return variabili;
    }

    public StcVariabile getVariabile() {
        return variabile;
    }

    public List<?> getAttributiNonValorizzati() {
        return attributiNonValorizzati;
    }
}
