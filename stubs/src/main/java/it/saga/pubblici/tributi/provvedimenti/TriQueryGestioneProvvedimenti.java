/* Stand-in for the backend library it.saga.*: the search context of a tax app's provvedimenti. */
package it.saga.pubblici.tributi.provvedimenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;

/** Searches on the provvedimenti of the app that the configuration names. */
public class TriQueryGestioneProvvedimenti extends ExpQueryContext {

    public TriQueryGestioneProvvedimenti(AutCFGUserSession session, TriCFGGestioneProvvedimenti cfg) {
        super(session, cfg.getClasseProvvTest(), "provv", cfg.getAppPrefix());
    }
}
