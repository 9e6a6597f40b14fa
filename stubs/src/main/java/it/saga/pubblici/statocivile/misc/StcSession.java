/* Stand-in for the backend library it.saga.*: the session of civil status's engines: the user's session and the context they run in. */
package it.saga.pubblici.statocivile.misc;

import it.saga.library.authentication.AutCFGUserSession;

public class StcSession {

    private final AutCFGUserSession userSession;
    private final Object context;

    public StcSession(AutCFGUserSession userSession, Object context) {
        this.userSession = userSession;
        this.context = context;
    }

    public AutCFGUserSession getUserSession() {
        return userSession;
    }

    /** The user's session. */
    public AutCFGUserSession getSession() {
        return userSession;
    }

    public Object getContext() {
        return context;
    }
}
