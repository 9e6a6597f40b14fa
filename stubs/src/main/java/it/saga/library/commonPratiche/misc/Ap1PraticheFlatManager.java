/* Stand-in for the backend library it.saga.*: whether an application keeps the flat table of its practices. */
package it.saga.library.commonPratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.messages.SagaException;

public final class Ap1PraticheFlatManager {

    private Ap1PraticheFlatManager() {
    }

    /** The application's setting gestione_pratiche_flat. */
    public static boolean hasGestionePraticheFlat(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "gestione_pratiche_flat");
    }
}
