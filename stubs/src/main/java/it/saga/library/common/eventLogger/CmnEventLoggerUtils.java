/* Stand-in for the backend library it.saga.*: the event log, written to the process log. */
package it.saga.library.common.eventLogger;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.eventLogger.interfaces.CmnEventLogger;
import it.saga.library.logging.Log;

public final class CmnEventLoggerUtils {

    private static final Log LOG = Log.getLog(CmnEventLoggerUtils.class);

    private CmnEventLoggerUtils() {
    }

    /** Records the event: application, operation, user and description, at its level. */
    public static void createLog(AutCFGUserSession session, CmnEventLoggerWrapper event) {
        String text = "[" + event.getAppPrefix() + "] " + event.getCodOperazione() + " user " + event.getIdUserOverride()
                + ": " + event.getDescrizioneOperazione();
        if (event.getLevel() >= CmnEventLogger._LEVEL_WARNING) {
            LOG.warn(text);
        } else {
            LOG.info(text);
        }
    }
}
