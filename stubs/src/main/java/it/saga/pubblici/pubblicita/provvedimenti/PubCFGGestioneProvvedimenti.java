/* Stand-in for the backend library it.saga.*: how the advertising app keeps its provvedimenti. */
package it.saga.pubblici.pubblicita.provvedimenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.provvedimenti.TriCFGGestioneProvvedimenti;

public class PubCFGGestioneProvvedimenti extends TriCFGGestioneProvvedimenti {

    public PubCFGGestioneProvvedimenti(AutCFGUserSession session) {
        super(session, "pub");
    }
}
