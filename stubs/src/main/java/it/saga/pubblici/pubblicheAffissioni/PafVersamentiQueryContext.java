/* Stand-in for the backend library it.saga.*: the search context of the payments of public posting. */
package it.saga.pubblici.pubblicheAffissioni;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.pubblici.pagamenti.PagDACPagamenti;

/** Searches on the payments (PagDACPagamenti) of public posting (appPrefix paf). */
public class PafVersamentiQueryContext extends ExpQueryContext {

    public PafVersamentiQueryContext(AutCFGUserSession session) {
        super(session, PagDACPagamenti.class, "pag", "paf");
    }
}
