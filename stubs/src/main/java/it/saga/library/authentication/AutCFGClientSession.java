/* Stand-in for the backend library it.saga.*: the session of the desktop client, which this program does not run (plain stand-in: there is no client session). */
package it.saga.library.authentication;

public final class AutCFGClientSession {

    private AutCFGClientSession() {
    }

    /** The session of the desktop client in this process: none, as no desktop client runs here. */
    public static AutCFGUserSession getUserSession() {
        return null;
    }

    /** The values kept by the client session: as no desktop client runs, they live in this process for it. */
    private static final java.util.Map<String, Object> VALORI = new java.util.concurrent.ConcurrentHashMap<>();

    public static Object get(int level, String app, String key) throws AutEXCSessionException {
        return VALORI.get(level + "/" + app + "/" + key);
    }

    public static void put(int level, String app, String key, Object value) throws AutEXCSessionException {
        if (value == null) {
            VALORI.remove(level + "/" + app + "/" + key);
        } else {
            VALORI.put(level + "/" + app + "/" + key, value);
        }
    }
}
