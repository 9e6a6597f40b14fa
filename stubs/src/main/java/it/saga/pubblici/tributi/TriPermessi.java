/* Stand-in for the backend library it.saga.*: the permissions of the tax applications' users. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrBLGUtentiruoli;

import java.rmi.RemoteException;

/** A user may what the tax applications' (tri) permission of that name grants, or all as their administrator (tri admin). */
public final class TriPermessi {

    private TriPermessi() {
    }

    public static boolean userHasPermission(AutCFGUserSession session, String permesso) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(UtrBLGUtentiruoli.class).userHasPermission(session, "tri", permesso);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    public static boolean userHasPermissionOrIsAdministrator(AutCFGUserSession session, String permesso) throws SagaException {
        return userHasPermission(session, permesso) || userHasPermission(session, "admin");
    }
}
