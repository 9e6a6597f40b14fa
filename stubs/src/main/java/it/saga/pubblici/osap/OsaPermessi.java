/* Stand-in for the backend library it.saga.*: the permissions of the occupation of public land (osa), as granted to the user of the session. */
package it.saga.pubblici.osap;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrService;

public final class OsaPermessi {

    private OsaPermessi() {
    }

    /** Whether the user has that permission of osa, or is its administrator. */
    public static boolean userHasPermissionOrIsAdministrator(AutCFGUserSession session, String permesso) throws SagaException {
        return UtrService.userHasPermission(session, "osa", "admin") || UtrService.userHasPermission(session, "osa", permesso);
    }
}
