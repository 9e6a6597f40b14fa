/* Stand-in for the backend library it.saga.*: how the public posting app keeps its provvedimenti. */
package it.saga.pubblici.pubblicheAffissioni.provvedimenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.provvedimenti.TriCFGGestioneProvvedimenti;

public class PafCFGGestioneProvvedimenti extends TriCFGGestioneProvvedimenti {

    public PafCFGGestioneProvvedimenti(AutCFGUserSession session) {
        super(session, "paf");
    }
}
