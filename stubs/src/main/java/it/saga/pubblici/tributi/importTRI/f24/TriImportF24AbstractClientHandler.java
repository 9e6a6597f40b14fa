/* Stand-in for the backend library it.saga.*: what an application does with the lines of an imported F24 that pay its tax. */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public abstract class TriImportF24AbstractClientHandler {

    private final String appPrefix;

    protected TriImportF24AbstractClientHandler(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /** The application whose lines the handler registers. */
    public String getAppPrefix() {
        return appPrefix;
    }

    /** Whether the line can be registered as a payment. */
    public abstract boolean puoRegistrareIlPagamentoNG(AutCFGUserSession session, TriDACImpF24VersDett dettaglio) throws SagaException;

    /** Registers the lines, paid together, as one payment; false when it cannot. */
    public abstract boolean registraPagamentoSingoloNG(AutCFGUserSession session, TriDACImpF24VersDett[] dettagli) throws SagaException;
}
