/* Stand-in for the backend library it.saga.*: the roles of the practices' users, by the application's settings and the users' permissions. */
package it.saga.library.commonPratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrService;

public final class Ap1RuoliUtils {

    private Ap1RuoliUtils() {
    }

    /** Whether the application manages its users' roles by the users' module (setting gestione_ruolo_utr). */
    public static boolean hasGestioneRuoloUtr(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "gestione_ruolo_utr");
    }

    /** Whether the user manages every municipality of the application (permission dirigente_tutti_municipi). */
    public static boolean isDirigenteInTuttiIMunicipi(AutCFGUserSession session, String appPrefix) throws SagaException {
        return UtrService.userHasPermission(session, appPrefix, "dirigente_tutti_municipi");
    }
}
