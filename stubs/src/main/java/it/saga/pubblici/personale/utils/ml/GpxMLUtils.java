/* Stand-in for the backend library it.saga.*: the languages of the personnel's prints; with no multilanguage set-up (LocMLUtils) every print is in the suite's first language. */
package it.saga.pubblici.personale.utils.ml;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.localization.LocLanguage;
import it.saga.library.localization.multilanguage.LocMLValue;

public class GpxMLUtils {

    /** The language of the user's session: without a multilanguage set-up, the suite's first language. */
    public static LocLanguage getUserLanguage(AutCFGUserSession session) {
        return LocLanguage.LANGUAGES[0];
    }

    /** The text in the user's language (the first: no multilanguage set-up), read as the mode says. */
    public static String getValueByUserLanguage(AutCFGUserSession session, LocMLValue valore, LocMLValue.GetMode mode) {
        return valore == null ? null : valore.get(0, mode);
    }

    /** The language of the person of that registry entry: without a multilanguage set-up no person has another than the user's. */
    public static LocLanguage getLanguageByIdAnagrafica(AutCFGUserSession session, Long idAnagrafica) {
        return getUserLanguage(session);
    }
}
