/* Stand-in for the backend library it.saga.*: the settings of the link to MUDE (the regional portal of building applications). */
package it.saga.library.commonPratiche.mude;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.messages.SagaException;

public final class Ap1MudeParametri {

    private Ap1MudeParametri() {
    }

    /** Whether the link to MUDE is on (setting mude_attivo of ap1). */
    public static boolean isMudeAttivo(AutCFGUserSession session) throws SagaException {
        return Ap1Params.getParametroBoolean(session, "ap1", "mude_attivo");
    }
}
