/* Stand-in for the backend library it.saga.*: the settings of the single registry, read from the application's settings (an1). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public final class An1Parametri {

    private An1Parametri() {
    }

    /** The value of the setting of that key for the application an1, or null when it is not set. */
    public static String getParamValue(AutCFGUserSession session, String key) throws SagaException {
        try {
            Object value = session.get(0, "an1", key);
            return value == null ? null : value.toString();
        } catch (Exception e) {
            throw new SagaException(e.getMessage());
        }
    }

    /** Whether the setting of that key is on (S, SI, true or 1). */
    public static boolean isVERO(AutCFGUserSession session, String key) throws SagaException {
        String value = getParamValue(session, key);
        return value != null && ("S".equalsIgnoreCase(value) || "SI".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value) || "1".equals(value));
    }
}
