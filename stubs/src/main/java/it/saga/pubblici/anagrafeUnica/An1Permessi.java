/* Stand-in for the backend library it.saga.*: the permissions of the single registry. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrService;

public final class An1Permessi {

    private An1Permessi() {
    }

    /** Whether the user holds that permission of the registry (an1) itself, being an administrator aside. */
    public static boolean hasPermissionNoAdmin(AutCFGUserSession session, String permesso) throws SagaException {
        return UtrService.userHasPermission(session, "an1", permesso);
    }
}
