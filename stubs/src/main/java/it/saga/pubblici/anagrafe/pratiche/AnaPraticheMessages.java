/* Stand-in for the backend library it.saga.*: the texts of the practices of the registry of residents. */
package it.saga.pubblici.anagrafe.pratiche;

import it.saga.library.authentication.AutCFGUserSession;

public final class AnaPraticheMessages {

    private AnaPraticheMessages() {
    }

    /** The name of the kind of practice; the stand-in keeps no names of the kinds, so it names it by its code. */
    public static String getPraticaDes(AutCFGUserSession session, Integer caso) {
        return "Pratica " + caso;
    }
}
