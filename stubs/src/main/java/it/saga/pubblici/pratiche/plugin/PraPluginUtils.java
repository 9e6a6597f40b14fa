/*
 * Stand-in for the backend library it.saga.*: the practices' plug-ins are installed per customer by
 * the host program, which is not rebuilt; the stand-in has none installed, so no tags or scopes are offered.
 */
package it.saga.pubblici.pratiche.plugin;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACProcedimenti;

public final class PraPluginUtils {

    private PraPluginUtils() {
    }

    /** The tags of the installed tags plug-ins for the application: none. */
    public static PraTagsPluginInterface.Tag[] loadPluginTagItems(AutCFGUserSession session, String appPrefix) throws SagaException {
        return new PraTagsPluginInterface.Tag[0];
    }

    /** The scopes of the installed scope plug-ins for the procedure: none. */
    public static PraAmbitoPluginInterface.Ambito[] loadPluginAmbitoItems(AutCFGUserSession session, PraDACProcedimenti procedimento) throws SagaException {
        return new PraAmbitoPluginInterface.Ambito[0];
    }

    /** The scope of the practice that the installed scope plug-ins give: none, as none is installed. */
    public static String getPluginAmbitoPratica(AutCFGUserSession session, it.saga.pubblici.pratiche.PraDACPratiche pratica) throws SagaException {
        return null;
    }
}
