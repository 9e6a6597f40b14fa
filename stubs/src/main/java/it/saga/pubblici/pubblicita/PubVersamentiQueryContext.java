/* Stand-in for the backend library it.saga.*: the search context of the payments of advertising. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.pubblici.pagamenti.PagDACPagamenti;

/** Searches on the payments (PagDACPagamenti) of advertising (appPrefix pub). */
public class PubVersamentiQueryContext extends ExpQueryContext {

    public PubVersamentiQueryContext(AutCFGUserSession session) {
        super(session, PagDACPagamenti.class, "pag", "pub");
    }

    public static PubVersamentiQueryContext getInstance(AutCFGUserSession session) {
        return new PubVersamentiQueryContext(session);
    }
}
