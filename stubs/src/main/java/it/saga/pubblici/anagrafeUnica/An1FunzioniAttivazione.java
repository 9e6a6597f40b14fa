/* Stand-in for the backend library it.saga.*: the licensed functions of the single registry: the licence stand-in activates none. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public final class An1FunzioniAttivazione {

    private An1FunzioniAttivazione() {
    }

    /** No function is licensed: always false. */
    public static boolean isActive(AutCFGUserSession session, String key) throws SagaException {
        return false;
    }
}
