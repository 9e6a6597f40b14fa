/* Stand-in for the backend library it.saga.*: the configuration values of an application, at one level, written through the session. */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutDACParamDescriptor;
import it.saga.library.messages.SagaException;

/** Writes configuration values of the application (appPrefix) at the level given, where session.get reads them. */
public class AutParameters {

    private final String appPrefix;
    private final AutCFGUserSession session;
    private final int level;

    public AutParameters(String appPrefix, AutCFGUserSession session, int level) {
        this.appPrefix = appPrefix;
        this.session = session;
        this.level = level;
    }

    /** Writes each value under its key, for this application and level. */
    public void saveParameters(AutDACParamDescriptor[] params) throws SagaException {
        for (AutDACParamDescriptor p : params) {
            session.put(level, appPrefix, p.getParamKey(), p.getParamValue());
        }
    }
}
