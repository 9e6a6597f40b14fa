/*
 * Stand-in for the backend library it.saga.*: the practices' plug-ins are installed per customer by
 * the host program, which is not rebuilt; the stand-in has none installed (as PraPluginUtils).
 */
package it.saga.pubblici.pratiche.plugin;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public final class PraPluginManager {

    private PraPluginManager() {
    }

    /** The plug-in installed for the application: none. */
    public static PraPlugin getPlugin(AutCFGUserSession session, String appPrefix) throws SagaException {
        return null;
    }
}
