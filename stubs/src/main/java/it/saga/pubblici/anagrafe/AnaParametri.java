/* Stand-in for the backend library it.saga.*: the settings of the registry of residents, read from the settings of the application ana. */
package it.saga.pubblici.anagrafe;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public final class AnaParametri {

    private AnaParametri() {
    }

    /** The value of the setting of that key for the application ana, or null when it is not set. */
    public static String getParamValue(AutCFGUserSession session, String key) throws SagaException {
        Object value = session.get(0, "ana", key);
        return value == null ? null : value.toString();
    }
}
