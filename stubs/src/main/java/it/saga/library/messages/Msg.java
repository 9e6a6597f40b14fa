/* Stand-in for the backend library it.saga.*: the messages that the backend raises to the user of its desktop forms; the web suite shows no such form, so they go to the log. */
package it.saga.library.messages;

import it.saga.library.logging.Log;

public final class Msg {

    private Msg() {
    }

    /** A warning of the form (its resource key); the context is not used. */
    public static void warning(Object context, Class<?> form, String resourceKey) {
        Log.getLog(form).warn(resourceKey);
    }

    /** An information of the form (its resource key); the context is not used. */
    public static void info(Object context, Class<?> form, String resourceKey) {
        Log.getLog(form).info(resourceKey);
    }
}
