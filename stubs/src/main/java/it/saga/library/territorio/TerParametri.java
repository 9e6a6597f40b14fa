/* Stand-in for the backend library it.saga.*: the territory's settings. */
package it.saga.library.territorio;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public final class TerParametri {

    private TerParametri() {
    }

    /** Whether the cadastre is the land register's (catasto tavolare, setting catasto_tavolare of ter). */
    public static Boolean getTER_CATASTO_TAVOLARE(AutCFGUserSession session) throws SagaException {
        Object value = session.get(0, "ter", "catasto_tavolare");
        return value != null && ("S".equalsIgnoreCase(value.toString().trim()) || "1".equals(value.toString().trim()) || "true".equalsIgnoreCase(value.toString().trim()));
    }
}
