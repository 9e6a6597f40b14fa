/* Stand-in for the backend library it.saga.*: the users' service, as the other applications call it. */
package it.saga.pubblici.utentiruoli;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public final class UtrService {

    private UtrService() {
    }

    public static UtrBLGUtentiruoli getBLG() {
        return CdtBeanBuilder.getBlg(UtrBLGUtentiruoli.class);
    }

    /** True when the session's user was granted the permission of that name of the application. */
    public static boolean userHasPermission(AutCFGUserSession session, String appPrefix, String permesso) throws SagaException {
        try {
            return getBLG().userHasPermission(session, appPrefix, permesso);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
