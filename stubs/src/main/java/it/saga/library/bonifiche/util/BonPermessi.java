/* Stand-in for the backend library it.saga.*: the permissions of the cleaning of data. */
package it.saga.library.bonifiche.util;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrService;

public final class BonPermessi {

    private BonPermessi() {
    }

    /** Whether the user holds that permission of the cleaning of data (bon). */
    public static boolean hasPermission(AutCFGUserSession session, String permesso) throws SagaException {
        return UtrService.userHasPermission(session, "bon", permesso);
    }
}
