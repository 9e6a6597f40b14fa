/* Stand-in for the backend library it.saga.*: the search context of the documents of advertising. */
package it.saga.pubblici.pubblicita.statistiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

/** Searches on the documents (PagDACDocTestata) of advertising (appPrefix pub). */
public class PubQueryDocCont extends ExpQueryContext {

    public PubQueryDocCont(AutCFGUserSession session) {
        super(session, PagDACDocTestata.class, "doc", "pub");
    }

    public static PubQueryDocCont getInstance(AutCFGUserSession session) {
        return new PubQueryDocCont(session);
    }
}
