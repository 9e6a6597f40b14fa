package it.normenix.suite.utentiruoli.lib.utils;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrService;

/** The users' and roles' services for a REST request: they ask for the user of the request. */
public final class UtrServiceWeb {

    private UtrServiceWeb() {
    }

    /** Whether the user of the request holds the permission of the application. */
    public static boolean userHasPermission(String appPrefix, String permesso) throws WebException {
        try {
            return UtrService.userHasPermission(SessionProvider.getUserSession(), appPrefix, permesso);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** Whether the user of the session holds the permission of the application. */
    public static boolean userHasPermission(it.saga.library.authentication.AutCFGUserSession session, String appPrefix, String permesso) throws WebException {
        try {
            return UtrService.userHasPermission(session, appPrefix, permesso);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
