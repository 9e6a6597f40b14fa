/* Stand-in for the backend library it.saga.*: hands out the business objects of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

public final class ProService {

    private ProService() {
    }

    public static ProBLG getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(ProBLG.class);
    }

    public static ProBLGIntegrazioni getBLGIntegrazioni() throws SagaException {
        return CdtBeanBuilder.getBlg(ProBLGIntegrazioni.class);
    }

    /** The AOO of the current user's work (see Protocollo.initAoo), or null when there is none. */
    public static ProDACAoo readAooUtenteCorrente(AutCFGUserSession session) throws SagaException {
        Protocollo.initAoo(session, false);
        return (ProDACAoo) session.get(1, "pro", "currentAoo");
    }
}
