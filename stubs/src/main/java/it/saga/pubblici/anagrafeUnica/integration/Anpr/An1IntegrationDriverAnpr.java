/* Stand-in for the backend library it.saga.*: the integration with the national register (ANPR), which is not reached from here. */
package it.saga.pubblici.anagrafeUnica.integration.Anpr;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.anagrafeUnica.integration.An1IntegrationDriver;

public class An1IntegrationDriverAnpr extends An1IntegrationDriver {

    /** Whether the user is signed in to the national register: never, it is not reached. */
    public static boolean isAnprLoggedIn(AutCFGUserSession session) {
        return false;
    }
}
