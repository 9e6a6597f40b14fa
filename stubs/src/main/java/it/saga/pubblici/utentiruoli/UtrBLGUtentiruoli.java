/* Stand-in for the backend library it.saga.*: the business object of the users and their permissions. */
package it.saga.pubblici.utentiruoli;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class UtrBLGUtentiruoli extends CdtBLGPkBaseClass {

    /**
     * True for the installation's administrator: the sign-in stand-in's default user (the setting suite.user), who
     * holds every permission, in every access list. Any other user holds only the grants stored for it.
     */
    public static boolean isAdministrator(UtrDACUtentiruoli utente) {
        return utente != null && utente.getCodice() != null && utente.getCodice().equals(System.getProperty("suite.user", "admin"));
    }

    /** True when the session's user is the administrator or was granted the permission of that name of the application. */
    public boolean userHasPermission(AutCFGUserSession session, String appPrefix, String permesso) throws SagaException, RemoteException {
        if (session == null || session.getLogonUser() == null) {
            return false;
        }
        return isAdministrator(session.getLogonUser()) || count(session, "select count(p) from UtrDACPermessi p where p.utente.pkid = ? and p.appPrefix = ? and p.permesso = ?",
                new Object[] { session.getLogonUser().getPkid(), appPrefix, permesso }) > 0;
    }

    /**
     * The access lists (their pkids) that the permission of that application opens, when the user holds that
     * permission; every list for the administrator; none otherwise.
     */
    public java.util.List<Long> readUserACLsForPermission(AutCFGUserSession session, Long idUtente, String appPrefix, String permesso)
            throws SagaException, RemoteException {
        if (isAdministrator(read(session, new UtrDACUtentiruoli(), idUtente))) {
            return this.<Long>readCollection(session, "select a.pkid from UtrDACACL a order by a.pkid", new Object[0]).getList();
        }
        Integer held = count(session, "select count(p) from UtrDACPermessi p where p.utente.pkid = ? and p.appPrefix = ? and p.permesso = ?",
                new Object[] { idUtente, appPrefix, permesso });
        if (held == null || held == 0) {
            return new java.util.ArrayList<Long>();
        }
        return this.<Long>readCollection(session,
                "select a.idACL from UtrDACACLPermit a where a.permesso.appPrefix = ? and a.permesso.nome = ? order by a.idACL",
                new Object[] { appPrefix, permesso }).getList();
    }
}
