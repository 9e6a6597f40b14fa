/* Stand-in for the backend library it.saga.*: the search context of the documents of the occupation of public space. */
package it.saga.pubblici.osap;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

/** Searches on the documents (PagDACDocTestata) of the occupation of public space (appPrefix osa). */
public class OsaQueryDocCont extends ExpQueryContext {

    public OsaQueryDocCont(AutCFGUserSession session) {
        super(session, PagDACDocTestata.class, "doc", "osa");
    }
}
