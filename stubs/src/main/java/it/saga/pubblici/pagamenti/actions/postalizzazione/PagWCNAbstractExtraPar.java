/* Stand-in for the backend library it.saga.*: the panel of the extra parameters of a kind of print of a mailing. */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

/** Reads a print's extra parameters back from the text the user's cache keeps, and writes them to it. */
public abstract class PagWCNAbstractExtraPar {

    public abstract PagJSonExtraDataDecoded decodeFromCache(AutCFGUserSession session, String cached) throws SagaException;

    public abstract String encodeForCache(AutCFGUserSession session, PagJSonExtraDataDecoded decoded) throws SagaException;
}
