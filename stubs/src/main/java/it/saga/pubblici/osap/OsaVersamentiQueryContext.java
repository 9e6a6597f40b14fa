/* Stand-in for the backend library it.saga.*: the search context of the payments of the occupation of public space. */
package it.saga.pubblici.osap;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.pubblici.pagamenti.PagDACPagamenti;

/** Searches on the payments (PagDACPagamenti) of the occupation of public space (appPrefix osa). */
public class OsaVersamentiQueryContext extends ExpQueryContext {

    public OsaVersamentiQueryContext(AutCFGUserSession session) {
        super(session, PagDACPagamenti.class, "pag", "osa");
    }
}
