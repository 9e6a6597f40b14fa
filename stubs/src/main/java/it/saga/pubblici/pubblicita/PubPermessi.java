/* Stand-in for the backend library it.saga.*: the permissions of the advertising tax's users. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrBLGUtentiruoli;

import java.rmi.RemoteException;

/** A user may what the advertising tax's (pub) permission of that name grants, or all as its administrator (pub admin). */
public final class PubPermessi {

    private PubPermessi() {
    }

    public static boolean userHasPermissionOrIsAdministrator(AutCFGUserSession session, String permesso) throws SagaException {
        UtrBLGUtentiruoli blg = CdtBeanBuilder.getBlg(UtrBLGUtentiruoli.class);
        try {
            return blg.userHasPermission(session, "pub", permesso) || blg.userHasPermission(session, "pub", "admin");
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
