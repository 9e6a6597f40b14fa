/* Stand-in for the backend library it.saga.*: the session of the desktop client, which this program does not run (plain stand-in: there is no client session). */
package it.saga.library.authentication;

public final class AutCFGClientSession {

    private AutCFGClientSession() {
    }

    /** The session of the desktop client in this process: none, as no desktop client runs here. */
    public static AutCFGUserSession getUserSession() {
        return null;
    }
}
