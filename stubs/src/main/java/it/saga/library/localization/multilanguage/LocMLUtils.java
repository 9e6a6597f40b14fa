/* Stand-in for the backend library it.saga.*: the installation's multilanguage set-up, which the stand-in does not hold: multilanguage is not active and there is no mapping of languages. */
package it.saga.library.localization.multilanguage;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public class LocMLUtils {

    private static final String NOT_SET_UP = "the multilanguage mapping of the data is not set up in this installation";

    public static boolean isMLActive(AutCFGUserSession session) throws SagaException {
        return false;
    }

    /** The languages the data are mapped to; with no multilanguage set-up there is no mapping to read. */
    public static LocMLMapping[] getMapping() throws SagaException {
        throw new SagaException(NOT_SET_UP);
    }

    public static LocMLMapping[] getMapping(AutCFGUserSession session) throws SagaException {
        return getMapping();
    }
}
