/* Stand-in for the backend library it.saga.*: the permissions of the personnel application. */
package it.saga.pubblici.personale.utils;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrService;

public final class GpxPermessi {

    private GpxPermessi() {
    }

    /** Whether the session's user was granted the personnel (gpx) permission of that name. */
    public static boolean hasPermission(AutCFGUserSession session, String permesso) throws SagaException {
        return UtrService.userHasPermission(session, "gpx", permesso);
    }
}
