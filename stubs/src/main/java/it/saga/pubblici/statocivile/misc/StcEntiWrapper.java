/* Stand-in for the backend library it.saga.*: a body (its person of the single registry) offered as an item of a list, under its name. */
package it.saga.pubblici.statocivile.misc;

import it.saga.library.controls.CtlComboBoxObject;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

public class StcEntiWrapper extends CtlComboBoxObject {

    public StcEntiWrapper(An1DACAnagrafeUnica ente) {
        super(ente == null ? null : ente.getPkid(), ente == null ? null : ente.getNominativo());
    }
}
