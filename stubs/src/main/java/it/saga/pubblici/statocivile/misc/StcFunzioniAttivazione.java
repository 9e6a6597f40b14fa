/* Stand-in for the backend library it.saga.*: the activation of the optional functions of civil status; like the suite's activation, the stand-in activates none. */
package it.saga.pubblici.statocivile.misc;

import it.saga.library.authentication.AutCFGUserSession;

public final class StcFunzioniAttivazione {

    private StcFunzioniAttivazione() {
    }

    /** Whether the communications are stored in the document management (an optional function): never. */
    public static boolean isComunicazioniAbilitaDocumentaleActive(AutCFGUserSession session) throws it.saga.library.messages.SagaException {
        return isActive(session, "COMUNICAZIONI_ABILITA_DOCUMENTALE");
    }

    /** Whether the function is activated for the installation: never. */
    public static boolean isActive(AutCFGUserSession session, String funzione) {
        return false;
    }
}
