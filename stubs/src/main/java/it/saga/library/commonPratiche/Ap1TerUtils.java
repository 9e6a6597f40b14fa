/* Stand-in for the backend library it.saga.*: the practices' links to the territory (zoning). */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACZone;

public final class Ap1TerUtils {

    private Ap1TerUtils() {
    }

    /** Whether the application manages the zoning of the territory: its setting "gestione_zonatura". */
    public static boolean isZonaturaAttiva(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "gestione_zonatura");
    }

    /**
     * The zones of the zoning of the application: the stand-in keeps one zoning for all the
     * applications, whose roots are the zonings and whose zones are those with a parent.
     */
    public static ExpCriteria getCriterioZonatura(String appPrefix) {
        return new CmnFieldDescriptor(TerDACZone.class, "zonaPadre").isNotNull();
    }
}
