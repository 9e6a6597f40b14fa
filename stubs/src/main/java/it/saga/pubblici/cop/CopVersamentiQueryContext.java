/* Stand-in for the backend library it.saga.*: the search context of the payments of the tax collection hub. */
package it.saga.pubblici.cop;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.pubblici.pagamenti.PagDACPagamenti;

/** Searches on the payments (PagDACPagamenti) of the tax collection hub (appPrefix cop). */
public class CopVersamentiQueryContext extends ExpQueryContext {

    public CopVersamentiQueryContext(AutCFGUserSession session) {
        super(session, PagDACPagamenti.class, "pag", "cop");
    }

    public static CopVersamentiQueryContext getInstance(AutCFGUserSession session) {
        return new CopVersamentiQueryContext(session);
    }
}
