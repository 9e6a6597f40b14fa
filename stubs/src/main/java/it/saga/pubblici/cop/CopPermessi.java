/* Stand-in for the backend library it.saga.*: the permissions of the tax collection hub's users. */
package it.saga.pubblici.cop;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrBLGUtentiruoli;

import java.rmi.RemoteException;

/** A user may what the hub's (cop) permission of that name grants, or all as its administrator (cop admin). */
public final class CopPermessi {

    private CopPermessi() {
    }

    public static boolean userHasPermissionOrIsAdministrator(AutCFGUserSession session, String permesso) throws SagaException {
        UtrBLGUtentiruoli blg = CdtBeanBuilder.getBlg(UtrBLGUtentiruoli.class);
        try {
            return blg.userHasPermission(session, "cop", permesso) || blg.userHasPermission(session, "cop", "admin");
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
