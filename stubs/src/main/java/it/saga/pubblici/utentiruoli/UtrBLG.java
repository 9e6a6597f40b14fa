/* Stand-in for the backend library it.saga.*: the business object of the users, with their permissions on access lists (ACL). */
package it.saga.pubblici.utentiruoli;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class UtrBLG extends UtrBLGUtentiruoli {

    /**
     * True when the session's user holds the permission of that name of the application and the
     * access list idAcl is opened by that permission (a UtrDACACLPermit row); always for the administrator.
     */
    public boolean userHasPermissionInACL(AutCFGUserSession session, String appPrefix, String permesso, Long idAcl)
            throws SagaException, RemoteException {
        return userHasPermission(session, appPrefix, permesso) && (isAdministrator(session.getLogonUser()) || count(session,
                "select count(a) from UtrDACACLPermit a where a.idACL = ? and a.permesso.appPrefix = ? and a.permesso.nome = ?",
                new Object[] { idAcl, appPrefix, permesso }) > 0);
    }
}
