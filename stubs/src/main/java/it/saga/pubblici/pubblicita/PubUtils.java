/* Stand-in for the backend library it.saga.*: utilities of advertising. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;

public final class PubUtils {

    private PubUtils() {
    }

    /** The state of the app's bulk inquiry that the global parameter of that key keeps (e.g. indagine_in_corso); null when none is kept. */
    public static Boolean getStatoIndagineMassiva(AutCFGUserSession session, String appPrefix, String key) throws AutEXCSessionException {
        Object stato = session.get(0, appPrefix, key);
        return stato == null ? null : Boolean.valueOf(stato.toString());
    }

    /** The state of the bulk inquiry of advertising (pub, indagine_in_corso). */
    public static Boolean getStatoIndagineMassiva(AutCFGUserSession session) throws AutEXCSessionException {
        return getStatoIndagineMassiva(session, "pub", "indagine_in_corso");
    }

    /** Whether a document of that app belongs to the tax collection hub (cop) rather than to advertising itself. */
    public static boolean isAppPrefixCop(String appPrefix) {
        return "cop".equals(appPrefix);
    }

    public static boolean isFirstDayOfTheYear(java.util.Date data) {
        java.time.LocalDate d = new java.sql.Date(data.getTime()).toLocalDate();
        return d.getDayOfYear() == 1;
    }

    public static boolean isLastDayOfTheYear(java.util.Date data) {
        java.time.LocalDate d = new java.sql.Date(data.getTime()).toLocalDate();
        return d.getDayOfYear() == d.lengthOfYear();
    }

    /** Whether the media are drawn with an external program (configuration value usa_prog_esterno of pub). */
    public static boolean getParamUsaProgEsterno(AutCFGUserSession session) throws AutEXCSessionException {
        Object usa = session.get(0, "pub", "usa_prog_esterno");
        return usa != null && Boolean.parseBoolean(usa.toString());
    }

    /** The name of that program (nome_prog_esterno of pub); null when none is set. */
    public static String getParamNomeProgEsterno(AutCFGUserSession session) throws AutEXCSessionException {
        Object nome = session.get(0, "pub", "nome_prog_esterno");
        return nome == null ? null : nome.toString();
    }
}
