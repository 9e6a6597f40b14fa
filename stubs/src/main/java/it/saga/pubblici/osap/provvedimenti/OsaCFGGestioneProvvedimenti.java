/* Stand-in for the backend library it.saga.*: how the occupation of public space app keeps its provvedimenti. */
package it.saga.pubblici.osap.provvedimenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.provvedimenti.TriCFGGestioneProvvedimenti;

public class OsaCFGGestioneProvvedimenti extends TriCFGGestioneProvvedimenti {

    public OsaCFGGestioneProvvedimenti(AutCFGUserSession session) {
        super(session, "osa");
    }
}
