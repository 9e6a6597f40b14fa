/* Stand-in for the backend library it.saga.*: the search context of the documents of public posting. */
package it.saga.pubblici.pubblicheAffissioni.statistiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

/** Searches on the documents (PagDACDocTestata) of public posting (appPrefix paf). */
public class PafQueryDocCont extends ExpQueryContext {

    public PafQueryDocCont(AutCFGUserSession session) {
        super(session, PagDACDocTestata.class, "doc", "paf");
    }
}
