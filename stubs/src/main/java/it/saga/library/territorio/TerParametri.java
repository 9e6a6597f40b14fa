/* Stand-in for the backend library it.saga.*: the territory's settings. */
package it.saga.library.territorio;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public final class TerParametri {

    private TerParametri() {
    }

    /** Whether the cadastre is the land register's (catasto tavolare, setting catasto_tavolare of ter; not without a session's settings). */
    public static Boolean getTER_CATASTO_TAVOLARE(AutCFGUserSession session) {
        Object value;
        try {
            value = session.get(0, "ter", "catasto_tavolare");
        } catch (SagaException e) {
            return Boolean.FALSE;
        }
        return value != null && ("S".equalsIgnoreCase(value.toString().trim()) || "1".equals(value.toString().trim()) || "true".equalsIgnoreCase(value.toString().trim()));
    }
}
