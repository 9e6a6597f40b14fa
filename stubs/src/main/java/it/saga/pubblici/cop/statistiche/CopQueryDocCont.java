/* Stand-in for the backend library it.saga.*: the search context of the documents of the tax collection hub. */
package it.saga.pubblici.cop.statistiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

/** Searches on the documents (PagDACDocTestata) of the tax collection hub (appPrefix cop). */
public class CopQueryDocCont extends ExpQueryContext {

    public CopQueryDocCont(AutCFGUserSession session) {
        super(session, PagDACDocTestata.class, "doc", "cop");
    }

    public static CopQueryDocCont getInstance(AutCFGUserSession session) {
        return new CopQueryDocCont(session);
    }
}
