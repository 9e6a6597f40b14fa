package it.normenix.suite.cdt.lib.misc;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;

/** Base of the connectors, which carry a REST call to the backend. */
public abstract class CdtAbstractConnector {

    public AutCFGUserSession getUserSession() {
        return SessionProvider.getUserSession();
    }

    public WebException buildWebException(Exception e) {
        return MsgExceptionHandler.handle(e);
    }

    /** The context that the backend's server-side reads and saves take; the backend stand-in needs none. */
    public Object getInitialContext() {
        return null;
    }
}
