/* Stand-in for the backend library it.saga.*: the variables of the two birth acts that a correlated formula of an annotation is written on (plain stand-in: the acts' birth acts are not linked to their persons here, so each set is empty). */
package it.saga.pubblici.statocivile.utils;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcVariabili;

public final class StcCorrelateVariabiliEncoder {

    private StcCorrelateVariabiliEncoder() {
    }

    /** The variables of the first and of the second birth act for the act's formula. */
    public static StcVariabili[] encode(AutCFGUserSession session, Long pkidTestata, Long pkidFormula, Object contesto) throws SagaException {
        return new StcVariabili[] { new StcVariabili(), new StcVariabili() };
    }

    /** The variables of the person's registered birth act, for the annotation's formula; none when it is not registered here (the other arguments are not read). */
    public static StcVariabili encodeInternalNas(AutCFGUserSession session, it.saga.pubblici.statocivile.StcDACAttiTestata testata, StcVariabili variabili,
            Object contesto, Object formula, it.saga.pubblici.statocivile.StcDACAttiPersone persona) throws SagaException, java.rmi.RemoteException {
        it.saga.pubblici.statocivile.StcDACAttiTestata nascita = persona == null ? null
                : StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(persona.getAttoNasContainer());
        return nascita == null ? new StcVariabili() : it.saga.pubblici.statocivile.StcService.getBLG().getVariabiliCollegateAtto(session, nascita.getPkid());
    }
}
