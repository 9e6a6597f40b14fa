/*
 * Stand-in for the backend library it.saga.*: the deadline engine of the practices (the rules of
 * Ap1DACTabscadenze applied to a record) is not rebuilt; a calculation leaves the record as given.
 */
package it.saga.pubblici.pratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public final class PraScadenze {

    private PraScadenze() {
    }

    public static void calcolaScadenzaInternal(AutCFGUserSession session, String mnemonico, Object dac, boolean soloCalcolo) throws SagaException {
    }
}
