/* Stand-in for the backend library it.saga.*: licence checks. The stand-in always refuses. */
package it.saga.library.activation.misc;

import it.saga.library.authentication.AutCFGUserSession;

public final class AtnActivationCheck {

    private AtnActivationCheck() {
    }

    /** There is no developer mode. */
    public static boolean isDeveloperMode(AutCFGUserSession session) {
        return false;
    }
}
