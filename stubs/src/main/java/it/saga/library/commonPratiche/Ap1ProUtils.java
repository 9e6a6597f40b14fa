/* Stand-in for the backend library it.saga.*: helpers of the practices' link to the protocol. */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public final class Ap1ProUtils {

    private Ap1ProUtils() {
    }

    /** Whether the application's link to the protocol only reads it (its parameter PROTOCOLLO_SOLA_LETTURA). */
    public static boolean isCollegamentoProtocolloSolaLettura(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "PROTOCOLLO_SOLA_LETTURA");
    }

    /** The protocol's attachments as stored, in their order. */
    public static java.util.List<it.saga.pubblici.protocollo.ProDACAllegati> getProtAllegati(AutCFGUserSession session,
            it.saga.pubblici.protocollo.ProDACProtocollo protocollo) throws SagaException {
        if (protocollo == null) {
            return new java.util.ArrayList<>();
        }
        protocollo.setUserSession(session);
        return protocollo.readAllegati(false);
    }

    /** Whether the application's protocol is the suite's own (setting protocollo_sicra). */
    public static boolean isTipoProtocolloSicra(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "protocollo_sicra");
    }
}
